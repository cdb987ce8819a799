package unnamed;

import android.content.Context;

/**
 * Builds a ProfileHeaderPeer from the two providers on every call to b().
 */
public final class ContextFactory3 implements qia {

    private final qxh contextProvider;
    private final qxh statusProvider;

    public ContextFactory3(qxh contextProvider, qxh statusProvider) {
        this.contextProvider = contextProvider;
        this.statusProvider = statusProvider;
    }

    @Override
    public final ProfileHeaderPeer b() {
        Context ctx = ((ApplicationContextFactory) contextProvider).b();
        RpcStatus status = (RpcStatus) statusProvider.b();
        return new ProfileHeaderPeer(ctx, status);
    }
}
