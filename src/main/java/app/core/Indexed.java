package app.core;

public class Indexed {
    public int index;
}
