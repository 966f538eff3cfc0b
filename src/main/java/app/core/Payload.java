/*
 * An immutable pair of a DialogManager and a DialogHost, with value equality over both fields.
 * equals and hashCode call methods on both fields directly, so both must be non-null.
 */
package app.core;

public final class Payload
{
    public final DialogManager dialogManager;
    public final DialogHost hapticsManager;
    
    public Payload(final DialogManager dialogManager, final DialogHost hapticsManager) {
        this.dialogManager = dialogManager;
        this.hapticsManager = hapticsManager;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Payload) {
                final Payload payload = (Payload)o;
                if (this.dialogManager.equals(payload.dialogManager) && this.hapticsManager.equals(payload.hapticsManager)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes as 31 * dialogManager + hapticsManager; with hashes 2 and 5 that gives 67.
        return this.hapticsManager.hashCode() + this.dialogManager.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "Payload(dialogManager=" + this.dialogManager + ", hapticsManager=" + this.hapticsManager + ")";
    }
}
