package app.core;

/** The theme editor's wallpaper: READY to be applied, or IDLE once it was sent off. */
public enum IdleState {
    IDLE, READY
}
