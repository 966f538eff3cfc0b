package app.core;

import android.app.NotificationManager;

// The other values IndexedValueFactory's cases create.

/** The mode a shared value is created with (case 0). */
enum SharedValueMode {
    NONE
}

/** A value created under a mode. */
final class SharedValue {
    final SharedValueMode mode;

    private SharedValue(SharedValueMode mode) {
        this.mode = mode;
    }

    static SharedValue create(SharedValueMode mode) {
        return new SharedValue(mode);
    }
}

final class Case6Value {
}

final class Case20Value {
}

/** A counter starting at the given value. */
final class Counter {
    int value;

    Counter(int value) {
        this.value = value;
    }
}

/** A notification channel: importance, name and id; the mask's bit 0 takes the default importance. */
final class NotificationChannelSpec {
    final int importance;
    final String name;
    final String id;

    NotificationChannelSpec(int importance, String name, String id, long unusedTimeout, int unusedFlags, int defaults) {
        this.importance = (defaults & 1) != 0 ? NotificationManager.IMPORTANCE_DEFAULT : importance;
        this.name = name;
        this.id = id;
    }
}

/** The channel the secret commands post their notifications on. */
final class SecretCommandChannel {
    final NotificationChannelSpec channel;

    SecretCommandChannel(NotificationChannelSpec channel) {
        this.channel = channel;
    }
}

final class Case12Model {
    static final Object Companion = new Object();
}

final class Case12Value {
    final int kind;

    Case12Value(int kind) {
        this.kind = kind;
    }
}
