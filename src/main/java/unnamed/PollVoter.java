package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One voter of a poll option, as the voter list shows it: the three texts that the server gives for the voter. */
public final class PollVoter implements Parcelable {
    public static final Parcelable.Creator<PollVoter> CREATOR = new Parcelable.Creator<PollVoter>() {
        @Override
        public PollVoter createFromParcel(Parcel in) {
            return new PollVoter(in.readString(), in.readString(), in.readString());
        }

        @Override
        public PollVoter[] newArray(int size) {
            return new PollVoter[size];
        }
    };

    public final String subtitle;
    public final String title;
    public final String caption;

    public PollVoter(String subtitle, String title, String caption) {
        this.subtitle = subtitle;
        this.title = title;
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(subtitle);
        out.writeString(title);
        out.writeString(caption);
    }
}
