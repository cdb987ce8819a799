package unnamed;

/** Something that scrolls and can be put back to where it started. */
public interface Scroller {
    void reset();
}
