package app.core;

public interface IndexDependency {
}
