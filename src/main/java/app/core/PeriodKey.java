package app.core;

/** Identifies a media period within a source's timeline. */
public interface PeriodKey {
}
