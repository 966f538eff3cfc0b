package app.core
class LeisureAppsBreakerPreference { companion object }
