package app.core;

public interface xxz2ztTQl2XeSckmmw {
}
