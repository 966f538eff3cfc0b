/*
 * Contract for converting one string into another.
 */
package app.core;

public interface StringTransformer {
	StringTransformerCompanion Companion = StringTransformerCompanion.INSTANCE;

	String transform(String input);
}
