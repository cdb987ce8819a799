package unnamed;

/**
 * A view of the profile's about page that is bound more than once; reset() clears what the last
 * binding left so that the view can be reused.
 */
public interface ProfileAboutItem {
    void reset();
}
