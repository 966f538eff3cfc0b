/*
 * Declares three prefetch policy constants with no fields or methods.
 */
package app.core;

public enum PrefetchPolicy
{
    IMMEDIATELY,
    IMMEDIATELY_AND_START_DOWNLOAD,
    ALLOW_FETCHING;
}
