package app.core;

public final class IconSpecDefaults implements IconSpec {
    public static final IconSpecDefaults INSTANCE = new IconSpecDefaults();
}
