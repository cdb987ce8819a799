/*
 * Creates a new ProfileHeaderPeer on each request, built from freshly fetched provider values.
 */
package unnamed;

import android.content.Context;

/**
 * Builds a ProfileHeaderPeer from the two providers on every call to get().
 */
public final class ContextFactory3 implements Factory2 {

    private final Provider2 contextProvider;
    private final Provider2 statusProvider;

    public ContextFactory3(Provider2 contextProvider, Provider2 statusProvider) {
        this.contextProvider = contextProvider;
        this.statusProvider = statusProvider;
    }

    @Override
    public final ProfileHeaderPeer get() {
        // contextProvider is cast to ContextSupplier, so any other Provider2 passed in fails here
        // with a ClassCastException.
        Context ctx = ((ContextSupplier) contextProvider).get();
        RpcStatus status = (RpcStatus) statusProvider.get();
        return new ProfileHeaderPeer(ctx, status);
    }
}
