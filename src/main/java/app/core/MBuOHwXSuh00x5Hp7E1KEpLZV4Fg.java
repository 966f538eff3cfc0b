package app.core;

/** A node that measures and places its child. */
public interface MBuOHwXSuh00x5Hp7E1KEpLZV4Fg {
    Lfb8M0Un77pHRE5ZfT4W5wu6X2mOO KI8Yby9l1UxCLL38yBufJJ(toyDnw21aJ2sNPMfUUjYb scope, OWFBRfqbJ57O1zwTfnFeRLt0LDPNw measurable, long constraints);
}
