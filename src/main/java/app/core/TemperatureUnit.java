package app.core;

/** The unit temperatures are shown in; offset is added to the shown (rounded) value. */
public enum TemperatureUnit {
    CELSIUS(0),
    FAHRENHEIT(0);

    public final int offset;

    TemperatureUnit(int offset) {
        this.offset = offset;
    }
}
