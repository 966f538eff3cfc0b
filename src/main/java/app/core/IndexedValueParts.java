package app.core;

import android.app.NotificationManager;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// The other values IndexedValueFactory's cases create.

/** The mode a shared value is created with (case 0). */
enum BDG0xEEmHMjo5O0N3rsEe9Ar2SI {
    NONE
}

/** A value created under a mode. */
final class tOZWrJdbBMKtXUEmxlbnfMBR {
    final BDG0xEEmHMjo5O0N3rsEe9Ar2SI mode;

    private tOZWrJdbBMKtXUEmxlbnfMBR(BDG0xEEmHMjo5O0N3rsEe9Ar2SI mode) {
        this.mode = mode;
    }

    static tOZWrJdbBMKtXUEmxlbnfMBR ndqyc4oxwA3BYaAMzL(BDG0xEEmHMjo5O0N3rsEe9Ar2SI mode) {
        return new tOZWrJdbBMKtXUEmxlbnfMBR(mode);
    }
}

final class fD6WqV658dX1Y {
}

final class iofk8Pk4k8j {
}

/** A counter starting at the given value. */
final class oYs4VfZjyuk28mW9ZSqj {
    int value;

    oYs4VfZjyuk28mW9ZSqj(int value) {
        this.value = value;
    }
}

/** A notification channel: importance, name and id; the mask's bit 0 takes the default importance. */
final class D4kZ8joKnxfG8pMRepNFI {
    final int importance;
    final String name;
    final String id;

    D4kZ8joKnxfG8pMRepNFI(int importance, String name, String id, long unusedTimeout, int unusedFlags, int defaults) {
        this.importance = (defaults & 1) != 0 ? NotificationManager.IMPORTANCE_DEFAULT : importance;
        this.name = name;
        this.id = id;
    }
}

/** The channel the secret commands post their notifications on. */
final class pMiV5temkJYCp {
    final D4kZ8joKnxfG8pMRepNFI channel;

    pMiV5temkJYCp(D4kZ8joKnxfG8pMRepNFI channel) {
        this.channel = channel;
    }
}

final class ykpCk38AJvI3R2mxY {
    static final Object Companion = new Object();
}

final class V4p1LLfLUta1XHE6JIRDR1KH {
    final int kind;

    V4p1LLfLUta1XHE6JIRDR1KH(int kind) {
        this.kind = kind;
    }
}

/** The charset of decoded text. */
final class FinsVozFZJTcDXslCNe92wda0yoy {
    static final Charset uVRhIfvQNmY = StandardCharsets.UTF_8;
}
