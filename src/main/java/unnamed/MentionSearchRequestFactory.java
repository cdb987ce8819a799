/*
 * Creates a fresh MentionSearchRequest on every get by pulling each dependency from its provider
 * and passing them in constructor order. Whether instances are shared depends only on the
 * providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MentionSearchRequestFactory implements Factory2 {
    private final Provider2 accountProvider;
    private final Provider2 cardFactoryProvider;
    private final Provider2 executorProvider;
    private final Provider2 listeningExecutorProvider;
    private final Provider2 rpcClientProvider;
    private final Provider2 stubProvider;

    public MentionSearchRequestFactory(Provider2 stubProvider2, Provider2 cardFactoryProvider2, Provider2 rpcClientProvider2, Provider2 accountProvider2, Provider2 executorProvider2, Provider2 listeningExecutorProvider2) {
        this.stubProvider = stubProvider2;
        this.cardFactoryProvider = cardFactoryProvider2;
        this.rpcClientProvider = rpcClientProvider2;
        this.accountProvider = accountProvider2;
        this.executorProvider = executorProvider2;
        this.listeningExecutorProvider = listeningExecutorProvider2;
    }

    @Override
    public final MentionSearchRequest get() {
        // The stub provider is cast to DelegatingCallableAdapter, so a provider of any other class
        // throws ClassCastException here.
        DescriptorEntry peopleStub = ((DelegatingCallableAdapter) this.stubProvider).get();
        AnimationBuilder cardFactory = (AnimationBuilder) this.cardFactoryProvider.get();
        // rpcClientProvider supplies the PageLoader that the request later uses to load a page for
        // the account.
        PageLoader pageLoader = (PageLoader) this.rpcClientProvider.get();
        ProfileData account = (ProfileData) this.accountProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor) this.listeningExecutorProvider.get();
        return new MentionSearchRequest(peopleStub, cardFactory, pageLoader, account, executor, listeningExecutor);
    }
}
