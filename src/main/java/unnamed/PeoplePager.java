package unnamed;

/**
 * Pages through people: ContinuationFunction (case 8) asks its service for the next page and
 * appends it to the builder.
 */
public abstract class PeoplePager {
    public final Object service;

    protected PeoplePager(Object service) {
        this.service = service;
    }

    public abstract ListenableFuture appendPage(ListenableFuture page, MessageBuilder builder);
}
