package unnamed;

/** A Zagat review of a place, shown as a link to it. */
public final class ZagatReview {
    public ZagatLink link;
}
