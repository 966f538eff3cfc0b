/*
 * Value object that pairs a privacy context with a fixed product-ID origin, EVENT_OVERRIDE;
 * equals, hashCode and toString all combine the context with that constant.
 */
package app.core;

public final class ComplianceData extends ComplianceBase {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        // A null context is stored as given, and equals and hashCode would then throw
        // NullPointerException.
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComplianceBase) {
            ComplianceData other = (ComplianceData) obj;
            if (!this.privacyContext.equals(other.privacyContext) || !ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE)) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003, multiplied by 1000003, then XORed with the
        // origin's hash, so equal contexts give equal hashes.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
