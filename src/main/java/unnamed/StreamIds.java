/*
 * Five shared IconType constants numbered 26787 to 26791 in order; STREAM_OPEN and STREAM_END also
 * carry true and ActionSpec.class.
 */
package unnamed;

public final class StreamIds {
    public static final IconType STREAM_OPEN = new IconType(26787, true, ActionSpec.class);
    public static final IconType STREAM_DATA = new IconType(26788);
    public static final IconType STREAM_END = new IconType(26789, true, ActionSpec.class);
    public static final IconType STREAM_RESET = new IconType(26790);
    public static final IconType STREAM_PRIORITY = new IconType(26791);
}
