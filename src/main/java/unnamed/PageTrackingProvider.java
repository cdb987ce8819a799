package unnamed;

/** A pager's adapter that tells the visual element of each page, for logging the page shown. */
public interface PageTrackingProvider {
    ActionSpec getPageTrackingInfo(int position);
}
