package app.core;

/** Compose's snapshot mutation policies: never equal, referential and structural equality. */
enum NoopState {
    INSTANCE
}

enum FixedState {
    INSTANCE
}

enum SharedState {
    INSTANCE
}

/** A mutable long state (Compose's mutableLongStateOf). */
final class LongState {
    long value;

    LongState(long value) {
        this.value = value;
    }
}

/** A spring animation's settings (Compose's spring spec). */
final class SpringSettings {
    float dampingRatio = 1f;
    float stiffness = 1500f;
    final float visibilityThreshold;

    SpringSettings(float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }

    void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }

    void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }
}

/** The lifecycle owners a composition falls back to: none. */
final class OwnerRegistry {
}

final class OwnerRegistries {
    static final OwnerRegistry DEFAULT = new OwnerRegistry();
}

final class FallbackOwners {
    static final Object NONE = null;
}

/** A composition local's default when none is provided. */
final class DefaultLocalValue {
}

/** A view model with no state. */
final class DefaultModel {
}

/** A compiled regular expression (Kotlin's Regex). */
final class CompiledRegex {
    final java.util.regex.Pattern pattern;

    CompiledRegex(String pattern) {
        this.pattern = java.util.regex.Pattern.compile(pattern);
    }
}
