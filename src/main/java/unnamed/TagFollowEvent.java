package unnamed;

/** Asks to follow or unfollow the tag of a card; the card's request carries the tag and the action. */
public final class TagFollowEvent implements Event {
    private final PageRequest request;

    public TagFollowEvent(PageRequest request) {
        this.request = request;
    }

    /** The request of the tag card that was acted on. */
    public final PageRequest a() {
        return request;
    }
}
