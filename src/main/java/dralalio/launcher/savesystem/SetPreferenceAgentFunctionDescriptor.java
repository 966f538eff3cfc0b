/*
 * Describes the set_preference agent function by its fixed name and two kotlinx.serialization
 * serializers taken from companion objects, one for the call's arguments and one for its result,
 * both assigned once in the constructor.
 */
package dralalio.launcher.savesystem;

import app.core.AgentFunction;
import app.core.AgentFunctionKind;
import app.core.IterableUtils;

import kotlinx.serialization.KSerializer;

public final class SetPreferenceAgentFunctionDescriptor implements AgentFunction {

    @Override
    public final String getName() {
        return "set_preference";
    }

    public final KSerializer argumentsSerializer;

    public final KSerializer resultSerializer;

    public SetPreferenceAgentFunctionDescriptor() {
        IterableUtils.join(AgentFunctionKind.PREFERENCE, null, null, null, null, 63);
        this.argumentsSerializer = SetPreferenceAgentFunction$Arguments.Companion.serializer();
        // Unlike the get descriptor, which serializes a PreferenceValue, this one serializes a
        // dedicated Result type.
        this.resultSerializer = SetPreferenceAgentFunction$Result.Companion.serializer();
    }
}
