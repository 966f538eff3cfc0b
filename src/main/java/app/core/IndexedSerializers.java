package app.core;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

// The serializer copies IndexedValueFactory's cases build, each over the library's own serializer.

/** Enum serializers whose constants have their own serial names. */
final class KxG7Ec59ja3bNr6 {
    static KSerializer uVRhIfvQNmY(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return EnumSerializers.create(serialName, values, names, annotations);
    }
}

/** The map serializer (the plugin's LinkedHashMapSerializer). */
final class PQXalEueX1cqwdj extends DelegatingSerializer {
    PQXalEueX1cqwdj(KSerializer key, KSerializer value) {
        super(new LinkedHashMapSerializer(key, value));
    }
}

/** The list serializer (the plugin's ArrayListSerializer). */
final class CLpLgDjePDshpTNZjiqSohotEfv extends DelegatingSerializer {
    CLpLgDjePDshpTNZjiqSohotEfv(KSerializer element) {
        super(new ArrayListSerializer(element));
    }
}

final class zkxSlTXdiJB4JFR extends DelegatingSerializer {
    static final zkxSlTXdiJB4JFR uVRhIfvQNmY = new zkxSlTXdiJB4JFR();

    private zkxSlTXdiJB4JFR() {
        super(StringSerializer.INSTANCE);
    }
}

final class gVMnyYUrQ9mdrBJRNQFRmT extends DelegatingSerializer {
    static final gVMnyYUrQ9mdrBJRNQFRmT uVRhIfvQNmY = new gVMnyYUrQ9mdrBJRNQFRmT();

    private gVMnyYUrQ9mdrBJRNQFRmT() {
        super(LongSerializer.INSTANCE);
    }
}

/** Any JSON value. */
final class QOIdySroPC4okmbc78hj extends DelegatingSerializer {
    static final QOIdySroPC4okmbc78hj uVRhIfvQNmY = new QOIdySroPC4okmbc78hj();

    private QOIdySroPC4okmbc78hj() {
        super(JsonElementSerializer.INSTANCE);
    }
}
