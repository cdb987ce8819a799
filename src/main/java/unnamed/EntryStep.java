package unnamed;

/**
 * A step on an account entry's fetched result (AccountEntry). Kind 9: the result's choice, as a
 * ChoiceOptionHolder; a result without a choice is reported to the entry's reporter and fails the
 * step (NoSuchElementException), so that the fallback after it (EntryFallback) answers.
 */
public final class EntryStep implements AsyncFunction {
    private final AccountEntry entry;
    private final int kind;

    public EntryStep(AccountEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (kind) {
            case 9: {
                TagResult result = (TagResult) input;
                if (!AccountEntry.isEnabled(result)) {
                    entry.reporter.report();
                    return FutureUtils2.immediateFailedFuture(new java.util.NoSuchElementException("No choice in the account's result"));
                }
                MessageBuilder builder = ChoiceOptionHolder.DEFAULT_INSTANCE.newBuilder();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ChoiceOptionHolder holder = (ChoiceOptionHolder) builder.instance;
                holder.option = result.choice_;
                holder.bitField0 |= 1;
                return FutureUtils2.immediateFuture(builder.build());
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
