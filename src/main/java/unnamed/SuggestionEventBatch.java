/*
 * A Parcelable batch of suggestion events holding an event kind, index-aligned lists of ids and
 * names, two ActionSource values and a timestamp. The Parcel constructor must read fields in the
 * order writeToParcel writes them: kind, ids, names, uiSource code, timestamp, actionSource code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SuggestionEventBatch implements Parcelable {
    public final int kind;
    public final ArrayList ids;
    public final ArrayList names;
    public final ActionSource uiSource;
    public final long timestampMillis;
    public final ActionSource actionSource;

    public static final Creator CREATOR = new CreatorFactory(15);

    public SuggestionEventBatch(int kind, ArrayList ids, ArrayList names, ActionSource uiSource, long timestampMillis, ActionSource actionSource) {
        this.kind = kind;
        this.ids = ids;
        this.names = names;
        this.uiSource = uiSource;
        this.timestampMillis = timestampMillis;
        this.actionSource = actionSource;
    }

    public SuggestionEventBatch(Parcel parcel) {
        this.kind = parcel.readInt();
        this.ids = new ArrayList();
        parcel.readStringList(this.ids);
        this.names = new ArrayList();
        parcel.readStringList(this.names);
        this.uiSource = ActionSource.fromCode(parcel.readInt());
        this.timestampMillis = parcel.readLong();
        ActionSource actionSource = ActionSource.fromCode(parcel.readInt());
        // If fromCode returns null for the stored code, UNKNOWN_ACTION_SOURCE is used instead.
        this.actionSource = (actionSource == null) ? ActionSource.UNKNOWN_ACTION_SOURCE : actionSource;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.kind);
        parcel.writeStringList(this.ids);
        parcel.writeStringList(this.names);
        // Each ActionSource is written as its int code and rebuilt with ActionSource.fromCode.
        parcel.writeInt(this.uiSource.code);
        parcel.writeLong(this.timestampMillis);
        parcel.writeInt(this.actionSource.code);
    }
}
