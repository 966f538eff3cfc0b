/*
 * Maps a fixed integer selector to one value, computed afresh on every provide() call: some cases
 * return shared singletons, others build new objects such as serializers, a text format, a spring
 * configuration, a client or a state holder. Selectors 0 and 2 always throw IllegalStateException,
 * and any selector outside 0 to 28 falls through to the same result as 14.
 */
package app.core;

import android.os.Build;

import dralalio.launcher.ataglance.MinimalistTextStyle$Serialized;
import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.StyleValue;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.settings.OpenSettingsAgentFunction$PreferenceInfo;
import dralalio.launcher.settings.OpenSettingsAgentFunction$Result;
import dralalio.launcher.themes.PredefinedThemesFont$Default;
import dralalio.launcher.themes.PredefinedThemesFont$Pro;

import java.lang.annotation.Annotation;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Provides values based on what the selector has set when the provide method is called.
 */
public final class SwitchProvider implements ValueSupplier {
    /**
     * Chosen once at construction and read on each provide() call; distinct values give unrelated
     * results.
     */
    public final int selector;


    public SwitchProvider(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object provide() {
        int selector = this.selector;
        NoopState noopState = NoopState.INSTANCE;
        switch (selector) {
            case 0:
                // Signals that no lifecycle owner is available in this composition; callers get an
                // exception instead of a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1: {
                OwnerRegistry registry = OwnerRegistries.DEFAULT;
                return FallbackOwners.NONE;
            }
            case 2:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 3: {
                // Builds the format fresh on each call: a leading field, a colon, a trailing
                // field, then a choice between indexed actions 24 and 25.
                RecordHolder holder = new RecordHolder(new FormatItemList(4));
                FormatFields.appendLeading(holder);
                FormatSyntax.appendChar(holder, ':');
                FormatFields.appendTrailing(holder);
                FormatSyntax.appendAlternatives(holder, new FormatAction[]{new IndexedFormatAction(24)},
                        new IndexedFormatAction(25));
                return new CompiledFormat(holder.build());
            }
            case 4:
                return SharedFormats.DEFAULT;
            case 5: {
                MinimalistTextStyle$Serialized.Companion companion = MinimalistTextStyle$Serialized.Companion;
                // Selectors 5, 6, 17 and 18 all return the same StyleValue serializer.
                return StyleValue.Companion.serializer();
            }
            case 6: {
                MinimalistTextStyle$Serialized.Companion companion = MinimalistTextStyle$Serialized.Companion;
                return StyleValue.Companion.serializer();
            }
            case 7: {
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                BuiltSerialDescriptor descriptor = null;
                // The name literal is checked first; only if the check reports it blank is the
                // failure reported, and should that call return, null is returned.
                if (!TextChecks.isBlank("kotlinx.datetime.MonthBased")) {
                    // The descriptor has one element, months, described by
                    // NumberSerializer.DESCRIPTOR, and the empty descriptor array is passed
                    // alongside it.
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                    builder.element("months", NumberSerializer.DESCRIPTOR);
                    descriptor = new BuiltSerialDescriptor("kotlinx.datetime.MonthBased",
                            DescriptorKinds.CLASS, builder.elementNames.size(),
                            CollectionUtils.toList(descriptors), builder);
                } else {
                    Failures.reportIllegalArgument("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 8:
                return FixedState.INSTANCE;
            case 9:
                // Selectors 9 and 11 both return the NoopState singleton read above.
                return noopState;
            case 10: {
                // Each call yields a new spring, created with 0.0 and then given damping ratio
                // 0.75 and stiffness 200.
                SpringSettings spring = new SpringSettings(0.0F);
                spring.setDampingRatio(0.75F);
                spring.setStiffness(200.0F);
                return spring;
            }
            case 11:
                return noopState;
            case 12: {
                AppVersion version = new AppVersion();
                Integer sdkVersion = Build.VERSION.SDK_INT;
                String manufacturer = Build.MANUFACTURER;
                // Joins the tokens with spaces, so SDK 34 and manufacturer X give "NL/<version>
                // SDK/34 MF/X"; a null manufacturer passes null in place of the MF token.
                return CollectionUtils.joinToString(new String[]{"NL/" + version, "SDK/" + sdkVersion,
                        manufacturer != null ? "MF/".concat(manufacturer) : null}, " ", null, 62);
            }
            case 13: {
                RequestExecutor executor = new RequestExecutor(new RequestConfig());
                // A new client and executor are built per call, so callers do not share them.
                return new ServiceClient(executor);
            }
            case 14:
                // Each call asks StateFactory for a new state holding false.
                return StateFactory.newState(Boolean.FALSE);
            case 15: {
                OpenSettingsAgentFunction$Result.Companion companion = OpenSettingsAgentFunction$Result.Companion;
                // Serializes a list whose elements use the PreferenceInfo serializer.
                return new ListValueSerializer(OpenSettingsAgentFunction$PreferenceInfo.$serializer.INSTANCE);
            }
            case 16: {
                OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;
                HorizontalClockAlignment[] alignments = HorizontalClockAlignment.values();
                // The serial name is the full class name, and the values array lists every
                // alignment in declaration order.
                return new NamedValueSerializer("dralalio.launcher.ataglance.clock.HorizontalClockAlignment",
                        alignments);
            }
            case 17: {
                OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;
                return StyleValue.Companion.serializer();
            }
            case 18: {
                OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;
                return StyleValue.Companion.serializer();
            }
            case 19:
                return new RequestRepository();
            case 20:
                // Pattern matching two consecutive newlines, recompiled on every call.
                return Pattern.compile("\n\n");
            case 21: {
                PlayPurchaseSignInRequest.Companion companion = PlayPurchaseSignInRequest.Companion;
                // Selectors 21 and 27 both create SerializerSelector(1), while 24, 25 and 26 use
                // 0, 2 and 3.
                return new SerializerSelector(1);
            }
            case 22:
                // Object serializers with serial names "default" and "neo" for the two font
                // singletons, with no annotations.
                return new NamedValueSerializer("default", PredefinedThemesFont$Default.INSTANCE, new Annotation[0]);
            case 23:
                return new NamedValueSerializer("neo", PredefinedThemesFont$Pro.INSTANCE, new Annotation[0]);
            case 24: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                return new SerializerSelector(0);
            }
            case 25: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                return new SerializerSelector(2);
            }
            case 26: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new SerializerSelector(3);
            }
            case 27: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new SerializerSelector(1);
            }
            case 28: {
                PricingOverviewResponse.Companion companion = PricingOverviewResponse.Companion;
                // Map serializer with PricingKey keys and PurchaseOffer values.
                return new KeyValueSerializer(PricingKey.Companion.serializer(),
                        PurchaseOffer.$serializer.INSTANCE);
            }
            default:
                return StateFactory.newState(Boolean.FALSE);
        }
    }
}
