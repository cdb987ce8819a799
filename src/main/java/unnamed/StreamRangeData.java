/*
 * Value holding one loaded window of cards together with the offset and size that were requested,
 * as built by RangeOptionalFunction; equality and hash cover all three fields.
 */
package unnamed;

import java.util.List;

public final class StreamRangeData {
    public List cardList;
    public int requestOffset;
    public int requestSize;

    public StreamRangeData() {
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof StreamRangeData) {
            StreamRangeData data = (StreamRangeData) o;
            // cardList is dereferenced here and in hashCode and toString, so an instance from the
            // no-argument constructor throws NullPointerException until a list is set.
            if (requestOffset == data.requestOffset && requestSize == data.requestSize && cardList.equals(data.cardList)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-1000003 and XOR scheme as the other value types: offset first,
        // then size, then the list.
        return ((requestOffset ^ 1000003) * 1000003 ^ requestSize) * 1000003 ^ cardList.hashCode();
    }

    @Override
    public final String toString() {
        return "StreamRangeData{requestOffset=" + requestOffset + ", requestSize=" + requestSize + ", cardList=" + cardList.toString() + "}";
    }

    public StreamRangeData(int requestOffset, int requestSize, List cardList) {
        this.requestOffset = requestOffset;
        this.requestSize = requestSize;
        this.cardList = cardList;
    }
}
