/*
 * Holds an immutable billing profile of period, label, amount, token, policy and schedule, and
 * compares instances by value. toString returns fixed text, so no field value appears in an
 * instance's string form.
 */
package app.core;

import java.math.BigDecimal;

public final class ProfileRecord {
    public final BillingPeriod kind;
    public final String label;
    public final BigDecimal amount;
    public final String token;
    public final Policy policy;
    public final Schedule schedule;

    public ProfileRecord(BillingPeriod kind, String label, BigDecimal amount, String token, Policy policy, Schedule schedule) {
        this.kind = kind;
        this.label = label;
        this.amount = amount;
        this.token = token;
        this.policy = policy;
        this.schedule = schedule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileRecord) {
                ProfileRecord profileRecord = (ProfileRecord) obj;
                // kind is compared by identity and label and amount through the null-tolerant
                // helper, while token, policy and schedule are dereferenced, so those three must
                // be non-null.
                if (this.kind == profileRecord.kind && Equality.equal(this.label, profileRecord.label) && Equality.equal(this.amount, profileRecord.amount) && this.token.equals(profileRecord.token) && this.policy.equals(profileRecord.policy) && this.schedule.equals(profileRecord.schedule)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences amount and kind directly, so both must be non-null
        // before the record is hashed.
        return this.schedule.hashCode() + ((this.policy.hashCode() + StringConcat.combineHash((this.amount.hashCode() + StringConcat.combineHash(this.kind.hashCode() * 31, this.label, 31)) * 31, this.token, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The same text is returned for every instance, whatever its fields hold.
        return "Po(fp='***')";
    }
}
