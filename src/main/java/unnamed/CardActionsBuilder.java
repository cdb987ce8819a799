package unnamed;

/** Builds the CardActions of one card from its metadata. */
public final class CardActionsBuilder {
    CardMetadata metadata;

    public void setMetadata(CardMetadata metadata) {
        this.metadata = metadata;
    }

    public CardActions build() {
        return new CardActions(this);
    }
}
