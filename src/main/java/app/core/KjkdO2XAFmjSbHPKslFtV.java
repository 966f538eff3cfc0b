package app.core;

public interface KjkdO2XAFmjSbHPKslFtV {
}
