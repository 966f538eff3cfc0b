package app.core;

/** A choice in a picker: its id and the icon that shows it. */
public interface IconSource {
    String getId();

    IconSpec getIcon();
}
