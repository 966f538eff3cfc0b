package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

/**
 * A named set of entries, kept sorted by this instance acting as its own comparator.
 */
public final class QxRcp3kVIPK implements Comparator, Parcelable {
    public static final Parcelable.Creator<QxRcp3kVIPK> CREATOR = new kIv8Aok5Rxlkf8F(19);
    public int vk4zxoGqdJEEKPKhb9qKOAC;
    public final String hABfcSjH7Gd4VvDKF1oB;
    public final hDEWZfGexrYvoG6l9icu5C[] sB9vcwJ3leZrkXGPumbHC;
    public final int GjMO4hsgKf57FDY5WXDpErR9W;

    public QxRcp3kVIPK(Parcel parcel) {
        this.hABfcSjH7Gd4VvDKF1oB = parcel.readString();
        hDEWZfGexrYvoG6l9icu5C[] items = parcel.createTypedArray(hDEWZfGexrYvoG6l9icu5C.CREATOR);
        // Unused; reading it makes sure its class is initialised.
        String ignored = EGpqaLtmcnlYnZCVcLnzU4ZKPGxVL.uVRhIfvQNmY;
        this.sB9vcwJ3leZrkXGPumbHC = items;
        // The parcel form is not sorted again; it keeps the order in which writeToParcel wrote the
        // array.
        this.GjMO4hsgKf57FDY5WXDpErR9W = items.length;
    }

    public QxRcp3kVIPK(String name, boolean copy, hDEWZfGexrYvoG6l9icu5C... items) {
        this.hABfcSjH7Gd4VvDKF1oB = name;
        // Without a copy, the caller's array is sorted in place and kept, so later changes by the
        // caller show through.
        items = copy ? (hDEWZfGexrYvoG6l9icu5C[]) items.clone() : items;
        this.sB9vcwJ3leZrkXGPumbHC = items;
        this.GjMO4hsgKf57FDY5WXDpErR9W = items.length;
        Arrays.sort(items, this);
    }

    public QxRcp3kVIPK(String name, ArrayList list) {
        // toArray always hands back a fresh array here, so no further copy is made.
        this(name, false, (hDEWZfGexrYvoG6l9icu5C[]) list.toArray(new hDEWZfGexrYvoG6l9icu5C[0]));
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        hDEWZfGexrYvoG6l9icu5C first = (hDEWZfGexrYvoG6l9icu5C) obj;
        hDEWZfGexrYvoG6l9icu5C second = (hDEWZfGexrYvoG6l9icu5C) obj2;
        UUID uuid = Ep2mELm9pmjp5nkoCFSgUz5.uVRhIfvQNmY;
        UUID uuid2 = first.vk4zxoGqdJEEKPKhb9qKOAC;
        // Entries with this id sort after all others.
        if (uuid.equals(uuid2)) {
            return !uuid.equals(second.vk4zxoGqdJEEKPKhb9qKOAC) ? 1 : 0;
        }
        // Otherwise entries are ordered by UUID.compareTo on their ids.
        return uuid2.compareTo(second.vk4zxoGqdJEEKPKhb9qKOAC);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && QxRcp3kVIPK.class == obj.getClass()) {
                QxRcp3kVIPK other = (QxRcp3kVIPK) obj;
                // Equality compares the name and the entries element by element; the cached hash
                // plays no part.
                return Objects.equals(this.hABfcSjH7Gd4VvDKF1oB, other.hABfcSjH7Gd4VvDKF1oB) && Arrays.equals(this.sB9vcwJ3leZrkXGPumbHC, other.sB9vcwJ3leZrkXGPumbHC);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so an instance whose real hash is zero
        // recomputes it on every call.
        int hash = this.vk4zxoGqdJEEKPKhb9qKOAC;
        if (hash == 0) {
            String name = this.hABfcSjH7Gd4VvDKF1oB;
            int hashCode = ((name == null ? 0 : name.hashCode()) * 31) + Arrays.hashCode(this.sB9vcwJ3leZrkXGPumbHC);
            this.vk4zxoGqdJEEKPKhb9qKOAC = hashCode;
            return hashCode;
        }
        return hash;
    }

    public final QxRcp3kVIPK uVRhIfvQNmY(String name) {
        // Returns this instance when the name is unchanged; otherwise the new instance shares the
        // same array, which is already sorted, so sorting it again keeps its order.
        return Objects.equals(this.hABfcSjH7Gd4VvDKF1oB, name) ? this : new QxRcp3kVIPK(name, false, this.sB9vcwJ3leZrkXGPumbHC);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.hABfcSjH7Gd4VvDKF1oB);
        // Writes the name and then the entries, the order in which the parcel constructor reads
        // them.
        parcel.writeTypedArray(this.sB9vcwJ3leZrkXGPumbHC, 0);
    }
}
