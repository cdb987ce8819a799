/*
 * A CardHandler whose collect returns at once, adding nothing to the collector.
 */
package unnamed;

public final class NoopCardUpdater extends CardHandler {
    @Override
    public final void collect(PageRequest req, CardCollector collector) {
        return;
    }
}
