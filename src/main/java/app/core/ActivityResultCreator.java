/*
 * Rebuilds an ActivityResult from a parcel. It reads the result code first, then an int flag: zero
 * means there is no intent, and any other value means an Intent is parcelled next.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what ActivityResult.writeToParcel wrote; kind is the merged creator's index (1 here). */
public final class ActivityResultCreator implements Parcelable.Creator<ActivityResult> {
    public ActivityResultCreator(int kind) {
    }

    @Override
    public ActivityResult createFromParcel(Parcel in) {
        int resultCode = in.readInt();
        // The read order differs from the argument order: the code read first is passed second.
        return new ActivityResult(in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in), resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
