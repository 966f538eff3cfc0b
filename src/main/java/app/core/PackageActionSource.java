/*
 * For each app package, records which semantic action each notification action title carries. The
 * map is kept as a JSON object in SharedPreferences, under the key prefix followed by the package
 * name. learn reads the stored map through actionsFor, merges in a posted notification's actions
 * and writes back only when something changed.
 */
package app.core;

import android.app.Notification;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** Remembers per app the semantic action each action title was declared with (kept in the settings). */
public final class PackageActionSource {
    private static final String KEY = "dralalio.launcher.key.SEMANTIC_ACTIONS_";
    private final SharedPreferences settings;

    public PackageActionSource(SharedPreferences settings) {
        this.settings = settings;
    }

    public void learn(StatusBarNotification sbn) {
        Notification.Action[] actions = sbn.getNotification().actions;
        // Does nothing while the feature flag is off or the notification has no actions.
        if (actions == null || !FeatureFlags.semanticActions) {
            return;
        }
        Map<String, Integer> known = actionsFor(sbn.getPackageName());
        boolean changed = false;
        for (Notification.Action action : actions) {
            int semantic = action.getSemanticAction();
            // Actions without a semantic action are skipped and leave any stored entry for their
            // title as it is.
            if (semantic != Notification.Action.SEMANTIC_ACTION_NONE) {
                // put returns the title's previous value, so changed becomes true when a title is
                // new or now maps to a different action. A title seen again with the same action
                // changes nothing. A null title is stored under "null".
                changed |= !Integer.valueOf(semantic).equals(known.put(String.valueOf(action.title), semantic));
            }
        }
        if (changed) {
            // The whole merged map is written back, and apply saves it asynchronously.
            settings.edit().putString(KEY + sbn.getPackageName(), new JSONObject(known).toString()).apply();
        }
    }

    public Map<String, Integer> actionsFor(String pkg) {
        Map<String, Integer> known = new HashMap<>();
        try {
            // A package with nothing stored reads as an empty JSON object, giving an empty map.
            JSONObject json = new JSONObject(settings.getString(KEY + pkg, "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String title = keys.next();
                known.put(title, json.getInt(title));
            }
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
        return known;
    }
}
