package core;

/** An enum constant with the string it is configured and stored under (the same as app.core.SerializedValue). */
public interface SerializedEnum extends app.core.SerializedValue {
}
