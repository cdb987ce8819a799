/*
 * Lazily builds one binding, selected by switchId, from providers fixed at construction. Only id 5
 * is handled, and it returns a new AccountInviteMixin whose dependencies come from the stored
 * providers. Every other id throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * The binding of kind 5 (AccountHomeComponent's account invite mixin), reading its dependencies from
 * the provider slots as its constructor fills them. The kinds that nothing builds were moved out
 * (README, "Left out").
 */
public final class SwitchingProvider2 implements Factory2 {
    private final Provider2 provider1;
    private final Provider2 provider2;
    private final Provider2 provider3;
    private final Provider2 provider4;
    private final Provider2 provider5;
    private final Provider2 provider6;
    private final Provider2 provider7;
    private final Provider2 provider8;
    /**
     * Chosen at construction and never changed, so each instance always yields the same binding.
     */
    private final int switchId;

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 5:
                // Three providers are cast to narrower types and read through their own accessors
                // instead of get(); a provider of another type fails here with ClassCastException.
                Activity activity2 = ((ActivityProvider) this.provider1).getActivity();
                AccountStateSource accountStateSource = (AccountStateSource) this.provider2.get();
                MenuHelper menuHelper = (MenuHelper) this.provider6.get();
                Peer peer = (Peer) this.provider3.get();
                ((ConfigProvider) this.provider8).get();
                return new AccountInviteMixin(activity2, accountStateSource, menuHelper, peer, (AccountStore) this.provider4.get(), ((FragmentLifecycleProvider) this.provider5).get(), (TracingContext) this.provider7.get());
            default:
                throw new IllegalStateException("Unknown switch id " + this.switchId);
        }
    }

    /**
     * Parameters are not stored in name order: the second goes to provider2, the third to
     * provider6, the fourth to provider3, the fifth to provider8, the sixth to provider4, the
     * seventh to provider5 and the eighth to provider7.
     */
    public SwitchingProvider2(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, boolean[] zArr) {
        this.switchId = switchingId;
        this.provider1 = provider;
        this.provider2 = provider3;
        this.provider6 = provider2;
        this.provider3 = provider4;
        this.provider8 = provider5;
        this.provider4 = provider6;
        this.provider5 = provider7;
        this.provider7 = provider8;
    }
}
