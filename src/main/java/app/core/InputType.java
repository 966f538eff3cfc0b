/*
 * Wraps an int input kind as a value object. Equality and hashing use only that int, and toString
 * maps 1 to "Touch" and 2 to "Keyboard".
 */
package app.core;

public final class InputType {
    public final int type;

    public InputType(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputType) {
            int i = ((InputType) obj).type;
            if (this.type == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        int i = this.type;
        if (i == 1) {
            return "Touch";
        }
        // Any other value, such as 0 or 3, prints as "Error".
        return i == 2 ? "Keyboard" : "Error";
    }
}
