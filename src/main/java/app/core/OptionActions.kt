/*
 * Carries out a tapped row of the options sheet. apply unpacks the ItemRequest and branches on the
 * kind fixed at construction. Collection changes go to AppCollections, toggle settings to
 * SharedPreferences, and outside screens open through ActivityLauncher. The navigator then closes
 * the sheet for every kind except toggles.
 */
package app.core

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import dralalio.launcher.settings.SettingsActivity

/**
 * The options sheet's row actions, by kind: 0 the launcher settings, 1 the item's own action,
 * 2 a toggle, 3 the usage breaker setting. All but toggles close the sheet.
 */
class OptionActions(
    private val kind: Int,
    private val collections: AppCollections,
    private val preferences: SharedPreferences,
    private val navigator: Navigator,
) : Factory {
    override fun apply(value: Any?): Any? {
        // The value must be an ItemRequest; anything else throws ClassCastException.
        val request = value as ItemRequest
        val context = request.view.context
        val item = request.item
        when (kind) {
            0 -> SettingsActivity.openCategory(context, null, null)
            // For a toggle, extra must hold the new switch state as a Boolean.
            2 -> toggle(request.option.type, request.extra as Boolean, item)
            3 -> SettingsActivity.openCategory(context, null, "dralalio.launcher.key.ENABLE_USAGE_BREAKER")
            else -> {
                // The URI is built from the component's class name; for a class name "x" it is
                // "package:x".
                val packageUri = Uri.parse("package:" + item.component.className)
                when (request.option.type) {
                    OptionType.UNINSTALL -> ActivityLauncher.launch(Intent(Intent.ACTION_DELETE, packageUri), context, request.view)
                    OptionType.INSTALL -> ActivityLauncher.launch(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + item.component.className)), context, request.view)
                    OptionType.USAGE_STATS -> ActivityLauncher.launch(Intent(Settings.ACTION_APP_USAGE_SETTINGS)
                        .putExtra(Intent.EXTRA_PACKAGE_NAME, item.component.className), context, request.view)
                    OptionType.BLACKLIST_ADD, OptionType.BLACKLIST_ADD_ADVANCED -> collections.blacklist.add(item)
                    OptionType.BLACKLIST_REMOVE -> collections.blacklist.remove(item)
                    OptionType.FAVORITES_ADD, OptionType.FAVORITES_ADD_FROM_BLACKLIST,
                    OptionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES -> collections.favorites.add(item)
                    OptionType.FAVORITES_REMOVE -> collections.favorites.remove(item)
                    OptionType.SUGGESTIONS_REMOVE -> collections.suggestions.add(item)
                    OptionType.SUGGESTIONS_ADD -> collections.suggestions.remove(item)
                    else -> Unit
                }
            }
        }
        // dismiss gets 0 and the option type's enum name, such as "UNINSTALL". Toggles skip it, so
        // the sheet stays open after a switch is flipped.
        if (kind != 2) navigator.dismiss(0, request.option.type.name)
        return Unit
    }

    private fun toggle(type: OptionType, on: Boolean, item: LauncherItem) {
        // The music-app toggle changes a collection, not a preference, so it returns before the
        // preference editor is opened.
        if (type == OptionType.SET_AS_MUSIC_APP) {
            if (on) collections.musicApps.add(item) else collections.musicApps.remove(item)
            return
        }
        preferences.edit {
            // Any type not listed here writes FAB_ICON_TYPE: 2 when switched on, 1 when off. The
            // androidx edit helper applies the change after the block.
            when (type) {
                OptionType.WIDGET_TWO_COLUMNS -> putBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", on)
                OptionType.WIDGET_FILL_SCREEN -> putBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", on)
                OptionType.WIDGET_REPLACE_CLOCK -> putBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", on)
                else -> putInt("dralalio.launcher.key.FAB_ICON_TYPE", if (on) 2 else 1)
            }
        }
    }
}
