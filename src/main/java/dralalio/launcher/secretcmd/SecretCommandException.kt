package dralalio.launcher.secretcmd

/** A secret command's failure the user is shown. */
class SecretCommandException(message: String, cause: Throwable? = null) : Exception(message, cause)
