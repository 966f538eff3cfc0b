/*
 * Names the three billing periods: monthly, yearly and lifetime.
 */
package app.core;

public enum  BillingPeriod {
    MONTHLY,
    YEARLY,
    LIFETIME
}
