/*
 * Supplies the launcher's dark colour set. Loading the class runs a static block that hands a
 * fixed series of packed colour values to ColorCatalog, some of them more than once.
 * createDarkColors then reads ten dark-theme colour resources through ColorResolver against the
 * given ThemeContext. It packs them, plus one unspecified text slot, into a DarkColors in a fixed
 * order.
 */
package app.core;

import dralalio.launcher.R;

public abstract class DarkThemeColors {
	static {
		ColorCatalog.register(4279505934L);
		ColorCatalog.register(4280690207L);
		ColorCatalog.register(4280690207L);
		ColorCatalog.register(4294075713L);
		ColorCatalog.register(4294933847L);
		ColorCatalog.register(4294046441L);
		ColorCatalog.register(4291283129L);
		ColorCatalog.register(4294933847L);
		ColorCatalog.register(4279505934L);
		ColorCatalog.register(4294046441L);
		int defaultValue = ColorTokens.DEFAULT;
		ColorCatalog.register(4293129440L);
		ColorCatalog.register(4291817418L);
		ColorCatalog.register(4294246386L);
		ColorCatalog.register(4284985949L);
		ColorCatalog.register(4279930880L);
		ColorCatalog.register(4279128325L);
		ColorCatalog.register(4284576862L);
		ColorCatalog.register(4294950129L);
		ColorCatalog.register(4284491366L);
		ColorCatalog.register(4294965247L);
		ColorCatalog.register(4279128325L);
	}

	/**
	 * Each colour is read from resources when this is called, so the result follows the context
	 * passed in. Nothing is cached between calls.
	 */
	public static DarkColors createDarkColors(ThemeContext context) {
		int surfaceBg = ColorResolver.resolve(
			R.color.niagara_blue_dark_surface_bg,
			context
		);
		int surfaceOutline = ColorResolver.resolve(
			R.color.niagara_blue_dark_surface_outline,
			context
		);
		int containerBg = ColorResolver.resolve(
			R.color.niagara_blue_dark_container_bg,
			context
		);
		int actionFg = ColorResolver.resolve(
			R.color.niagara_blue_dark_action_fg,
			context
		);
		int actionFgThin = ColorResolver.resolve(
			R.color.niagara_blue_dark_action_fg_thin,
			context
		);
		int primaryFg = ColorResolver.resolve(
			R.color.niagara_blue_dark_primary_fg,
			context
		);
		int secondaryFg = ColorResolver.resolve(
			R.color.niagara_blue_dark_secondary_fg,
			context
		);
		int accent = ColorResolver.resolve(
			R.color.niagara_blue_dark_accent,
			context
		);
		int onAccent = ColorResolver.resolve(
			R.color.niagara_blue_dark_on_accent,
			context
		);
		int onAccentSecondary = ColorResolver.resolve(
			R.color.niagara_blue_dark_on_accent_secondary,
			context
		);

		// The last slot is left as ColorTokens.UNSPECIFIED rather than resolved from a resource.
		int text1 = ColorTokens.UNSPECIFIED;

		// Arguments are positional, so their order must match the DarkColors constructor
		// parameters exactly.
		return new DarkColors(
			surfaceBg,
			surfaceOutline,
			containerBg,
			actionFg,
			actionFgThin,
			primaryFg,
			secondaryFg,
			accent,
			onAccent,
			onAccentSecondary,
			text1
		);
	}
}
