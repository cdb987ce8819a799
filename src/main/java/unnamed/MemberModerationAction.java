/*
 * Holds one membership operation (square id, user ids, circle ids and action type) as an event
 * that can also be written to a Parcel. The create method builds the concrete EditMembershipEvent
 * subclass.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

/**
 * Wrapper class for event containing information needed to perform a membership management
 * operation.
 */
public abstract class MemberModerationAction implements Parcelable, Event {
  public static MemberModerationAction create(
      String squareId,
      Set userIds,
      Set circleIds,
      int actionType) {
    return new EditMembershipEvent(squareId, userIds, circleIds, actionType);
  }

  public abstract String getSquareId();

  public abstract Set getUserIds();

  public abstract Set getCircleIds();

  public abstract int getActionType();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getSquareId());
    // writeList needs a List, so each Set is copied into a new ArrayList in its iteration order.
    dest.writeList(new ArrayList(getUserIds()));
    dest.writeList(new ArrayList(getCircleIds()));
    // The type is written minus one, matching the value the listener puts in the request.
    dest.writeInt((getActionType() - 1));
  }

  public static final Parcelable.Creator CREATOR = new ParcelableFactory(3);
}
