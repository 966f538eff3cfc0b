/*
 * Agent function named "attest_serial". Its serializer field holds the Result serializer, which
 * comes from the Result companion.
 */
package dralalio.launcher.clicks.attestation;

import core.AgentFunction;
import core.JsonConfig;

import kotlinx.serialization.KSerializer;

public final class SerialAttestationAgent implements AgentFunction {
    public final KSerializer serializer;

    public SerialAttestationAgent() {
        JsonConfig json = JsonConfig.DEFAULT;
        serializer = SerialAttestationAgentFunction$Result.Companion.serializer();
    }

    @Override
    public final String getName() {
        return "attest_serial";
    }
}
