/*
 * Value class holding one page of relational stream data: view info, cards, child cards keyed by
 * parent, and paging fields, with value-based equals, hashCode and toString. createDefault gives a
 * builder with the paging fields preset, and the two getters read from the view info.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RelationalStreamData {
    public StreamViewInfo streamViewInfo;
    public List cards;
    public Map childrenCards;
    public int offset;
    public int size;
    public boolean endOfStream;
    public int direction;
    public String version;

    public RelationalStreamData() {
    }

    /**
     * Presets offset 0, size -1, not at end of stream and direction 1 (the forward direction in
     * PostProcessor), plus a random UUID version, so each default-built value gets its own version
     * and differs from the others.
     */
    public static StreamViewInfoBuilder createDefault() {
        StreamViewInfoBuilder builder = new StreamViewInfoBuilder();
        builder.setOffset(0);
        builder.setVersion(UUID.randomUUID().toString());
        builder.setSize(-1);
        builder.setEndOfStream(false);
        builder.setDirection(1);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RelationalStreamData) {
            RelationalStreamData that = (RelationalStreamData) o;
            // Every field takes part; nullable fields match when both are null, while version must
            // be non-null.
            boolean sameStreamView = streamViewInfo == null ? that.streamViewInfo == null : streamViewInfo.equals(that.streamViewInfo);
            if (sameStreamView && (cards == null ? that.cards == null : cards.equals(that.cards))
                    && (childrenCards == null ? that.childrenCards == null : childrenCards.equals(that.childrenCards))
                    && offset == that.offset
                    && size == that.size
                    && endOfStream == that.endOfStream) {
                if (direction == 0) {
                    throw null;
                }
                if (direction == that.direction
                        && version.equals(that.version)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = streamViewInfo == null ? 0 : streamViewInfo.hashCode();
        int hash2 = cards == null ? 0 : cards.hashCode();
        int hash3 = childrenCards == null ? 0 : childrenCards.hashCode();
        // Each step multiplies by 1000003 and xors in the next field, in declaration order; a null
        // field adds 0, and endOfStream adds 1231 or 1237, as Boolean.hashCode does.
        int result = (hash2 ^ ((hash ^ 1000003) * 1000003)) * 1000003;
        int result2 = ((result ^ hash3) * 1000003 ^ offset) * 1000003 ^ size;
        int result3 = (result2 * 1000003 ^ (endOfStream ? 1231 : 1237)) * 1000003;
        Utils.checkEnumValue(direction);
        return ((result3 ^ direction) * 1000003) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "RelationalStreamData{streamViewInfo=" + streamViewInfo +
                ", cards=" + cards +
                ", childrenCards=" + childrenCards +
                ", offset=" + offset +
                ", size=" + size +
                ", endOfStream=" + endOfStream +
                ", direction=" + StreamDirections.name(direction) +
                ", version=" + version + "}";
    }

    /**
     * Takes every field as given, with no null or range checks; StreamViewInfoBuilder.build is the
     * checked path.
     */
    public RelationalStreamData(StreamViewInfo streamViewInfo, List cards, Map childrenCards, int offset, int size, boolean endOfStream, int direction, String version) {
        this.streamViewInfo = streamViewInfo;
        this.cards = cards;
        this.childrenCards = childrenCards;
        this.offset = offset;
        this.size = size;
        this.endOfStream = endOfStream;
        this.direction = direction;
        this.version = version;
    }

    /**
     * -1 stands for no view info.
     */
    public final int getStreamViewId() {
        if (streamViewInfo == null) {
            return -1;
        }
        return streamViewInfo.streamViewId;
    }

    /**
     * Requires streamViewInfo to be set; unlike getStreamViewId, this getter has no fallback.
     */
    public final long getStreamViewTimestamp() {
        return streamViewInfo.timestamp;
    }
}
