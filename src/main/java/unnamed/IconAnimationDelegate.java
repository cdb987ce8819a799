package unnamed;

/** The end icon of a text field that animates in or out. */
public interface IconAnimationDelegate {
    void animateIcon(boolean show);
}
