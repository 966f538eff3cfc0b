/*
 * Returns one value per call of invoke, chosen by the integer fixed at construction: serializers
 * for enums, lists and maps, lists built from service-loader targets, a small cache, a counter, a
 * notification channel, Unit, null or a string built from bytes. Because the index is final, one
 * instance gives the same kind of result on every call, and any index outside 0 to 28 falls to the
 * default map serializer.
 */
package app.core;

import android.util.LruCache;

import dralalio.launcher.backend.analytics.singular.model.SingularEventParameters;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.clicks.attestation.SerialAttestationAgentFunction$Result;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugUsageData;
import dralalio.launcher.theming.sharing.SharedTheme;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$External;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$Niagara;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$System;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.nio.charset.StandardCharsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/* Produces the value picked by the index this instance was created with. */
public final class IndexedValueFactory implements Function0<Object> {
    /**
     * Set once in the constructor and read by every invoke call to pick the branch.
     */
    public final int index;

    public IndexedValueFactory(int i) {
        this.index = i;
    }

    /**
     * Most branches create a new object on each call, but cases 7 and 13 return null, so callers
     * must accept a null result.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        // Kotlin's single Unit instance, returned by cases 9 and 15 as a value that carries no
        // data.
        Object singleton = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return SharedValue.create(SharedValueMode.NONE);
            case 1:
                // Serial names pair with ProLicenseType.values() by position, so the first
                // constant is written as lifetime and the second as yearly; the name array and the
                // null annotation array each need one slot per constant, so adding a constant
                // means extending both.
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", ProLicenseType.values(), new String[]{"lifetime", "yearly"}, new Annotation[][]{null, null});
            case 2:
                PurchaseRequest.Companion companion = PurchaseRequest.Companion;
                return ProLicenseType.Companion.serializer();
            case 3:
                // Fetcher targets are sorted with ComparatorByHour(8) first, and the loop then
                // adds one HourlyBracket per sorted element, so the result has as many entries as
                // the registry list.
                List sorted = CollectionsKt.sortedWith((List) ServiceLoaderComponentRegistry.fetchers.getValue(), new ComparatorByHour(8));
                ArrayList arrayList = new ArrayList();
                int size = sorted.size();
                for (int j = 0; j < size; j++) {
                    FetcherServiceLoaderTarget item = (FetcherServiceLoaderTarget) sorted.get(j);
                    SwitchProvider switchProvider = new SwitchProvider(13);
                    arrayList.add(new HourlyBracket(new NetworkFetcherFactory(switchProvider, null, 6), JvmClassMappingKt.getKotlinClass(CoilUri.class)));
                }
                return arrayList;
            case 4:
                List sorted2 = CollectionsKt.sortedWith((List) ServiceLoaderComponentRegistry.decoders.getValue(), new ComparatorByHour(9));
                ArrayList arrayList2 = new ArrayList();
                // A non-empty decoder list is passed to MissingDecoderFactory.fail and yields null
                // if that call returns; only an empty list reaches the empty ArrayList.
                if (sorted2.size() > 0) {
                    sorted2.get(0).getClass();
                    MissingDecoderFactory.fail();
                    return null;
                }
                return arrayList2;
            case 5:
                ReferrerDetails.Companion companion2 = ReferrerDetails.Companion;
                kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                // String keys with string values; case 19 uses long values and case 28 JSON
                // element values instead.
                return new LinkedHashMapSerializer(serializer, serializer);
            case 6:
                return new Case6Value();
            case 7:
                return null;
            case 8:
                return new Counter(0);
            case 9:
                return singleton;
            case 10:
                SecretCommandHelper$runCommandInternal$DebugUsageData.Companion companion3 = SecretCommandHelper$runCommandInternal$DebugUsageData.Companion;
                SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer itemSerializer = SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer.INSTANCE;
                return new ArrayListSerializer(itemSerializer);
            case 11:
                NotificationChannelSpec config = new NotificationChannelSpec(0, "Secret commands", "secret_commands", 0L, 0, 57);
                return new SecretCommandChannel(config);
            case 12:
                Case12Model.Companion.getClass();
                return new Case12Value(68);
            case 13:
                return null;
            case 14:
                SerialAttestationAgentFunction$Result.Companion companion4 = SerialAttestationAgentFunction$Result.Companion;
                kotlinx.serialization.internal.StringSerializer serializer2 = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 15:
                return singleton;
            case 16:
                Iterator iterator;
                try {
                    // Any throwable raised while building the iterator is rethrown as
                    // ServiceConfigurationError, keeping its message and cause.
                    iterator = Arrays.asList(new FetcherServiceLoaderTarget[]{new FetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // constrainOnce lets the sequence be iterated only once, and toList consumes it at
                // once into a list with one element.
                return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
            case 17:
                Iterator iterator2;
                try {
                    // The array is empty, so this branch always returns an empty list.
                    iterator2 = Arrays.asList(new DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator2)));
            case 18:
                // Android LruCache with a maximum of 64; with the default sizeOf each entry counts
                // as one, so a 65th distinct put evicts the least recently used entry.
                return new LruCache(64);
            case 19:
                kotlinx.serialization.internal.StringSerializer serializer3 = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                LongSerializer valueSerializer = LongSerializer.INSTANCE;
                return new LinkedHashMapSerializer(serializer3, valueSerializer);
            case 20:
                return new Case20Value();
            case 21:
                SharedTheme.Companion companion5 = SharedTheme.Companion;
                return TextColor.Companion.serializer();
            case 22:
                SharedTheme$IconPack$External.Companion companion6 = SharedTheme$IconPack$External.Companion;
                // Cases 22, 23 and 25 return the same IconShape serializer, each after touching a
                // different icon-pack companion.
                return IconShape.Companion.serializer();
            case 23:
                SharedTheme$IconPack$Niagara.Companion companion7 = SharedTheme$IconPack$Niagara.Companion;
                return IconShape.Companion.serializer();
            case 24:
                // Names map by position onto IconShape.values() as circle, squircle,
                // rounded_square, with one null annotation slot per constant.
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.theming.sharing.SharedTheme.IconPack.Shape", IconShape.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
            case 25:
                SharedTheme$IconPack$System.Companion companion8 = SharedTheme$IconPack$System.Companion;
                return IconShape.Companion.serializer();
            case 26:
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.theming.sharing.SharedTheme.TextColor", TextColor.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
            case 27:
                // Builds a string by shifting each of the scrambled bytes.
                byte[] bytes = {86, 14, 49, 91, 100, 82, 86, 79, 73, 114, 74, 93, 90, 31, 41, 53};
                // The array literal is created anew on each call, so the in-place rewrite below
                // never builds on an earlier result.
                int shift = 246;
                for (int j = 0; j < 16; j++) {
                    byte b = bytes[j];
                    // shift is a remainder modulo 37 of a non-negative product, so it stays
                    // between 0 and 36, and each step depends on the previous one, so the loop
                    // order matters.
                    shift = (shift * 71) % 37;
                    // Every listed byte is non-negative, so the sum is at most 127 plus 36 and the
                    // modulo leaves it unchanged, while the byte cast wraps any sum above 127 to a
                    // negative byte.
                    bytes[j] = (byte) ((b + shift) % 256);
                }
                Charset charset = StandardCharsets.UTF_8;
                // The rewritten bytes are read as UTF-8 to form the returned string.
                return new String(bytes, charset);
            case 28:
                SingularEventParameters.Companion companion9 = SingularEventParameters.Companion;
                kotlinx.serialization.internal.StringSerializer serializer4 = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(serializer4, JsonElementSerializer.INSTANCE);
            // Reached by any index outside 0 to 28, negative ones included.
            default:
                SingularEventParameters.Companion companion10 = SingularEventParameters.Companion;
                kotlinx.serialization.internal.StringSerializer serializer5 = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(serializer5, serializer5);
        }
    }
}
