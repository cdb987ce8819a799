/*
 * Parcelable description of a square post; create() returns the concrete
 * ApprovePostsAndPromoteMemberEvent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SquarePostInfo implements Parcelable, Event {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(4);

    public static SquarePostInfo create(String postId, String authorId, String squareId, String postText) {
        return new ApprovePostsAndPromoteMemberEvent(postId, authorId, squareId, postText);
    }

    public abstract String getAuthorId();

    public abstract String getPostId();

    public abstract String getPostText();

    public abstract String getSquareId();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as postId, squareId, authorId, postText. A reader must use this order, which
        // differs from create()'s argument order of postId, authorId, squareId, postText.
        parcel.writeString(getPostId());
        parcel.writeString(getSquareId());
        parcel.writeString(getAuthorId());
        parcel.writeString(getPostText());
    }
}
