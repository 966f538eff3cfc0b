package app.core;

/** A child that can be measured under packed constraints. */
public interface OWFBRfqbJ57O1zwTfnFeRLt0LDPNw {
    ZEexXsk9xcxYk KI8Yby9l1UxCLL38yBufJJ(long constraints);
}
