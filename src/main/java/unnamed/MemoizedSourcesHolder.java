package unnamed;

/**
 * The sources-and-sinks constructor of RemoveCommentConfirmationDialogPeer, split off: keeps three
 * value sources and two sinks beside a memoizer bound to this holder.
 */
public final class MemoizedSourcesHolder {
    public final Object dialogBuilder;
    public final Object fragmentArgs;
    public final Object message;
    public final Object textResolver;
    public final Object title;
    public final Object fragment;

    public MemoizedSourcesHolder(ValueSource messageSource, ValueSource titleSource, ValueSource argsSource, ValueSink resolverSink, ValueSink builderSink) {
        // Memoizer created with 150 and a callback bound to this holder; the other fields keep the
        // sources and sinks exactly as given.
        this.fragment = Memoizer.create(150, new ValueCallback(this, 0));
        this.message = messageSource;
        this.title = titleSource;
        this.fragmentArgs = argsSource;
        this.textResolver = resolverSink;
        this.dialogBuilder = builderSink;
    }
}
