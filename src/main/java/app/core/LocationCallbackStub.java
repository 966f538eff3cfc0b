/*
 * Turns incoming parcel transactions into callbacks. Code 1 reads a location result and a request,
 * then calls onLocationResult. Code 2 reads a request, then calls onRequestRemoved. Any other code
 * returns false to mark it unhandled.
 */
package app.core;

import android.os.Parcel;

import app.core.FusedLocationProviderCallback;
import app.core.LocationRequest;
import app.core.LocationResult;

public abstract class LocationCallbackStub extends ParcelStub implements FusedLocationProviderCallback {
    public LocationCallbackStub() {
        // The descriptor string names the remote interface this stub answers for, and the 5 is
        // passed to the parent unchanged.
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 5);
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
            LocationRequest locationRequest;
            if (code == 1) {
                LocationResult locationResult = (LocationResult) ParcelHelper.readParcelable(parcel, LocationResult.CREATOR);
                locationRequest = (LocationRequest) ParcelHelper.readParcelable(parcel, LocationRequest.CREATOR);
                ParcelHelper.checkParcelEnd(parcel);
                onLocationResult(locationResult);
            } else {
                if(code != 2){
                    return false;
                }
                locationRequest = (LocationRequest) ParcelHelper.readParcelable(parcel, LocationRequest.CREATOR);
                ParcelHelper.checkParcelEnd(parcel);
                onRequestRemoved();
            }
            return true;
    }
}
