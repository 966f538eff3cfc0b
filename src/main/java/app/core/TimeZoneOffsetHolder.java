package app.core;

/** Holder of a UTC offset's fields while a date-time format is parsed. */
public interface TimeZoneOffsetHolder {
    Integer getOffsetMinutesOfHour();

    void setOffsetMinutesOfHour(Integer minutes);
}
