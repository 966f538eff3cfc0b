/*
 * Robolectric tests that write app Parcelables and Binder calls into real Parcels and read them
 * back. ActivityResult is round-tripped through writeToParcel and its CREATOR. A
 * LocationCallbackStub subclass records each dispatched call in a list, while the call helper
 * builds the incoming transaction data that transact decodes by code. The reply parcel then shows
 * how failed calls are reported.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParcelCopiesTest {
    /**
     * The read position must be reset to 0 after writing, or createFromParcel would start reading
     * at the end of the data.
     */
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityResult read = ActivityResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void activityResultKeepsItsCodeAndOptionalIntent() {
        ActivityResult read = roundTrip(new ActivityResult(new Intent("pick").putExtra("id", 4), -1));
        assertEquals(-1, read.resultCode);
        assertEquals("pick", read.data.getAction());
        assertEquals(4, read.data.getIntExtra("id", 0));
        // A null intent survives the round trip, and toString names result code 0 as
        // RESULT_CANCELED.
        ActivityResult empty = roundTrip(new ActivityResult(null, 0));
        assertNull(empty.data);
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", empty.toString());
    }

    static final class Callback extends LocationCallbackStub {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onLocationResult(LocationResult result) {
            calls.add(result);
        }

        @Override
        public void onRequestRemoved() {
            calls.add("removed");
        }
    }

    /**
     * Writes the interface token first and then each argument in turn. An Integer is written as a
     * plain int; anything else is written as a presence flag of 1 followed by the Parcelable's own
     * data.
     */
    private static Parcel call(Object... objects) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        for (Object object : objects) {
            if (object instanceof Integer) {
                data.writeInt((Integer) object);
            } else {
                data.writeInt(1);
                ((android.os.Parcelable) object).writeToParcel(data, 0);
            }
        }
        return data;
    }

    @Test
    public void locationCallbackDispatchesByCodeAndNeedsTheWholeParcelRead() throws Exception {
        Callback callback = new Callback();
        Location location = new Location("gps");
        location.setLatitude(48.5);
        LocationRequest request = new LocationRequest("r1");
        // Code 1 carries a LocationResult and a LocationRequest, and code 2 carries only the
        // request. Code 3 is not handled, so transact returns false and nothing is recorded.
        assertTrue(callback.transact(1, call(new LocationResult(Collections.singletonList(location)), request), null, 0));
        assertTrue(callback.transact(2, call(request), null, 0));
        assertFalse(callback.transact(3, call(), null, 0));
        assertEquals(2, callback.calls.size());
        assertEquals(48.5, ((LocationResult) callback.calls.get(0)).locations.get(0).getLatitude(), 0);
        assertEquals("removed", callback.calls.get(1));

        // A call that fails comes back as the exception written to the reply.
        Parcel reply = Parcel.obtain();
        // The trailing int 9 is left unread, and the stub answers by writing a
        // BadParcelableException to the reply.
        callback.transact(2, call(request, 9), reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);
        reply.setDataPosition(0);
        // An empty parcel lacks the interface token, so the call is refused with a
        // SecurityException.
        callback.transact(2, Parcel.obtain(), reply, 0);
        assertThrows("the interface token is checked", SecurityException.class, reply::readException);
        // Neither failed call reached the callback methods, so the count stays at the two earlier
        // calls.
        assertEquals(2, callback.calls.size());
    }
}
