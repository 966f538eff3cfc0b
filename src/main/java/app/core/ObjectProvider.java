/*
 * Supplies one of many unrelated values, chosen by the kind number fixed in the constructor. These
 * include a theme colour set, serializers and descriptors for date-time units and app data types,
 * flags and state holders, formatters, a colour filter and reflectively found SQLite methods.
 * provide() switches on kind at every call, so most branches build a fresh object each time, while
 * some return shared constants such as Boolean.TRUE or VoidResult.INSTANCE. Any kind without its
 * own case, including negative values, falls through to the default branch.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.icu.text.MeasureFormat;
import android.os.CancellationSignal;

import dralalio.launcher.analytics.FirebaseEventValidator$EventDto;
import dralalio.launcher.ataglance.DayOfWeekStyle$Serialized;
import dralalio.launcher.ataglance.FlipClockStyle$Serialized;
import dralalio.launcher.ataglance.HorizontalClockStyle$Serialized;
import dralalio.launcher.backend.account.email.model.EmailSignInRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.KotlinNothingValueException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ObjectProvider implements ValueSupplier {

    /**
     * Selects the provide() branch; 0 to 28 have their own cases and every other value takes the
     * default.
     */
    public final int kind;

    public ObjectProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object provide() {
        int i = this.kind;
        // Fetched up front so kinds 21 and 27 both return this one shared object.
        Object voidResult = VoidResult.INSTANCE;
        switch (i) {
            // Each LightColorTokens value is passed by position, so the argument order must match
            // the SyntaxHighlighterColors constructor parameter by parameter.
            case 0:
                // primary is passed a second time, at the twentieth position
                return new SyntaxHighlighterColors(LightColorTokens.primary, LightColorTokens.onPrimary, LightColorTokens.primaryContainer, LightColorTokens.onPrimaryContainer, LightColorTokens.inversePrimary, LightColorTokens.secondary, LightColorTokens.onSecondary, LightColorTokens.secondaryContainer, LightColorTokens.onSecondaryContainer, LightColorTokens.tertiary, LightColorTokens.onTertiary, LightColorTokens.tertiaryContainer, LightColorTokens.onTertiaryContainer, LightColorTokens.background, LightColorTokens.onBackground, LightColorTokens.surface, LightColorTokens.onSurface, LightColorTokens.surfaceVariant, LightColorTokens.onSurfaceVariant, LightColorTokens.primary, LightColorTokens.inverseSurface, LightColorTokens.inverseOnSurface, LightColorTokens.error, LightColorTokens.onError, LightColorTokens.errorContainer, LightColorTokens.onErrorContainer, LightColorTokens.outline, LightColorTokens.outlineVariant, LightColorTokens.scrim, LightColorTokens.surfaceBright, LightColorTokens.surfaceContainer, LightColorTokens.surfaceContainerHigh, LightColorTokens.surfaceContainerHighest, LightColorTokens.surfaceContainerLow, LightColorTokens.surfaceContainerLowest, LightColorTokens.surfaceDim, LightColorTokens.primaryFixed, LightColorTokens.primaryFixedDim, LightColorTokens.onPrimaryFixed, LightColorTokens.onPrimaryFixedVariant, LightColorTokens.secondaryFixed, LightColorTokens.secondaryFixedDim, LightColorTokens.onSecondaryFixed, LightColorTokens.onSecondaryFixedVariant, LightColorTokens.tertiaryFixed, LightColorTokens.tertiaryFixedDim, LightColorTokens.onTertiaryFixed, LightColorTokens.onTertiaryFixedVariant);
            case 1:
                return Boolean.TRUE;
            case 2:
                return null;
            case 3:
                // raise is called for a kind that must never be requested; the throw only ends
                // this branch if raise returns.
                ProviderErrors.raise("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            // Kinds 4 and 5 return the same WeatherCondition serializer wrapped in a new
            // SerializerAdapter; they differ only in which companion is read first.
            case 4: {
                CurrentWeatherDataPoint.Companion companion = CurrentWeatherDataPoint.Companion;
                return new SerializerAdapter(WeatherCondition.$serializer.INSTANCE);
            }
            case 5: {
                DailyWeatherDataPoint.Companion companion = DailyWeatherDataPoint.Companion;
                return new SerializerAdapter(WeatherCondition.$serializer.INSTANCE);
            }
            case 6: {
                // The subclass refs and their serializers are parallel arrays, so entry i in each
                // must describe the same subclass.
                ClassRef baseClass = ClassRefs.of(DateBasedUnit.class);
                TypeRef[] subclasses = {ClassRefs.of(DayBasedUnit.class), ClassRefs.of(MonthBasedUnit.class)};
                KSerializer[] subclassSerializers = {DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE};
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, subclassSerializers);
            }
            case 7: {
                // Same as kind 6 with TimeBasedUnit added, so all three unit classes are covered
                // under the wider base class.
                ClassRef baseClass = ClassRefs.of(DateTimeUnitType.class);
                TypeRef[] subclasses = {ClassRefs.of(DayBasedUnit.class), ClassRefs.of(MonthBasedUnit.class), ClassRefs.of(TimeBasedUnit.class)};
                KSerializer[] subclassSerializers = {DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE};
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit", baseClass, subclasses, subclassSerializers);
            }
            case 8: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // A blank serial name makes fail() run instead; otherwise the descriptor gets one
                // INT element, days, so its element count is 1 and its type parameter list is
                // empty.
                if (!CharSequences.isBlank("kotlinx.datetime.DayBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    builder.element("days", PrimitiveDescriptors.INT);
                    return new ClassDescriptor("kotlinx.datetime.DayBased", StructureKinds.CLASS, builder.elementNames.size(), ArrayLists.toList(typeParameters), builder);
                }
                IllegalStates.fail("Blank serial names are prohibited");
                return null;
            }
            case 9: {
                // Kinds 9, 10, 19, 20 and the default all return the WidgetStyle serializer,
                // differing only in which companion is read first.
                DayOfWeekStyle$Serialized.Companion companion = DayOfWeekStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.WidgetStyle.Companion.serializer();
            }
            case 10: {
                DayOfWeekStyle$Serialized.Companion companion = DayOfWeekStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.WidgetStyle.Companion.serializer();
            }
            case 11:
                // A fixed preview moment whose hour comes from PreviewTime.HOUR, with minutes at
                // zero.
                return LocalDateTime.of(2018, 8, 30, PreviewTime.HOUR, 0);
            case 12:
                // The default locale is read at each call, so a later locale change affects only
                // later formatters.
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE);
            case 13:
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.NARROW);
            case 14: {
                EmailSignInRequest.Companion companion = EmailSignInRequest.Companion;
                // Kinds 14, 25 and 26 each return a new SerializerFactory built with argument 1.
                return new SerializerFactory(1);
            }
            case 15:
                // Kinds 15 and 28 each give a new state holder that starts at false.
                return MutableStates.of(Boolean.FALSE);
            case 16:
                // A new flag starting at false on every call, so separate callers never share it.
                return new AtomicBoolean();
            case 17:
                ColorMatrix colorMatrix = new ColorMatrix();
                ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setSaturation(0.0f);
                // In the 4x5 matrix, indices 0, 6 and 12 are the red, green and blue scales and 4,
                // 9 and 14 their offsets. Each channel c therefore becomes c/2 + 127.5, so 0 maps
                // to 127.5 and 255 stays 255.
                float[] array = colorMatrix.getArray();
                array[0] = 0.5f;
                array[6] = 0.5f;
                array[12] = 0.5f;
                array[4] = 127.5f;
                array[9] = 127.5f;
                array[14] = 127.5f;
                // preConcat makes the halving step run before the zero-saturation step. Colours
                // are first squeezed into the upper half of the range and then turned grey, so the
                // result is always a light grey.
                colorMatrix2.preConcat(colorMatrix);
                return new ColorMatrixColorFilter(colorMatrix2);
            case 18: {
                FirebaseEventValidator$EventDto.Companion companion = FirebaseEventValidator$EventDto.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                // The one TextSerializer instance is used for both keys and values.
                return new KeyValueSerializer(textSerializer, textSerializer);
            }
            case 19: {
                FlipClockStyle$Serialized.Companion companion = FlipClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.WidgetStyle.Companion.serializer();
            }
            case 20: {
                FlipClockStyle$Serialized.Companion companion = FlipClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.WidgetStyle.Companion.serializer();
            }
            case 21:
                return voidResult;
            case 22: {
                Object threadSession = null;
                try {
                    // getDeclaredMethod plus setAccessible lets a non-public method be reached;
                    // any Throwable, such as a missing method or refused access, leaves the result
                    // null.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    threadSession = declaredMethod;
                } catch (Throwable e) {
                    // lookup failed, null is returned
                }
                return threadSession;
            }
            case 23: {
                Object beginTransaction = null;
                try {
                    // The thread session method comes from a lazy holder, and beginTransaction is
                    // then looked up on the class that method returns. A null method, a null
                    // return type or any throw yields null.
                    Method threadSessionMethod = (Method) SqliteSessionMethods.threadSessionMethod.getValue();
                    if (threadSessionMethod != null) {
                        Class returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The chained assignment places int at both index 0 and index 2,
                            // giving the parameter list (int, SQLiteTransactionListener, int,
                            // CancellationSignal).
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            beginTransaction = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable e) {
                    // lookup failed, null is returned
                }
                return beginTransaction;
            }
            case 24:
                // A fresh PlaceholderValue is built on every call.
                return new PlaceholderValue();
            case 25: {
                GoogleAuthAttachAccountRequest.Companion companion = GoogleAuthAttachAccountRequest.Companion;
                return new SerializerFactory(1);
            }
            case 26: {
                GoogleAuthSigninRequest.Companion companion = GoogleAuthSigninRequest.Companion;
                return new SerializerFactory(1);
            }
            case 27:
                return voidResult;
            case 28:
                return MutableStates.of(Boolean.FALSE);
            default: {
                // Reached by kind 29 and by any value outside 0 to 28.
                HorizontalClockStyle$Serialized.Companion companion = HorizontalClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.WidgetStyle.Companion.serializer();
            }
        }
    }
}
