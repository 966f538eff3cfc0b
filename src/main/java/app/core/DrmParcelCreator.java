package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Merged parcel creator: kind 19 reads a DRM init data list, 20 one scheme data entry. */
public final class DrmParcelCreator implements Parcelable.Creator {
    public final int kind;

    public DrmParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.kind == 19 ? new DrmInitData(in) : new SchemeData(in);
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 19 ? new DrmInitData[size] : new SchemeData[size];
    }
}
