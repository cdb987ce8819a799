package unnamed;

/** A click on a media card, sent up the view tree with the id of the card's media. */
public final class MediaCardClickEvent implements Event {
    public final String mediaId;

    public MediaCardClickEvent(String mediaId) {
        this.mediaId = mediaId;
    }
}
