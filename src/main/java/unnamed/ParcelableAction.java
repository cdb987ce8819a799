/*
 * Carries an ItemsAction's type, extras, items, title and count through a Parcel, or builds one
 * from an ActionBuilder without items or extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class ParcelableAction implements ItemsAction {

    public static final Parcelable.Creator CREATOR = new CreatorFactory(2);
    public static final ArrayList SUPPORTED_TYPES = new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(2)}));
    private final ArrayList items;
    private final int type;
    public final Bundle extras;
    public final String title;
    public final int count;

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final ArrayList getItems() {
        return this.items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the order type, extras, items, title, count. The Parcel
        // constructor reads them back in exactly that order, so the two must change together.
        parcel.writeInt(this.type);
        parcel.writeBundle(this.extras);
        ParcelableActionItem.writeItems(parcel, this.items);
        parcel.writeString(this.title);
        parcel.writeInt(this.count);
    }

    public ParcelableAction(Parcel parcel) {
        this.type = parcel.readInt();
        this.extras = parcel.readBundle();
        this.items = ParcelableActionItem.readItems(parcel);
        this.title = parcel.readString();
        this.count = parcel.readInt();
    }

    /**
     * A builder-made action has null extras and null items, so execute skips item screening for
     * it. The builder's actionType becomes its type.
     */
    public ParcelableAction(ActionBuilder builder) {
        this.title = builder.title;
        this.count = builder.count;
        this.items = null;
        this.type = builder.actionType;
        this.extras = null;
    }
}
