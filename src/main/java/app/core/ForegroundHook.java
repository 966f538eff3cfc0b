package app.core;

public interface ForegroundHook {
    void onForeground();
}
