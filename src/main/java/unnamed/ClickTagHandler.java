package unnamed;

/** Acts on the tag of a clicked view (an id or url that the view carries). */
public interface ClickTagHandler {
    void handle(String tag);
}
