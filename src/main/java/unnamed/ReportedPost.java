/*
 * Event describing a reported post and whether its author should be banned. create returns a
 * ReportedPostImpl. writeToParcel writes four strings and then the ban flag, in a fixed order that
 * reading the values back must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReportedPost implements Parcelable, Event {

    public static final Parcelable.Creator CREATOR = new ParcelableFactory(1);

    public static ReportedPost create(String postId, String streamId, String authorId, String userId, Boolean banRequested) {
        return new ReportedPostImpl(postId, streamId, authorId, userId, banRequested);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPostId());
        dest.writeString(getStreamId());
        dest.writeString(getAuthorId());
        dest.writeString(getUserId());
        // The flag is written as an int, 1 for true and 0 for false; a null flag throws on
        // unboxing.
        dest.writeInt(isBanRequested().booleanValue() ? 1 : 0);
    }

    public abstract Boolean isBanRequested();

    public abstract String getAuthorId();

    public abstract String getStreamId();

    public abstract String getUserId();

    public abstract String getPostId();
}
