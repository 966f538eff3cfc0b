package core;

import kotlinx.serialization.json.Json;

/** The JSON format the agent functions are read and written with. */
public final class JsonConfig {
    public static final JsonConfig DEFAULT = new JsonConfig(Json.Default);

    public final Json json;

    JsonConfig(Json json) {
        this.json = json;
    }
}
