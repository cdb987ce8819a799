/*
 * Carries list state through a Parcel. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. items and tokens start as empty lists, while the other lists and
 * entries start null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class SavedState implements Parcelable {
    /**
     * CREATOR is a SavedStateCreator built with 3.
     */
    public static final Parcelable.Creator CREATOR = new SavedStateCreator(3);
    String name = null;
    int count;
    ArrayList extras;
    ArrayList ids;
    ArrayList items = new ArrayList<>();
    ArrayList labels;
    ArrayList tokens = new ArrayList<>();
    SavedStateEntry[] entries;

    public SavedState() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeStringList records a null list as null, and createStringArrayList gives null back,
        // so unset ids or labels survive the round trip.
        parcel.writeStringList(this.ids);
        parcel.writeStringList(this.labels);
        parcel.writeTypedArray(this.entries, flags);
        parcel.writeInt(this.count);
        parcel.writeString(this.name);
        parcel.writeStringList(this.tokens);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.extras);
    }

    /**
     * Reads mirror writeToParcel field for field; reordering either side shifts every later value.
     */
    public SavedState(Parcel parcel) {
        this.ids = parcel.createStringArrayList();
        this.labels = parcel.createStringArrayList();
        this.entries = parcel.createTypedArray(SavedStateEntry.CREATOR);
        this.count = parcel.readInt();
        this.name = parcel.readString();
        this.tokens = parcel.createStringArrayList();
        // items and extras are rebuilt with the ItemState and ExtraState creators, so they must
        // hold those types when written.
        this.items = parcel.createTypedArrayList(ItemState.CREATOR);
        this.extras = parcel.createTypedArrayList(ExtraState.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
