package app.core;

import android.os.StatFs;
import android.util.Patterns;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.work.Worker;

import dralalio.launcher.ataglance.VerticalClockStyle$Serialized;
import dralalio.launcher.ataglance.VerticalClockStyleSerializer;
import dralalio.launcher.ataglance.clock.VerticalClockView;
import dralalio.launcher.backend.account.email.model.VerifyEmailRequest;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherForecast;
import dralalio.launcher.onboarding.value_explainer.ValueExplainerConfig;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.io.File;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Each variant number selects one object type that create() builds fresh on every call. Any number
 * not listed, including negatives, falls through to the default year-month formatter.
 */
public final class ProviderFactory implements ValueSupplier {

    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    /**
     * The worker is ignored. Variant 20 makes every create() call throw.
     */
    public ProviderFactory(Worker worker) {
        this.variant = 20;
    }

    @Override
    public final Object create() {
        switch (this.variant) {
            case 0:
                // The offset is printed as +HH:MM with seconds only when they are non-zero, and
                // "Z" is used for a zero offset.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 1:
                // There are no colons here. Minutes and seconds appear only when non-zero, and a
                // zero offset prints as "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 2:
                // This always prints hours and minutes. A zero offset prints as "+0000" rather
                // than "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000")
                        .toFormatter();
            case 3:
                {
                    FileSystemHandle fileSystem = FileSystemDefaults.fileSystem;
                    FilePath directory = FileSystemDefaults.baseDirectory.resolve("coil3_disk_cache");
                    // 10 MiB is also the fallback when mkdir, StatFs or the size query throws. For
                    // example, a 64 GiB volume gives about 1.28 GiB, which is capped at 250 MiB,
                    // while a 400 MiB volume gives 8 MiB, which is raised to 10 MiB.
                    long maxSize = 10485760L;
                    try {
                        File file = directory.toFile();
                        // The mkdir result is ignored, since the directory may already exist.
                        // StatFs only needs the path to be readable.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs stats = new StatFs(absolutePath);
                        long blockCountLong = stats.getBlockCountLong();
                        // 2% of the volume, kept between 10 MiB and 250 MiB
                        maxSize = RangeUtils.coerceIn((long) (0.02
                                * (stats.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                    } catch (Exception ignored) {}
                    return new ImageDiskCache(maxSize, fileSystem, directory);
                }
            case 4:
                {
                    ValueExplainerConfig.Companion companion = ValueExplainerConfig.Companion;
                    return new TupleVarargSerializer(ExplainerEntrySerializer.INSTANCE);
                }
            case 5:
                {
                    Iterable entries = EntryCatalog.ENTRIES;
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                    for (CatalogEntry entry : (Iterable<CatalogEntry>) entries) {
                        list.add(entry.value);
                    }
                    // The copy is shuffled, so every call returns a newly ordered mutable list and
                    // EntryCatalog.ENTRIES is left untouched.
                    List shuffled = ListUtils.toMutableList(list);
                    Collections.shuffle(shuffled);
                    return shuffled;
                }
            case 6:
                {
                    Pattern pattern = Patterns.WEB_URL;
                    return new UrlMatcher(pattern);
                }
            case 7:
                {
                    VerifyEmailRequest.Companion companion = VerifyEmailRequest.Companion;
                    return new TupleVarargSerializer(new VariantSerializer(3));
                }
            case 8:
                {
                    // Cases 8 and 9 build the same serializer.
                    VerticalClockStyle$Serialized.Companion companion = VerticalClockStyle$Serialized.Companion;
                    return VerticalClockStyleSerializer.Companion.serializer();
                }
            case 9:
                {
                    VerticalClockStyle$Serialized.Companion companion = VerticalClockStyle$Serialized.Companion;
                    return VerticalClockStyleSerializer.Companion.serializer();
                }
            case 10:
                {
                    // Cases 10 through 13 build identical enum serializers. The fully qualified
                    // name is passed as a plain string, so renaming the enum does not change it.
                    VerticalClockView.ColorPattern.Companion companion = VerticalClockView.ColorPattern.Companion;
                    VerticalClockView.ColorPattern.Color[] colors = VerticalClockView.ColorPattern.Color.values();
                    return new FqBinEnumSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color",
                            colors);
                }
            case 11:
                {
                    VerticalClockView.ColorPattern.Companion companion = VerticalClockView.ColorPattern.Companion;
                    VerticalClockView.ColorPattern.Color[] colors = VerticalClockView.ColorPattern.Color.values();
                    return new FqBinEnumSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color",
                            colors);
                }
            case 12:
                {
                    VerticalClockView.ColorPattern.Companion companion = VerticalClockView.ColorPattern.Companion;
                    VerticalClockView.ColorPattern.Color[] colors = VerticalClockView.ColorPattern.Color.values();
                    return new FqBinEnumSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color",
                            colors);
                }
            case 13:
                {
                    VerticalClockView.ColorPattern.Companion companion = VerticalClockView.ColorPattern.Companion;
                    VerticalClockView.ColorPattern.Color[] colors = VerticalClockView.ColorPattern.Color.values();
                    return new FqBinEnumSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color",
                            colors);
                }
            case 14:
                {
                    WallpaperCollectionManifest.Companion companion = WallpaperCollectionManifest.Companion;
                    return new TupleVarargSerializer(WallpaperInfo.$serializer.INSTANCE);
                }
            case 15:
                return new NamedMarker("BOTH");
            case 16:
                {
                    WeatherForecast.Companion companion = WeatherForecast.Companion;
                    return new TupleVarargSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
                }
            case 17:
                {
                    WeatherForecast.Companion companion = WeatherForecast.Companion;
                    return new TupleVarargSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE);
                }
            case 18:
                {
                    WeatherForecast.Companion companion = WeatherForecast.Companion;
                    return new TupleVarargSerializer(DailyWeatherDataPoint.$serializer.INSTANCE);
                }
            case 19:
                {
                    // Picks the layout adapter matching the available window extensions level
                    LayoutComponentAdapter adapter = null;
                    // adapter stays null when there is no class loader or no layout component, or
                    // when anything in this block throws, even an Error. Callers must handle a
                    // null result.
                    try {
                        ClassLoader classLoader = WindowExtensionsHost.class.getClassLoader();
                        LayoutComponentProvider provider;
                        if (classLoader != null) {
                            provider = new LayoutComponentProvider(classLoader, new ClassLoaderBinding(10, classLoader));
                        } else {
                            provider = null;
                        }
                        if (provider != null) {
                            WindowLayoutComponent component = provider.getComponent();
                            if (component != null) {
                                ClassLoaderBinding binding = new ClassLoaderBinding(10, classLoader);
                                int level = ExtensionsLevel.current();
                                // Level 9 and up uses V9, levels 6 to 8 use V6, levels 2 to 5 use
                                // V2, and level 1 uses V1. Level 0 or below gets the base adapter.
                                adapter = level >= 9 ? new LayoutAdapterV9(component, binding)
                                        : level >= 6 ? new LayoutAdapterV6(component, binding)
                                        : level >= 2 ? new LayoutAdapterV2(component, binding)
                                        : level == 1 ? new LayoutAdapterV1(component, binding)
                                        : new LayoutComponentAdapter();
                            }
                        }
                    } catch (Throwable ignored) {}
                    return adapter;
                }
            case 20:
                // This always throws. A Worker-built factory reaches this case.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 21:
                {
                    DateFormatBuilder builder = new DateFormatBuilder(new BuilderState(4));
                    DateFormatSteps.appendYear(builder);
                    FormatChars.appendChar(builder, '-');
                    DateFormatSteps.appendMonthNumber(builder);
                    return new CompiledDateFormat(builder.build(), 2);
                }
            default:
                // The year takes 4 to 10 digits and gets a sign only when it has more than 4
                // digits, so year 10000 prints with a leading plus. The month is always two
                // digits.
                return new DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-')
                        .appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
        }
    }
}
