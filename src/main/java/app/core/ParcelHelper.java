package app.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel reading as the Play services interfaces write it: a 0/1 presence flag before each object. */
public final class ParcelHelper {
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkParcelEnd(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
