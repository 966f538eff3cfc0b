package app.core;

public interface IconSpec {
}
