/*
 * Checks that DrmInitData sorts its scheme data by UUID with the nil UUID last, and copies or
 * sorts the caller's array in place as asked. It also checks that the data survives a Parcel round
 * trip with an equal hash, and that a new object is made only when the scheme type differs.
 */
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
    private static final UUID NIL = NilUuid.UUID_NIL;
    private final SchemeData any = new SchemeData(NIL, "video/mp4", new byte[]{1});
    // DRM system ids (PlayReady, Widevine) have a negative high half, as the comparator expects.
    private final SchemeData low = new SchemeData(UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95"), "video/mp4", new byte[]{2});
    /**
     * Carries null data, so the parcel round trip also covers a missing payload.
     */
    private final SchemeData high = new SchemeData(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"), "audio/mp4", null);

    @Test
    public void sortsByUuidWithTheNilUuidLastAndSurvivesAParcel() {
        SchemeData[] given = {any, high, low};
        DrmInitData list = new DrmInitData("cenc", true, given);
        assertArrayEquals(new Object[]{low, high, any}, list.schemeDatas);
        assertArrayEquals("copy leaves the caller's array alone", new Object[]{any, high, low}, given);
        assertEquals(3, list.schemeDataCount);

        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        DrmInitData read = DrmInitData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(list, read);
        assertEquals(list.hashCode(), read.hashCode());
        assertEquals("cenc", read.schemeType);
        assertArrayEquals(new Object[]{low, high, any}, read.schemeDatas);
    }

    @Test
    public void withoutCopyTheCallersArrayIsSortedInPlace() {
        SchemeData[] given = {any, any, high};
        DrmInitData list = new DrmInitData(null, false, given);
        assertSame(given, list.schemeDatas);
        // Both nil entries sort after high, and the sort lands in the caller's own array.
        assertArrayEquals(new Object[]{high, any, any}, given);
        // Asking for the scheme type it already has, null here, returns the same object; a new
        // type gives a new object that shares the same array.
        assertSame(list, list.copyWithSchemeType(null));
        DrmInitData renamed = list.copyWithSchemeType("cbcs");
        assertNotSame(list, renamed);
        assertSame(given, renamed.schemeDatas);
    }
}
