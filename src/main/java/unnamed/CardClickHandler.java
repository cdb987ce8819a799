package unnamed;

/** Takes the taps on a post's content (PostContentViewPeer): the screen's, by its registry. */
public interface CardClickHandler {
}
