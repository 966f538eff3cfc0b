package app.core;

import android.os.UserHandle;

import java.util.Objects;

/** An app's package (named className by its readers) paired with the profile it belongs to. */
public final class ComponentKey {
    public final String className;
    public final UserHandle user;

    public ComponentKey(String className, UserHandle user) {
        this.className = className;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey && ((ComponentKey) o).className.equals(className)
                && Objects.equals(((ComponentKey) o).user, user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(className, user);
    }
}
