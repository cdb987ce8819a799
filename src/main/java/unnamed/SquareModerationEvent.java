package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable {@link Event} carrying a square id and whether posts are reported as spam. */
public abstract class SquareModerationEvent implements Parcelable, Event {
  public static final Parcelable.Creator CREATOR = new ModerationParcelCreator(2);

  public static SquareModerationEvent create(String squareId, boolean reportAsSpam) {
    return new BanMultipleSquarePostsEvent(squareId, reportAsSpam);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(getSquareId());
    parcel.writeInt(getReportPostsAsSpam() ? 1 : 0);
  }

  public abstract String getSquareId();

  public abstract boolean getReportPostsAsSpam();

  @Override
  public final int describeContents() {
    return 0;
  }
}
