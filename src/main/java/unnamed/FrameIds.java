/*
 * Holds six shared IconType constants built from a number alone: FRAME_HEADER uses 7575, and the
 * rest fall between 17690 and 17718.
 */
package unnamed;

public final class FrameIds {
    public static final IconType FRAME_HEADER = new IconType(7575);
    public static final IconType FRAME_BODY = new IconType(17690);
    public static final IconType FRAME_FOOTER = new IconType(17691);
    public static final IconType FRAME_PING = new IconType(17715);
    public static final IconType FRAME_ACK = new IconType(17717);
    public static final IconType FRAME_CLOSE = new IconType(17718);
}
