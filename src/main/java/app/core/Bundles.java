package app.core;

import android.os.Bundle;

import java.io.Serializable;

public final class Bundles {
    /** A bundle of the pairs' keys (before) and String or Serializable values (after). */
    public static Bundle of(HourlyBracket... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (HourlyBracket pair : pairs) {
            if (pair.after instanceof String || pair.after == null) {
                bundle.putString((String) pair.before, (String) pair.after);
            } else {
                bundle.putSerializable((String) pair.before, (Serializable) pair.after);
            }
        }
        return bundle;
    }
}
