package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The square that a post shared from the sharebox embeds, handed to the sharebox as the intent
 * extra "square_embed": the square's stream and id, its name and description, whether the post
 * invites to the square, and whether the square is public.
 */
public final class SquareEmbed implements Parcelable {
    public final String streamId;
    public final String squareName;
    public final String squareId;
    public final String description;
    public final boolean invite;
    public final boolean isPublic;

    public SquareEmbed(String streamId, String squareName, String squareId, String description,
            boolean invite, boolean isPublic) {
        this.streamId = streamId;
        this.squareName = squareName;
        this.squareId = squareId;
        this.description = description;
        this.invite = invite;
        this.isPublic = isPublic;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(streamId);
        dest.writeString(squareName);
        dest.writeString(squareId);
        dest.writeString(description);
        dest.writeInt(invite ? 1 : 0);
        dest.writeInt(isPublic ? 1 : 0);
    }

    public static final Creator<SquareEmbed> CREATOR = new Creator<SquareEmbed>() {
        @Override
        public SquareEmbed createFromParcel(Parcel source) {
            return new SquareEmbed(source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readInt() != 0, source.readInt() != 0);
        }

        @Override
        public SquareEmbed[] newArray(int size) {
            return new SquareEmbed[size];
        }
    };
}
