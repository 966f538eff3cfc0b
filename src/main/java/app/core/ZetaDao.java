package app.core;

/** A DAO of the app database that no job queries. */
public interface ZetaDao {
}
