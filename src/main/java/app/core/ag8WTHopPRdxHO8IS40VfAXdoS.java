package app.core;

public final class ag8WTHopPRdxHO8IS40VfAXdoS {
    public static final Object uVRhIfvQNmY = kotlin.Unit.INSTANCE;
}
