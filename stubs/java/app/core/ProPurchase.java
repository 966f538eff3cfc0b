package app.core;

/**
 * Stands in for the app store's purchase service: Pro is not bought. Only a test's own call sets
 * purchased.
 */
public final class ProPurchase implements SettingsHolder {
    public static boolean purchased;

    @Override
    public SettingState getCurrent() {
        return new SettingState(purchased);
    }
}
