/*
 * Turns a loaded card list into an optional StreamRangeData tagged with the offset and size of the
 * request that produced it.
 */
package unnamed;

import java.util.List;

public final class RangeOptionalFunction implements Function2 {
    final CardRangeRequest range;

    @Override
    public final Object apply(Object infos) {
        Optional2 dimensions;
        List cardInfos = (List) infos;
        // A null list gives the empty optional, but an empty list still gives a present value; for
        // offset 20 and size 10 the result wraps StreamRangeData(20, 10, list).
        if (cardInfos == null) {
            dimensions = EmptyOptional.INSTANCE;
        } else {
            int requestOffset = this.range.offset;
            int requestSize = this.range.size;
            dimensions = Optional2.of(new StreamRangeData(requestOffset, requestSize, cardInfos));
        }

        return dimensions;
    }

    public RangeOptionalFunction(final CardRangeRequest range) {
        this.range = range;
    }
}
