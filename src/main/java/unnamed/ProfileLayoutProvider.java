package unnamed;

/** The measures that a profile screen gives its page: where the page starts and how tall it is. */
public interface ProfileLayoutProvider {
    /** The height above the page that the system bars take, in pixels. */
    int getTopOffset();

    /** The height that the page has below the bars, in pixels. */
    int getContentHeight();
}
