package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One option of a poll for the voter list: its text, its share of all votes (0 to 1), its vote
 * count and the voters that the server sent for it.
 */
public final class PollOptionVoters implements Parcelable {
    public static final Parcelable.Creator<PollOptionVoters> CREATOR = new Parcelable.Creator<PollOptionVoters>() {
        @Override
        public PollOptionVoters createFromParcel(Parcel in) {
            PollOptionVoters voters = new PollOptionVoters(in.readString(), in.readFloat(), in.readLong());
            voters.voters = in.createTypedArrayList(PollVoter.CREATOR);
            return voters;
        }

        @Override
        public PollOptionVoters[] newArray(int size) {
            return new PollOptionVoters[size];
        }
    };

    public final String optionText;
    public final float votePercentage;
    public final long voteCount;
    public ArrayList<PollVoter> voters = new ArrayList<>();

    public PollOptionVoters(String optionText, float votePercentage, long voteCount) {
        this.optionText = optionText;
        this.votePercentage = votePercentage;
        this.voteCount = voteCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(optionText);
        out.writeFloat(votePercentage);
        out.writeLong(voteCount);
        out.writeTypedList(voters);
    }
}
