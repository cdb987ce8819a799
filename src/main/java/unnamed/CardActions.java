/*
 * Travels through a Parcel as the serialized bytes of its metadata message: writeToParcel writes
 * them, and the parcel constructor, reached through CREATOR, parses them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The action of a card, carried as its metadata; ActionExecutorImpl runs it by the metadata's
 * type (open a URL or an album).
 */
public final class CardActions implements ElementAction {
    public static final Parcelable.Creator<CardActions> CREATOR = new Parcelable.Creator<CardActions>() {
        @Override
        public CardActions createFromParcel(Parcel parcel) {
            return new CardActions(parcel);
        }

        @Override
        public CardActions[] newArray(int size) {
            return new CardActions[size];
        }
    };

    public final CardMetadata metadata;

    public CardActions(Parcel parcel) {
        // Reads the array that writeToParcel wrote with writeByteArray, so the two calls must stay
        // paired.
        this.metadata = (CardMetadata) GeneratedMessage.parseFrom(CardMetadata.DEFAULT_INSTANCE,
                parcel.createByteArray());
    }

    /**
     * Takes whatever metadata the builder was given.
     */
    CardActions(CardActionsBuilder builder) {
        this.metadata = builder.metadata;
    }

    public static CardActionsBuilder newBuilder() {
        return new CardActionsBuilder();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(metadata.toByteArray());
    }
}
