package unnamed;

/** A scrollbar that fades in and out (a FastScroller): its thumb and track take the alpha (0 to 255). */
public interface ScrollbarFadeTarget {
    void setScrollbarAlpha(int alpha);
}
