/*
 * Checked builder for RelationalStreamData. offset, size and endOfStream each set one bit in flags
 * when assigned, so build can tell an unset value from zero or false; direction must be non-zero
 * and version non-null. The view info and card fields are public and optional.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class StreamViewInfoBuilder {
    public StreamViewInfo streamViewInfo;
    public List cards;
    public Map childrenCards;
    private int offset;
    private int size;
    private boolean endOfStream;
    private String version;
    private byte flags;
    private int direction;

    public final RelationalStreamData build() {
        if (flags == 7 && direction != 0 && version != null) {
            return new RelationalStreamData(streamViewInfo, cards, childrenCards, offset, size, endOfStream, direction, version);
        }
        StringBuilder sb = new StringBuilder();
        if ((flags & 1) == 0) sb.append(" offset");
        if ((flags & 2) == 0) sb.append(" size");
        if ((flags & 4) == 0) sb.append(" endOfStream");
        if (direction == 0) sb.append(" direction");
        if (version == null) sb.append(" version");
        // Example: with only offset and version set, flags is 1 and direction is 0, so the message
        // ends " size endOfStream direction".
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setDirection(int value) {
        if (value == 0) throw new NullPointerException("Null direction");
        direction = value;
    }

    public final void setVersion(String value) {
        if (value == null) throw new NullPointerException("Null version");
        version = value;
    }

    public final void setEndOfStream(boolean value) {
        endOfStream = value;
        flags = (byte) (flags | 4);
    }

    public final void setOffset(int value) {
        offset = value;
        flags = (byte) (flags | 1);
    }

    public final void setSize(int value) {
        size = value;
        flags = (byte) (flags | 2);
    }
}
