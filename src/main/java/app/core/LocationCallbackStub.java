package app.core;

import android.os.Parcel;

import app.core.ELrP6ARcLo9XMA4kixUW;
import app.core.MJ2BeZ8mqm5QV9n;
import app.core.tyfrqJCDZMM40AY9etk7;

public abstract class LocationCallbackStub extends ParcelStub implements ELrP6ARcLo9XMA4kixUW {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 5);
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
            MJ2BeZ8mqm5QV9n locationRequest;
            if (code == 1) {
                tyfrqJCDZMM40AY9etk7 locationResult = (tyfrqJCDZMM40AY9etk7) ParcelHelper.readParcelable(parcel, tyfrqJCDZMM40AY9etk7.CREATOR);
                // Both objects must be read in the order they were written. The second is read
                // only to consume the parcel.
                locationRequest = (MJ2BeZ8mqm5QV9n) ParcelHelper.readParcelable(parcel, MJ2BeZ8mqm5QV9n.CREATOR);
                ParcelHelper.checkParcelEnd(parcel);
                onLocationResult(locationResult);
            } else {
                if(code != 2){
                    return false;
                }
                locationRequest = (MJ2BeZ8mqm5QV9n) ParcelHelper.readParcelable(parcel, MJ2BeZ8mqm5QV9n.CREATOR);
                ParcelHelper.checkParcelEnd(parcel);
                onRequestRemoved();
            }
            return true;
    }
}
