package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/** DRM scheme data: the scheme's UUID, a mime type and the init data bytes. */
public final class hDEWZfGexrYvoG6l9icu5C implements Parcelable {
    public static final Parcelable.Creator<hDEWZfGexrYvoG6l9icu5C> CREATOR = new kIv8Aok5Rxlkf8F(20);
    public final UUID vk4zxoGqdJEEKPKhb9qKOAC;
    public final String mimeType;
    public final byte[] data;

    public hDEWZfGexrYvoG6l9icu5C(UUID uuid, String mimeType, byte[] data) {
        this.vk4zxoGqdJEEKPKhb9qKOAC = uuid;
        this.mimeType = mimeType;
        this.data = data;
    }

    hDEWZfGexrYvoG6l9icu5C(Parcel in) {
        this(new UUID(in.readLong(), in.readLong()), in.readString(), in.createByteArray());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof hDEWZfGexrYvoG6l9icu5C)) {
            return false;
        }
        hDEWZfGexrYvoG6l9icu5C other = (hDEWZfGexrYvoG6l9icu5C) obj;
        return this == obj || (this.vk4zxoGqdJEEKPKhb9qKOAC.equals(other.vk4zxoGqdJEEKPKhb9qKOAC)
                && Objects.equals(this.mimeType, other.mimeType) && Arrays.equals(this.data, other.data));
    }

    @Override
    public int hashCode() {
        return (this.vk4zxoGqdJEEKPKhb9qKOAC.hashCode() * 31 + Objects.hashCode(this.mimeType)) * 31 + Arrays.hashCode(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.vk4zxoGqdJEEKPKhb9qKOAC.getMostSignificantBits());
        dest.writeLong(this.vk4zxoGqdJEEKPKhb9qKOAC.getLeastSignificantBits());
        dest.writeString(this.mimeType);
        dest.writeByteArray(this.data);
    }
}
