/*
 * Produces one value per call, picked by the selector fixed at construction. The value can be a
 * serializer or descriptor, a compiled regular expression, a fresh state holder, a shared
 * singleton, a structured format, a listener-session check, or Unit after a side effect. Most
 * branches build a new object on every call. The selector never changes, so one factory always
 * yields the same kind of value. Any selector outside 0 to 28 falls to the default format.
 */
package app.core;

import dralalio.launcher.backend.analytics.singular.model.SingularRequestContext;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.onboarding.flow_engine.variantbaking.persistence.StoredBakedVariants;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeSettings;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ServiceFactory implements ValueSupplier {

    /**
     * Chooses the branch taken in produce.
     */
    public final int selector;

    public ServiceFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object produce() {
        final int selector = this.selector;
        final Object instance = null;
        // Kotlin's Unit, returned by branches 7, 8 and 20, which run only for a side effect or
        // produce nothing.
        final Object sentinel = kotlin.Unit.INSTANCE;
        Object instance4 = null;
        // Always false; branch 18 returns it when no active session is found.
        final boolean hasListener = false;
        switch (selector) {
            case 0:
                final SingularRequestContext.Companion companion = SingularRequestContext.Companion;
                return new SerializerSupplier(1);

            case 1:
                final StoredBakedVariants.Companion companion2 = StoredBakedVariants.Companion;
                TextSerializer innerSerializer = TextSerializer.INSTANCE;
                return new KeyValueSerializer(innerSerializer, innerSerializer);

            case 2:
                // Matches one or more whitespace characters, and is compiled anew on each call.
                return Pattern.compile("\\s+");

            case 3:
                // Matches a printf-style specifier: an optional argument index ending in $, flags,
                // width, an optional precision after a dot, and a conversion letter; for example
                // %2$-8.3f gives groups 2, -, 8, 3 and f.
                return new CompiledRegex("%(?:([1-9][0-9]*)\\$)?([-#+ 0,(]*)([0-9]+)?(?:\\.([0-9]+))?([a-zA-Z])");

            case 4:
                return new DpValue(0.0F);

            case 5:
                final TakeoutRequestError[] values = TakeoutRequestError.values();
                // The serial name is the enum's fully qualified name, and the constants come in
                // declaration order from values().
                return new EnumSerializer("dralalio.launcher.backend.takeout.model.TakeoutRequestError", values);

            case 6:
                final TakeoutRequestErrorResponse.Companion companion3 = TakeoutRequestErrorResponse.Companion;
                return TakeoutRequestError.Companion.serializer();

            case 7:
                final AppPreferences.Companion companion4 = AppPreferences.Companion;
                final String key = "terms_migration_clicked_links";
                // Applies an edit for this preference key, after which the branch yields Unit.
                PreferenceEditor.apply(companion4, key);
                return sentinel;

            case 8:
                return sentinel;

            case 9:
                return Defaults.DEFAULT;

            case 10:
                // Each call returns a new holder starting at zero, so callers of branches 10 and
                // 11 never share one.
                return new LongState(0L);

            case 11:
                return new LongState(0L);

            case 12:
                // Unlike branches 10 and 11, every call returns the same shared instance.
                return SharedState.INSTANCE;

            case 13:
                final ThemeDefinition.Companion themeCompanion = ThemeDefinition.Companion;
                return FontSpecBase.Companion_2.serializer();

            case 14:
                final ThemeSettings.Companion companion5 = ThemeSettings.Companion;
                final HideFavoritesLabelsOverride[] values2 = HideFavoritesLabelsOverride.values();
                return new EnumSerializer("dralalio.launcher.theming.HideFavoritesLabelsOverride", values2);

            case 15:
                final ThemeSettings.Companion companion6 = ThemeSettings.Companion;
                final TextThemeMode[] values3 = TextThemeMode.values();
                // Serial names line up with values() by position: the first constant is written as
                // light and the second as dark, and each constant has one null annotation slot.
                final String[] names = {"light", "dark"};
                final Annotation[][] annotations = {null, null};
                return EnumSerializers.create("dralalio.launcher.theming.TextThemeMode", values3, names, annotations);

            case 16:
                final ThemeSettings.Companion companion7 = ThemeSettings.Companion;
                return CacheState.Companion.serializer();

            case 17:
                // An empty type-parameter list means the descriptor is for a non-generic class.
                final SerialDescriptor[] typeParams = new SerialDescriptor[0];
                // The name is a non-blank literal, so the builder branch is the one taken.
                if (!CharSequences.isBlank("kotlinx.datetime.TimeBased")) {
                    final DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
                    // There is a single long element, so elementNames.size() below gives 1 as the
                    // element count.
                    builder.addElement("nanoseconds", LongDescriptor.descriptor);
                    instance4 = new ClassDescriptor("kotlinx.datetime.TimeBased", DescriptorKinds.CLASS, builder.elementNames.size(), ArrayConversions.toList(typeParams), builder);
                } else {
                    Errors.fail("Blank serial names are prohibited");
                }
                return instance4;

            case 18:
                final NotificationListener.Companion listenerCompanion = NotificationListener.Companion;
                listenerCompanion.getClass();
                final NotificationListener current = NotificationListener.asInstance();
                final NotificationListener listener = current;
                // Returns a Boolean that is true only when a listener instance exists and its
                // activeSession is non-null; a missing listener or a missing session gives false.
                return (listener != null ? listener.activeSession : instance) != null ? true : hasListener;

            case 19:
                return new DefaultModel();

            case 20:
                return sentinel;

            case 21:
                final UsageReport.Companion companion8 = UsageReport.Companion;
                return new SerializerSupplier(1);

            case 22:
                final UsageReport.Companion companion9 = UsageReport.Companion;
                // Branches 22 to 26 each wrap the generated serializer of one UsageReport nested
                // type.
                return new SerializerAdapter(UsageReport.FeedEntry.$serializer.INSTANCE);

            case 23:
                final UsageReport.Companion companion10 = UsageReport.Companion;
                return new SerializerAdapter(UsageReport.Launch.$serializer.INSTANCE);

            case 24:
                final UsageReport.Companion companion11 = UsageReport.Companion;
                return new SerializerAdapter(UsageReport.Notification.$serializer.INSTANCE);

            case 25:
                final UsageReport.Companion companion12 = UsageReport.Companion;
                return new SerializerAdapter(UsageReport.Activity.$serializer.INSTANCE);

            case 26:
                final UsageReport.Companion companion13 = UsageReport.Companion;
                return new SerializerAdapter(UsageReport.SurveyResponse.$serializer.INSTANCE);

            case 27:
                final StructureBuilder formatBuilder = new DefaultStructureBuilder(new ListAccumulator(4));
                final Factory[] resolver = {new IndexedFactory(12)};
                final IndexedFactory builder2 = new IndexedFactory(13);
                // Configures the fresh builder with factories 12 and 13 before building; branch 28
                // does the same with 6 and 7.
                PatternFormatter.configure(formatBuilder, resolver, builder2);
                final CompositeStructure build = formatBuilder.build();
                return new StructuredFormat(build);

            case 28:
                final StructureBuilder formatBuilder2 = new DefaultStructureBuilder(new ListAccumulator(4));
                final Factory[] resolver2 = {new IndexedFactory(6)};
                final IndexedFactory builder3 = new IndexedFactory(7);
                PatternFormatter.configure(formatBuilder2, resolver2, builder3);
                final CompositeStructure build2 = formatBuilder2.build();
                return new StructuredFormat(build2);

            default:
                // Builds the composite directly: the first part wraps a leading directive and the
                // second holds a bare trailing directive.
                final ListAccumulator builder5 = new ListAccumulator(4);
                BasicStructure wrappedPart = new BasicStructure(new LeadingDirective(2));
                builder5.add(new WrappedStructure(wrappedPart));
                BasicStructure plainPart = new BasicStructure(new TrailingDirective(2));
                builder5.add(plainPart);
                // The accumulator's items list is passed in as the composite's parts, so the add
                // order above sets the part order.
                final CompositeStructure composite = new CompositeStructure((ArrayList) builder5.items);
                return new StructuredFormat(composite);
        }
    }
}
