/*
 * Placement of an item as a span, an offset and an index, defaulting to span 1, offset 0 and index
 * -1.
 */
package unnamed;

public final class LayoutSpec {

    public int span = 1;

    public int offset;

    public int index = -1;

    public LayoutSpec() {
    }
    
    /**
     * Copies all three fields from the given spec.
     */
    public LayoutSpec(LayoutSpec layout) {
        span = layout.span;
        offset = layout.offset;
        index = layout.index;
    }

    public LayoutSpec(byte[] bytes) {
        span = 0;
        index = 0;
        offset = 0;
    }

}
