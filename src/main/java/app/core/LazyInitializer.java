/*
 * Produces a value on demand through provide, choosing the result by the integer kind fixed at
 * construction. Depending on the kind, the result is a serializer for one of several models, the
 * calling thread's Choreographer, a configuration provider, an asset disk cache sized from its
 * storage volume, a default local value, null or a unit value. Four kinds throw instead, with a
 * message naming the theme value that was never supplied.
 */
package app.core;

import android.os.StatFs;
import android.view.Choreographer;

import dralalio.launcher.agent_bridge.AgentBridgeImpl$AgentFunctionDescription;
import dralalio.launcher.ataglance.AtAGlanceInfo;
import dralalio.launcher.ataglance.AtAGlanceStyleColor;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$MaterialYouColor;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$PaletteColor;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$StaticColor;
import dralalio.launcher.backend.attestation.model.AttestationVerificationRequest;
import dralalio.launcher.backend.categorization.model.AppInfoResponse;
import dralalio.launcher.backend.reward.model.ApplyRewardRequest;
import dralalio.launcher.themes.ArtistProfilePicture;
import dralalio.launcher.themes.ArtistSignature;
import dralalio.launcher.theming.CustomMaterialYouColorFamily;
import dralalio.launcher.theming.color_palette.ColorPalette;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class LazyInitializer implements PendingAction {
    /**
     * Selects the branch in provide. Kinds above 28 or below 0 all fall to the default branch.
     */
    public final int $handlerKind;

    public LazyInitializer(int i) {
        this.$handlerKind = i;
    }

    @Override
    public final Object provide() {
        switch (this.$handlerKind) {
            case 0: {
                // Reading the companion only forces that class to initialize and the value is not
                // used. Kinds 0 and 1 both return a new key-value serializer that uses
                // TextSerializer for keys and values.
                AgentBridgeImpl$AgentFunctionDescription.Companion companion = AgentBridgeImpl$AgentFunctionDescription.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                return new KeyValueSerializer(textSerializer, textSerializer);
            }
            case 1: {
                AgentBridgeImpl$AgentFunctionDescription.Companion companion = AgentBridgeImpl$AgentFunctionDescription.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                return new KeyValueSerializer(textSerializer, textSerializer);
            }
            case 2:
                // Choreographer.getInstance returns the instance for the calling thread and throws
                // if that thread has no Looper, so this kind must be provided on a looper thread.
                return Choreographer.getInstance();
            case 3:
                // Kinds 3, 4, 7 and 8 never return a value, so reaching any of them at runtime
                // ends the call with IllegalStateException.
                throw new IllegalStateException("No AnyconsTheme provided");
            case 4:
                throw new IllegalStateException("AppColors not provided - wrap root Composable inside AppTheme {}");
            case 5: {
                AppInfoResponse.Companion companion = AppInfoResponse.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                // Kinds 5, 6, 9 and 20 each build a fresh collection serializer whose elements use
                // TextSerializer.
                return new ElementCollectionSerializer(textSerializer);
            }
            case 6: {
                AppInfoResponse.Companion companion = AppInfoResponse.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                return new ElementCollectionSerializer(textSerializer);
            }
            case 7:
                throw new IllegalStateException("AppShapes not provided - wrap root Composable inside AppTheme {}");
            case 8:
                throw new IllegalStateException("AppTextStyles not provided - wrap root Composable inside AppTheme {}");
            case 9: {
                ApplyRewardRequest.Companion companion = ApplyRewardRequest.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                return new ElementCollectionSerializer(textSerializer);
            }
            case 10: {
                ArtistProfilePicture.Factory factory = ArtistProfilePicture.Factory;
                // Kinds 10 and 11 return the same ArtistAsset serializer, and the factory read is
                // unused.
                return ArtistAsset.Companion.serializer();
            }
            case 11: {
                ArtistSignature.Factory factory = ArtistSignature.Factory;
                return ArtistAsset.Companion.serializer();
            }
            case 12: {
                // Config is built from the builder only after both settings are set and one
                // component of kind 4 is added. The marker read is unused.
                ConfigBuilder builder = new ConfigBuilder();
                builder.firstSetting = SettingValues.of(SettingKey.PRIMARY);
                builder.secondSetting = SettingValues.of(SettingKey.SECONDARY);
                Marker marker = Markers.INSTANCE;
                ConfigComponent component = new ConfigComponent(4);
                builder.components.add(component);
                Config config = new Config(builder);
                return new ConfigProvider(config);
            }
            case 13: {
                StorageFileSystem fileSystem = AppStorage.fileSystem;
                // The cache sits in an assets directory under the storage base directory. maxSize
                // starts at the 10 MiB floor, which is kept if sizing fails.
                StoragePath assetsPath = AppStorage.baseDirectory.resolve("assets");
                long maxSize = 10485760L;
                try {
                    File file = assetsPath.toFile();
                    // The mkdir result is ignored. If the directory is missing or cannot be
                    // examined, StatFs throws, and the catch leaves maxSize at 10485760.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    // Example: a 64 GiB volume gives 0.02 × 68719476736 ≈ 1374389534 bytes,
                    // clamped down to 262144000, while a 256 MiB volume gives about 5368709 bytes,
                    // raised to 10485760.
                    long blockCountLong = fs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = RangeUtils.coerceIn((long) (0.02
                            * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keep the minimum size
                }
                // The cache gets the same path whose volume was measured, so its limit follows the
                // space of the volume that holds it.
                return new AssetDiskCache(maxSize, fileSystem, assetsPath);
            }
            case 14:
                return new DefaultLocalValue();
            case 15: {
                AtAGlanceInfo.Companion companion = AtAGlanceInfo.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                return new KeyValueSerializer(textSerializer, textSerializer);
            }
            case 16: {
                // The subclass array and the serializer array are matched by position, so both
                // must keep the same order: MaterialYouColor, PaletteColor, StaticColor.
                KotlinClassRef baseClass = ClassReflection.kotlinClassOf(AtAGlanceStyleColor.class);
                KotlinClassType[] subclasses = {ClassReflection.kotlinClassOf(AtAGlanceStyleColor$MaterialYouColor.class),
                        ClassReflection.kotlinClassOf(AtAGlanceStyleColor$PaletteColor.class),
                        ClassReflection.kotlinClassOf(AtAGlanceStyleColor$StaticColor.class)};
                KSerializer[] serializers = {AtAGlanceStyleColor$MaterialYouColor.$serializer.INSTANCE,
                        AtAGlanceStyleColor$PaletteColor.$serializer.INSTANCE,
                        AtAGlanceStyleColor$StaticColor.$serializer.INSTANCE};
                return new SealedSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 17: {
                AtAGlanceStyleColor$MaterialYouColor.Companion companion = AtAGlanceStyleColor$MaterialYouColor.Companion;
                // Kinds 17 to 19 and the default branch pair a fully qualified serial name with
                // the enum's values array, which is in declaration order.
                return new EnumValuesSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor.MaterialYouColor.Swatch", AtAGlanceStyleColor$MaterialYouColor.Swatch.values());
            }
            case 18: {
                AtAGlanceStyleColor$PaletteColor.Companion companion = AtAGlanceStyleColor$PaletteColor.Companion;
                return new EnumValuesSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor.PaletteColor.Palette", AtAGlanceStyleColor$PaletteColor.Palette.values());
            }
            case 19: {
                AtAGlanceStyleColor$PaletteColor.Companion companion = AtAGlanceStyleColor$PaletteColor.Companion;
                return new EnumValuesSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor.PaletteColor.Swatch", AtAGlanceStyleColor$PaletteColor.Swatch.values());
            }
            case 20: {
                AttestationVerificationRequest.Companion companion = AttestationVerificationRequest.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                return new ElementCollectionSerializer(textSerializer);
            }
            case 21:
                // Kind 21 yields null, so the caller has to accept a null result.
                return null;
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                // Kinds 22 through 28 all return the shared unit instance.
                return UnitValue.INSTANCE;
            default: {
                ColorPalette.Companion companion = ColorPalette.Companion;
                return new EnumValuesSerializer("dralalio.launcher.theming.CustomMaterialYouColorFamily", CustomMaterialYouColorFamily.values());
            }
        }
    }
}
