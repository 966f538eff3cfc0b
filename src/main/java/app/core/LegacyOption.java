/*
 * Singleton option identified as "legacy", whose defaults are the shared IconSpecDefaults
 * instance.
 */
package app.core;

public final class LegacyOption implements Option {
	public static final LegacyOption INSTANCE = new LegacyOption();
	public static final IconSpecDefaults DEFAULT_SETTINGS = IconSpecDefaults.INSTANCE;

	@Override
	public final String getId() {
		return "legacy";
	}

	@Override
	public final IconSpec getDefaults() {
		return DEFAULT_SETTINGS;
	}
}
