package dralalio.launcher.di

/** Every issue's Koin module; LauncherApplication starts Koin with this list. */
val appModules = listOf(
    homeModule,
    iconsModule,
    systemModule,
    settingsModule,
    dialogModule,
    optionsModule,
    measurementModule,
    secretModule,
    onboardingModule,
)
