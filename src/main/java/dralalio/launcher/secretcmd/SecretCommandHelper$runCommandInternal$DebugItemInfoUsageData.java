/*
 * Holds one row of a usage dump as a label and a launch count, and serializes it through a
 * field-list serializer. values() and the serializer's field names and build indices share one
 * order, label then launchCount, so writing and reading agree.
 */
package dralalio.launcher.secretcmd;

import dralalio.launcher.backend.weather.model.ModelSerializer;
import dralalio.launcher.backend.weather.model.ModelValue;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** One item of the usage dump: its label and how often it was launched. */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData extends ModelValue {
    public final String label;
    public final int launchCount;

    public SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData(String label, int launchCount) {
        this.label = label;
        this.launchCount = launchCount;
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(label, launchCount);
    }

    public static final class $serializer extends ModelSerializer<SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name spells the nesting with dots where the class name has dollar signs.
            super("dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData", new String[] {"label", "launchCount"},
                    StringSerializer.INSTANCE, IntSerializer.INSTANCE);
        }

        @Override
        public SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData build(Object[] v) {
            // v[1] is unboxed from Integer, so a null launchCount throws a NullPointerException
            // rather than becoming zero.
            return new SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData((String) v[0], (Integer) v[1]);
        }
    }
}
