package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import org.koin.java.KoinJavaComponent;

/** The app's version name, as the client identity string carries it. */
final class AppVersion {
    @Override
    public String toString() {
        Context context = KoinJavaComponent.get(Context.class);
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }
}

/** The image HTTP client's settings. */
final class RequestConfig {
    int connectTimeoutMillis = 10_000;
    int readTimeoutMillis = 10_000;
}

/** Runs the image client's requests with its settings. */
final class RequestExecutor {
    final RequestConfig config;

    RequestExecutor(RequestConfig config) {
        this.config = config;
    }
}

/** The HTTP client the image loader fetches network images with. */
final class ServiceClient {
    final RequestExecutor executor;

    ServiceClient(RequestExecutor executor) {
        this.executor = executor;
    }
}

/** The requests an image loader has under way. */
final class RequestRepository {
}

/** Preference edits of the settings migrations. */
final class PreferenceEditor {
    /** Drops a preference that a migration retires (e.g. the old terms notice's clicked links). */
    static void apply(AppPreferences.Companion preferences, String key) {
        android.content.SharedPreferences shared = KoinJavaComponent.get(android.content.SharedPreferences.class);
        shared.edit().remove(key).apply();
    }
}

/** A configuration built from two settings and its components. */
final class ConfigBuilder {
    Object firstSetting;
    Object secondSetting;
    final java.util.List<ConfigComponent> components = new java.util.ArrayList<>();
}

final class Config {
    final Object firstSetting;
    final Object secondSetting;
    final java.util.List<ConfigComponent> components;

    Config(ConfigBuilder builder) {
        this.firstSetting = builder.firstSetting;
        this.secondSetting = builder.secondSetting;
        this.components = new java.util.ArrayList<>(builder.components);
    }
}

final class ConfigComponent {
    final int kind;

    ConfigComponent(int kind) {
        this.kind = kind;
    }
}

final class ConfigProvider {
    final Config config;

    ConfigProvider(Config config) {
        this.config = config;
    }
}

enum SettingKey {
    PRIMARY, SECONDARY
}

final class SettingValues {
    static Object of(SettingKey key) {
        return key.name().toLowerCase(java.util.Locale.ROOT);
    }
}

final class Markers {
    static final Marker INSTANCE = new Marker() {
    };
    static final Object MARKER = INSTANCE;
}
