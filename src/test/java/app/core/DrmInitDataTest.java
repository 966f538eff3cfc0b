package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DrmInitDataTest {
    private static final UUID NIL = Ep2mELm9pmjp5nkoCFSgUz5.uVRhIfvQNmY;
    private final hDEWZfGexrYvoG6l9icu5C any = new hDEWZfGexrYvoG6l9icu5C(NIL, "video/mp4", new byte[]{1});
    // DRM system ids (PlayReady, Widevine) have a negative high half, as the comparator expects.
    private final hDEWZfGexrYvoG6l9icu5C low = new hDEWZfGexrYvoG6l9icu5C(UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95"), "video/mp4", new byte[]{2});
    private final hDEWZfGexrYvoG6l9icu5C high = new hDEWZfGexrYvoG6l9icu5C(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"), "audio/mp4", null);

    @Test
    public void sortsByUuidWithTheNilUuidLastAndSurvivesAParcel() {
        hDEWZfGexrYvoG6l9icu5C[] given = {any, high, low};
        QxRcp3kVIPK list = new QxRcp3kVIPK("cenc", true, given);
        assertArrayEquals(new Object[]{low, high, any}, list.sB9vcwJ3leZrkXGPumbHC);
        assertArrayEquals("copy leaves the caller's array alone", new Object[]{any, high, low}, given);
        assertEquals(3, list.GjMO4hsgKf57FDY5WXDpErR9W);

        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        QxRcp3kVIPK read = QxRcp3kVIPK.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(list, read);
        assertEquals(list.hashCode(), read.hashCode());
        assertEquals("cenc", read.hABfcSjH7Gd4VvDKF1oB);
        assertArrayEquals(new Object[]{low, high, any}, read.sB9vcwJ3leZrkXGPumbHC);
    }

    @Test
    public void withoutCopyTheCallersArrayIsSortedInPlace() {
        hDEWZfGexrYvoG6l9icu5C[] given = {any, any, high};
        QxRcp3kVIPK list = new QxRcp3kVIPK(null, false, given);
        assertSame(given, list.sB9vcwJ3leZrkXGPumbHC);
        assertArrayEquals(new Object[]{high, any, any}, given);
        assertSame(list, list.uVRhIfvQNmY(null));
        QxRcp3kVIPK renamed = list.uVRhIfvQNmY("cbcs");
        assertNotSame(list, renamed);
        assertSame(given, renamed.sB9vcwJ3leZrkXGPumbHC);
    }
}
