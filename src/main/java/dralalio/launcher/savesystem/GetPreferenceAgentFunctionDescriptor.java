/*
 * Describes the get_preference agent function by its name and two kotlinx.serialization
 * serializers built in the constructor: one for the call's arguments and one for the
 * PreferenceValue it yields.
 */
package dralalio.launcher.savesystem;

import app.core.AgentFunction;

import kotlinx.serialization.KSerializer;

public final class GetPreferenceAgentFunctionDescriptor implements AgentFunction {

    @Override
    public final String getName() {
        return "get_preference";
    }

    public final KSerializer argumentsSerializer;

    public final KSerializer valueSerializer;

    public GetPreferenceAgentFunctionDescriptor() {
        this.argumentsSerializer = GetPreferenceAgentFunction$Arguments.Companion.serializer();
        this.valueSerializer = PreferenceValue.Companion.serializer();
    }
}
