/*
 * Where a product id came from; EVENT_OVERRIDE is the only origin.
 */
package app.core;

public enum ProductIdOrigin {
    EVENT_OVERRIDE
}
