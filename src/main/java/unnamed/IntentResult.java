/*
 * Carries two ints and an intent through a parcel as tagged fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two ints and an Intent, written as the tags 1 to 3 that ParcelableCreator kind 4 reads back.
 */
public final class IntentResult extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(4);
    public final int first;
    public final int second;
    public final Intent intent;

    public IntentResult(int first, int second, Intent intent)
    {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The position returned here goes to finishWrite once all three fields are written; every
        // field must be written between these two calls.
        int start = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, first);
        CommonUtils.writeInt(parcel, 2, second);
        CommonUtils.writeParcelable(parcel, 3, intent, i);
        CommonUtils.finishWrite(parcel, start);
    }
}
