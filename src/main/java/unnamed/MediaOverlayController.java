package unnamed;

/** What the overlay of a media view (MediaOverlayViewPeer) reports to: the screen's, by its registry. */
public interface MediaOverlayController {
}
