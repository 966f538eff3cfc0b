/*
 * Holds one DRM scheme entry that can cross a Parcel; writeToParcel and the Parcel constructor
 * must keep the same field order. Equality and hashing use the UUID, the mime type and the byte
 * content.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/** DRM scheme data: the scheme's UUID, a mime type and the init data bytes. */
public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new DrmParcelCreator(20);
    public final UUID uuid;
    public final String mimeType;
    public final byte[] data;

    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        this.uuid = uuid;
        this.mimeType = mimeType;
        this.data = data;
    }

    SchemeData(Parcel in) {
        // Java evaluates arguments left to right, so the most significant long is read before the
        // least significant one, matching writeToParcel.
        this(new UUID(in.readLong(), in.readLong()), in.readString(), in.createByteArray());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        SchemeData other = (SchemeData) obj;
        // mimeType may be null, and Arrays.equals compares contents, so two instances holding
        // equal but distinct arrays are equal.
        return this == obj || (this.uuid.equals(other.uuid)
                && Objects.equals(this.mimeType, other.mimeType) && Arrays.equals(this.data, other.data));
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals uses, so equal objects share a hash.
        return (this.uuid.hashCode() * 31 + Objects.hashCode(this.mimeType)) * 31 + Arrays.hashCode(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uuid.getMostSignificantBits());
        dest.writeLong(this.uuid.getLeastSignificantBits());
        dest.writeString(this.mimeType);
        dest.writeByteArray(this.data);
    }
}
