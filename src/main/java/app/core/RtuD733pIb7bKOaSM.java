package app.core;

public interface RtuD733pIb7bKOaSM {
}
