package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Merged parcel creator: kind 19 reads a DRM init data list, 20 one scheme data entry. */
public final class kIv8Aok5Rxlkf8F implements Parcelable.Creator {
    public final int kind;

    public kIv8Aok5Rxlkf8F(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.kind == 19 ? new QxRcp3kVIPK(in) : new hDEWZfGexrYvoG6l9icu5C(in);
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 19 ? new QxRcp3kVIPK[size] : new hDEWZfGexrYvoG6l9icu5C[size];
    }
}
