package unnamed;

import android.content.Context;

/** Presents a peer's content in the context: the providers give its parts when it needs them, the lazy value is made on first use, the optionals are overrides. */
public final class PeerPresenter {
    private final Context context;
    private final Peer peer;
    private final DependencyProvider firstProvider;
    private final ListeningExecutor executor;
    private final LazyHandle lazyValue;
    private final DependencyProvider secondProvider;
    private final DependencyProvider thirdProvider;
    private final Optional2 firstOption;
    private final Optional2 secondOption;

    public PeerPresenter(Context context, Peer peer, DependencyProvider firstProvider, ListeningExecutor executor, LazyHandle lazyValue, DependencyProvider secondProvider, DependencyProvider thirdProvider, Optional2 firstOption, Optional2 secondOption) {
        this.context = context;
        this.peer = peer;
        this.firstProvider = firstProvider;
        this.executor = executor;
        this.lazyValue = lazyValue;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
