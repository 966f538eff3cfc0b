package app.core;

public interface HostOwner {
}
