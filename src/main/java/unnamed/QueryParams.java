/*
 * Mutable holder of a query's start and end instants, options message and count, with no checks.
 */
package unnamed;

import j$.time.Instant;

public final class QueryParams {
    public Instant startTime;
    public Instant endTime;
    public CompositeMessage options;
    public int count;

    public QueryParams() {
        super();
    }
}
