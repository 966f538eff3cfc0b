/*
 * Agent function named open_settings that pairs the Arguments serializer for its input with the
 * Result serializer for its output. Each construction first passes SettingsScreen.getEntries() to
 * IterableUtils.checkAll and then stores the two serializers.
 */
package dralalio.launcher.settings;

import app.core.AgentFunction;
import app.core.Duration;
import app.core.DurationCompanion;
import app.core.Durations;
import app.core.FunctionCompanion;
import app.core.IterableUtils;
import app.core.TimeUnit;

import kotlinx.serialization.KSerializer;

public final class OpenSettingsFunction implements AgentFunction {
    public static final FunctionCompanion Companion = new FunctionCompanion();
    public final KSerializer argsSerializer;
    public final KSerializer resultSerializer;

    static {
        // The results of these calls are not kept.
        DurationCompanion companion = Duration.Companion;
        Durations.toDuration(50, TimeUnit.MILLISECONDS);
    }

    public OpenSettingsFunction() {
        IterableUtils.checkAll(SettingsScreen.getEntries(), null, null, null, null, 63);
        // Both serializers come from companion methods that return singletons, so every instance
        // shares the same serializer objects.
        this.argsSerializer = OpenSettingsAgentFunction$Arguments.Companion.serializer();
        this.resultSerializer = OpenSettingsAgentFunction$Result.Companion.serializer();
    }

    @Override
    public final String getName() {
        return "open_settings";
    }
}
