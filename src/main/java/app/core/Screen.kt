package app.core

/** The screen of the app in front: the home screen, or another of its screens. */
enum class Screen { HOME, OTHER }
