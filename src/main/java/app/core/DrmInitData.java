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
public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new DrmParcelCreator(19);
    public int hashCode;
    public final String schemeType;
    public final SchemeData[] schemeDatas;
    public final int schemeDataCount;

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] items = parcel.createTypedArray(SchemeData.CREATOR);
        this.schemeDatas = items;
        // The parcel form is not sorted again; it keeps the order in which writeToParcel wrote the
        // array.
        this.schemeDataCount = items.length;
    }

    public DrmInitData(String name, boolean copy, SchemeData... items) {
        this.schemeType = name;
        // Without a copy, the caller's array is sorted in place and kept, so later changes by the
        // caller show through.
        items = copy ? items.clone() : items;
        this.schemeDatas = items;
        this.schemeDataCount = items.length;
        Arrays.sort(items, this);
    }

    public DrmInitData(String name, ArrayList list) {
        // toArray always hands back a fresh array here, so no further copy is made.
        this(name, false, (SchemeData[]) list.toArray(new SchemeData[0]));
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SchemeData first = (SchemeData) obj;
        SchemeData second = (SchemeData) obj2;
        UUID uuid = NilUuid.UUID_NIL;
        UUID uuid2 = first.uuid;
        // Entries with this id sort after all others.
        if (uuid.equals(uuid2)) {
            return !uuid.equals(second.uuid) ? 1 : 0;
        }
        // Otherwise entries are ordered by UUID.compareTo on their ids.
        return uuid2.compareTo(second.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && DrmInitData.class == obj.getClass()) {
                DrmInitData other = (DrmInitData) obj;
                // Equality compares the name and the entries element by element; the cached hash
                // plays no part.
                return Objects.equals(this.schemeType, other.schemeType) && Arrays.equals(this.schemeDatas, other.schemeDatas);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so an instance whose real hash is zero
        // recomputes it on every call.
        int hash = this.hashCode;
        if (hash == 0) {
            String name = this.schemeType;
            int hashCode = ((name == null ? 0 : name.hashCode()) * 31) + Arrays.hashCode(this.schemeDatas);
            this.hashCode = hashCode;
            return hashCode;
        }
        return hash;
    }

    public final DrmInitData copyWithSchemeType(String name) {
        // Returns this instance when the name is unchanged; otherwise the new instance shares the
        // same array, which is already sorted, so sorting it again keeps its order.
        return Objects.equals(this.schemeType, name) ? this : new DrmInitData(name, false, this.schemeDatas);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.schemeType);
        // Writes the name and then the entries, the order in which the parcel constructor reads
        // them.
        parcel.writeTypedArray(this.schemeDatas, 0);
    }
}
