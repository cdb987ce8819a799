package unnamed;

/** A page view logged with the id of the page's owner, such as the person whose profile it is. */
public final class PageViewEvent extends ActionSpec {
    public final String ownerId;

    public PageViewEvent(IconType element, String ownerId) {
        super(element);
        this.ownerId = ownerId;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && other instanceof PageViewEvent
                && Utils.equal(ownerId, ((PageViewEvent) other).ownerId);
    }

    @Override
    public final int hashCode() {
        return 31 * super.hashCode() + (ownerId == null ? 0 : ownerId.hashCode());
    }
}
