package dralalio.launcher.util

/** A when/switch met a value it has no branch for. */
class SwitchCaseException(value: Any?) : IllegalStateException("Unexpected value: $value")
