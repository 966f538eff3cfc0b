package app.core;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the arcade mini-game engine (not part of this build): says which game would start. */
public final class ArcadeGame {
    public static void start(Context context, String game) {
        Toast.makeText(context, "Arcade: " + game, Toast.LENGTH_LONG).show();
    }
}
