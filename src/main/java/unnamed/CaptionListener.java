package unnamed;

/**
 * Told of a photo one-up caption's events: clicks (with the caption's state), its active state
 * changing, and the caption bar's measured height.
 */
public interface CaptionListener {
    void onCaptionClicked(int state);

    void onCaptionActiveChanged(boolean active);

    void onCaptionBarMeasured(int height);
}
