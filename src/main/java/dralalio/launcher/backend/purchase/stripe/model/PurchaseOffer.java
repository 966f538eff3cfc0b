/*
 * A single offer pairs a price id string with a PriceEntry. Equality, hashing and printing come
 * from ModelValue over values(), and the nested $serializer encodes the two fields in that same
 * order.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import dralalio.launcher.backend.weather.model.ModelSerializer;
import dralalio.launcher.backend.weather.model.ModelValue;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.internal.StringSerializer;

/** One offer of the pricing overview: the checkout price id and its price. */
public final class PurchaseOffer extends ModelValue {
    public final String priceId;
    public final PriceEntry price;

    public PurchaseOffer(String priceId, PriceEntry price) {
        this.priceId = priceId;
        this.price = price;
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(priceId, price);
    }

    public static final class $serializer extends ModelSerializer<PurchaseOffer> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * PriceEntry.Companion.serializer() is the Java path to the Kotlin companion, so the price
         * is encoded and decoded with PriceEntry's own serializer.
         */
        private $serializer() {
            super("dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer", new String[] {"priceId", "price"},
                    StringSerializer.INSTANCE, PriceEntry.Companion.serializer());
        }

        @Override
        public PurchaseOffer build(Object[] v) {
            return new PurchaseOffer((String) v[0], (PriceEntry) v[1]);
        }
    }
}
