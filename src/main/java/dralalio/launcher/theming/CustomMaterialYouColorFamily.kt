package dralalio.launcher.theming

/** The Material You tonal families a custom palette can draw from. */
enum class CustomMaterialYouColorFamily { PRIMARY, SECONDARY, TERTIARY, NEUTRAL, NEUTRAL_VARIANT }
