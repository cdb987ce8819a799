/*
 * Gathers, for an account menu's invite entry, the activity, the account state source, the menu
 * helper, the peer, the account store, the lifecycle registrar and the tracing context into public
 * fields for that entry to read.
 */
package unnamed;

import android.app.Activity;

/** The invite entry of an account's menu, with what it needs. */
public final class AccountInviteMixin {
    public final Activity activity;
    public final AccountStateSource accountStateSource;
    public final MenuHelper menuHelper;
    public final Peer peer;
    public final AccountStore accountStore;
    public final ComponentRegistrar3 lifecycle;
    public final TracingContext tracingContext;

    /**
     * Only stores the seven arguments as given; nothing is registered with the lifecycle here.
     */
    public AccountInviteMixin(Activity activity, AccountStateSource accountStateSource, MenuHelper menuHelper, Peer peer,
            AccountStore accountStore, ComponentRegistrar3 lifecycle, TracingContext tracingContext) {
        this.activity = activity;
        this.accountStateSource = accountStateSource;
        this.menuHelper = menuHelper;
        this.peer = peer;
        this.accountStore = accountStore;
        this.lifecycle = lifecycle;
        this.tracingContext = tracingContext;
    }
}
