/*
 * Builds a name-keyed table from four handlers: device attestation, getting and setting one
 * SharedPreferences entry, and opening a settings screen. call looks a name up, decodes the
 * argument text with that entry's serializer when it has one, runs the handler and encodes what it
 * returns. describe turns the same table into maps from element name to serial name. The two
 * preference handlers share the injected SharedPreferences: write calls read before and after its
 * edit, and read reports each value through toJson and kindOf. When no type is given and the key
 * isn't stored yet, infer picks the type.
 */
package dralalio.launcher.agent_bridge

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.core.AgentFunction
import app.core.AgentFunctionKind
import app.core.DialogManagerImpl
import core.JsonConfig
import core.PreferenceData
import dralalio.launcher.clicks.attestation.AttestationService
import dralalio.launcher.clicks.attestation.SerialAttestationAgent
import dralalio.launcher.clicks.attestation.`SerialAttestationAgentFunction$Result`
import dralalio.launcher.savesystem.`GetPreferenceAgentFunction$Arguments`
import dralalio.launcher.savesystem.GetPreferenceAgentFunctionDescriptor
import dralalio.launcher.savesystem.PreferenceValue
import dralalio.launcher.savesystem.`SetPreferenceAgentFunction$Arguments`
import dralalio.launcher.savesystem.`SetPreferenceAgentFunction$Result`
import dralalio.launcher.savesystem.SetPreferenceAgentFunctionDescriptor
import dralalio.launcher.settings.`OpenSettingsAgentFunction$Arguments`
import dralalio.launcher.settings.`OpenSettingsAgentFunction$PreferenceInfo`
import dralalio.launcher.settings.`OpenSettingsAgentFunction$Result`
import dralalio.launcher.settings.OpenSettingsFunction
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.settings.SettingsScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/** What an agent is told about one function: its name and the elements (with their types) it takes and returns. */
@Serializable
class `AgentBridgeImpl$AgentFunctionDescription`(val name: String, val arguments: Map<String, String>, val result: Map<String, String>)

/**
 * The app's bridge for agents: runs its functions by name on JSON arguments, read with each
 * function's argument serializer, and answers with the JSON its result serializer writes.
 */
class AgentBridgeImpl(private val context: Context, private val preferences: SharedPreferences, private val dialogs: DialogManagerImpl) {
    /**
     * One callable function: its descriptor, the serializer for its arguments, the serializer for
     * what run returns, and run, which gets the decoded arguments. A null arguments serializer
     * means the function takes none, and call then passes run a null.
     */
    private class Entry(val function: AgentFunction, val arguments: KSerializer<*>?, val result: KSerializer<*>, val run: (Any?) -> Any)

    /**
     * The same Json instance serves describe and both directions of call.
     */
    private val json = JsonConfig.DEFAULT.json

    /**
     * Built once per bridge. associateBy keeps insertion order, so describe lists the entries in
     * this order; if two names were equal, the later entry would replace the earlier. Each lambda
     * casts its input to the type its own argument serializer decodes, so a serializer and its
     * cast must change together.
     */
    private val functions: Map<String, Entry> = listOf(
        SerialAttestationAgent().let { Entry(it, null, it.serializer) { attest() } },
        GetPreferenceAgentFunctionDescriptor().let { Entry(it, it.argumentsSerializer, it.valueSerializer) { a -> read((a as `GetPreferenceAgentFunction$Arguments`).key) } },
        SetPreferenceAgentFunctionDescriptor().let { Entry(it, it.argumentsSerializer, it.resultSerializer) { a -> write(a as `SetPreferenceAgentFunction$Arguments`) } },
        OpenSettingsFunction().let { Entry(it, it.argsSerializer, it.resultSerializer) { a -> open(a as `OpenSettingsAgentFunction$Arguments`) } },
    ).associateBy { it.function.name }

    /** The functions as JSON descriptions. */
    fun describe(): String = json.encodeToString(
        ListSerializer(`AgentBridgeImpl$AgentFunctionDescription`.serializer()),
        functions.values.map { `AgentBridgeImpl$AgentFunctionDescription`(it.function.name, elements(it.arguments?.descriptor), elements(it.result.descriptor)) },
    )

    /** Runs the named function on its JSON arguments and returns its JSON result. */
    @Suppress("UNCHECKED_CAST")
    fun call(name: String, arguments: String): String {
        // An unknown name fails with IllegalArgumentException naming it, before any argument text
        // is parsed.
        val entry = requireNotNull(functions[name]) { "Unknown agent function: $name" }
        // For an entry without an argument serializer, such as attestation, the text is ignored
        // and args stays null. Otherwise malformed or mismatched JSON throws here, before any
        // handler runs.
        val args = entry.arguments?.let { json.decodeFromString(it, arguments) }
        // run is typed to return Any, so the result serializer is cast to KSerializer<Any>. The
        // handler and serializer paired in functions must agree on the type, or encoding fails at
        // runtime.
        return json.encodeToString(entry.result as KSerializer<Any>, entry.run(args))
    }

    /**
     * Lists elements in descriptor order, each mapped to its own descriptor's serialName. An
     * element using the built-in String serializer maps to kotlin.String. A null descriptor, for a
     * function without arguments, gives an empty map.
     */
    private fun elements(descriptor: SerialDescriptor?): Map<String, String> =
        if (descriptor == null) emptyMap() else (0 until descriptor.elementsCount).associate { descriptor.getElementName(it) to descriptor.getElementDescriptor(it).serialName }

    /**
     * A missing key yields JsonNull and a null type; write's type fallback depends on that null.
     */
    private fun read(key: String): PreferenceValue {
        val value = preferences.all[key]
        return PreferenceValue(7, PreferenceData(toJson(value)), key, kindOf(value)?.name)
    }

    /**
     * Both sides of the result come from read, so the result shows what SharedPreferences actually
     * holds after the edit.
     */
    private fun write(arguments: `SetPreferenceAgentFunction$Arguments`): `SetPreferenceAgentFunction$Result` {
        val old = read(arguments.key)
        val element = arguments.value.element
        val editor = preferences.edit()
        // A JSON null deletes the key, whatever type was given.
        if (element is JsonNull) {
            editor.remove(arguments.key)
        } else {
            // The type is chosen in order: the caller's type uppercased ("long" becomes LONG, and
            // an unknown name throws from valueOf), then the kind already stored under the key,
            // then infer. For example, a key holding the Long 5 that is set to 7 with no type
            // stays LONG, where infer alone would pick INT.
            val kind = arguments.type?.let { AgentFunctionKind.valueOf(it.uppercase()) } ?: old.type?.let(AgentFunctionKind::valueOf) ?: infer(element)
            // Each branch reads the element in that kind's shape. A value that doesn't fit, such
            // as an array for INT or the text abc for BOOLEAN, throws before commit, so nothing is
            // stored. STRING stores the primitive's content, so 5 becomes the text 5.
            when (kind) {
                AgentFunctionKind.STRING -> editor.putString(arguments.key, element.jsonPrimitive.content)
                AgentFunctionKind.BOOLEAN -> editor.putBoolean(arguments.key, element.jsonPrimitive.boolean)
                AgentFunctionKind.INT -> editor.putInt(arguments.key, element.jsonPrimitive.int)
                AgentFunctionKind.LONG -> editor.putLong(arguments.key, element.jsonPrimitive.long)
                AgentFunctionKind.FLOAT -> editor.putFloat(arguments.key, element.jsonPrimitive.float)
                AgentFunctionKind.STRING_SET -> editor.putStringSet(arguments.key, element.jsonArray.map { it.jsonPrimitive.content }.toSet())
            }
        }
        // commit applies the edit before returning, so the read below sees the new value.
        editor.commit()
        return `SetPreferenceAgentFunction$Result`(3, old, read(arguments.key))
    }

    /** Opens the settings over the activity in front, at the screen (scrolled to the preference), and lists the screen's rows. */
    private fun open(arguments: `OpenSettingsAgentFunction$Arguments`): `OpenSettingsAgentFunction$Result` {
        // A screen name that matches no SettingsScreen constant throws IllegalArgumentException
        // before anything opens.
        val screen = SettingsScreen.valueOf(arguments.screen)
        // Uses the activity the dialog manager holds; with none, it falls back to the injected
        // context.
        val host = dialogs.activity ?: context
        SettingsActivity.openCategory(host, screen, arguments.preference)
        // The listing is built from the screen's level against host, while titles are resolved
        // through the injected context.
        val rows = screen.createLevel(host).items.map { `OpenSettingsAgentFunction$PreferenceInfo`(it.key, 3, context.getString(it.titleRes)) }
        return `OpenSettingsAgentFunction$Result`(3, arguments.screen, rows)
    }

    /**
     * Picks a kind from the JSON alone, and the order of checks matters. Quoted text is always
     * STRING, so "true" stays text; then come true/false, then whole numbers that fit an Int, then
     * those that fit a Long, and anything else is FLOAT. For example 5 gives INT, 3000000000 gives
     * LONG and 1.5 gives FLOAT.
     */
    private fun infer(element: JsonElement): AgentFunctionKind {
        // A JSON object is neither an array nor a primitive, so jsonPrimitive below throws for it.
        if (element is JsonArray) return AgentFunctionKind.STRING_SET
        val primitive = element.jsonPrimitive
        return when {
            primitive.isString -> AgentFunctionKind.STRING
            primitive.booleanOrNull != null -> AgentFunctionKind.BOOLEAN
            primitive.intOrNull != null -> AgentFunctionKind.INT
            primitive.longOrNull != null -> AgentFunctionKind.LONG
            else -> AgentFunctionKind.FLOAT
        }
    }

    /**
     * A null from a missing key, or any type not listed here, gives null.
     */
    private fun kindOf(value: Any?): AgentFunctionKind? = when (value) {
        is String -> AgentFunctionKind.STRING
        is Boolean -> AgentFunctionKind.BOOLEAN
        is Int -> AgentFunctionKind.INT
        is Long -> AgentFunctionKind.LONG
        is Float -> AgentFunctionKind.FLOAT
        is Set<*> -> AgentFunctionKind.STRING_SET
        else -> null
    }

    /**
     * Int, Long and Float all fall under Number and keep their numeric JSON form. The last branch
     * takes the value as a set and casts each member to String.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonArray((value as Set<*>).map { JsonPrimitive(it as String) })
    }

    /** The device serial signed by the attestation service, with the certificate chain to check it. */
    private fun attest() = `SerialAttestationAgentFunction$Result`(3, AttestationService.attest(Build.SERIAL), AttestationService.certificateChain())
}
