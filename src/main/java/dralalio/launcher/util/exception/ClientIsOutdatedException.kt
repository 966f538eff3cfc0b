package dralalio.launcher.util.exception

/** The remote config asks for a newer version of the app than this one. */
class ClientIsOutdatedException : Exception("This version of the app is outdated")
