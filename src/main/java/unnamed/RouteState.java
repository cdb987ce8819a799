/*
 * Holds a route's main and sub index, two int arrays with their counts, three flags and a list,
 * and moves them through an Android Parcel. writeToParcel and the Parcel constructor use one fixed
 * field order, and each array is written or read only when its count is positive. CREATOR rebuilds
 * instances through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RouteState implements Parcelable {
    public int mainIndex;
    public int subIndex;
    public int arrayCount;
    public int[] intArray;
    public int secondCount;
    public int[] secondArray;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public List items;

    public RouteState() {
    }

    /**
     * Copies references, so both objects share the same arrays and list afterwards; changing an
     * element in one shows in the other.
     */
    public RouteState(RouteState other) {
        arrayCount = other.arrayCount;
        mainIndex = other.mainIndex;
        subIndex = other.subIndex;
        intArray = other.intArray;
        secondCount = other.secondCount;
        secondArray = other.secondArray;
        flagA = other.flagA;
        flagB = other.flagB;
        flagC = other.flagC;
        items = other.items;
    }

    /**
     * Drops only the first array and its count and sets both indices to -1; secondArray, the flags
     * and items stay as they were.
     */
    public void reset() {
        this.intArray = null;
        this.arrayCount = 0;
        this.mainIndex = -1;
        this.subIndex = -1;
    }

    /**
     * Clears both arrays, both counts and items but keeps the indices and flags.
     */
    public void clearItems() {
        this.intArray = null;
        this.arrayCount = 0;
        this.secondCount = 0;
        this.secondArray = null;
        this.items = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * arrayCount and secondCount must match their arrays' lengths when positive, since
     * readIntArray expects that length; e.g. count 3 with {4,5,6} writes 3, then 3,4,5,6.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mainIndex);
        dest.writeInt(subIndex);
        dest.writeInt(arrayCount);
        if (arrayCount > 0) {
            dest.writeIntArray(intArray);
        }
        dest.writeInt(secondCount);
        if (secondCount > 0) {
            dest.writeIntArray(secondArray);
        }
        // Booleans travel as ints 1 or 0, since the read side tests for 1.
        dest.writeInt(flagA ? 1 : 0);
        dest.writeInt(flagB ? 1 : 0);
        dest.writeInt(flagC ? 1 : 0);
        dest.writeList(items);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a count of zero or less leaves its array
     * null and reads no array data.
     */
    public RouteState(Parcel parcel) {
        mainIndex = parcel.readInt();
        subIndex = parcel.readInt();
        int count = parcel.readInt();
        this.arrayCount = count;
        if (count > 0) {
            int[] intArray = new int[count];
            this.intArray = intArray;
            parcel.readIntArray(intArray);
        }
        int count2 = parcel.readInt();
        this.secondCount = count2;
        if (count2 > 0) {
            int[] secondArray = new int[count2];
            this.secondArray = secondArray;
            parcel.readIntArray(secondArray);
        }
        // Only a stored 1 becomes true; any other int reads back as false.
        flagA = parcel.readInt() == 1;
        boolean z = parcel.readInt() == 1;
        this.flagB = z;
        flagC = parcel.readInt() == 1;
        // Uses RouteState's class loader to rebuild the list elements.
        this.items = parcel.readArrayList(RouteState.class.getClassLoader());
    }

    /** ParcelCreator's kind 20 reads a SelectedMedia, so this state reads itself back. */
    public static final Creator CREATOR = new Creator() {
        // Delegates to the Parcel constructor, so it reads fields in the order writeToParcel wrote
        // them.
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new RouteState(parcel);
        }

        // Returns an array of nulls of the requested size for the Parcelable framework.
        @Override
        public Object[] newArray(int size) {
            return new RouteState[size];
        }
    };
}
