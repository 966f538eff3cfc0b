package app.core;

/** Set once the user asked for the Anycons explanation from the icon section. */
public final class ReportData {
    public boolean value;
}
