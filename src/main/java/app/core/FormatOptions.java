package app.core;

/** The parse options a wire reader is built with. */
interface FormatOptions {
}

/** The schema a wire reader merges a message through. */
interface FieldSchema {
}

/** A parsed protobuf message. */
interface ProtoMessage {
}

/** The extension registry a wire reader resolves extensions in. */
interface RegistryContext {
}

/** A message's extension fields. */
interface RegistryEntries {
}
