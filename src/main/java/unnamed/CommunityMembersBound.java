package unnamed;

import android.app.Activity;

import com.google.android.libraries.social.gateway.GatewayActivity;

/**
 * The gateway step for a community's members link (CommunityMembersUriParser): once an account is
 * chosen (the intent's "account_id", else the user's choice), opens the community's members on
 * its moderation screen; with no account chosen the gateway ends.
 */
public final class CommunityMembersBound implements ActivityBound, LayoutListener {
    public final String squareId;
    /** The tab word of the link ("members/TAB"), or null when the link names none. */
    public final String tab;
    private final int actionType;
    private final String title;
    private Activity activity;
    private GatewayActivity gatewayActivity;
    private GatewayLauncher gatewayLauncher;

    public CommunityMembersBound(String squareId, String tab, int actionType, String title) {
        this.squareId = squareId;
        this.tab = tab;
        this.actionType = actionType;
        this.title = title;
    }

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 registrar, GatewayActivity gatewayActivity,
            GatewayLauncher gatewayLauncher) {
        this.activity = activity;
        this.gatewayActivity = gatewayActivity;
        this.gatewayLauncher = gatewayLauncher;
        gatewayLauncher.addListener(this);
    }

    @Override
    public final void execute() {
        LoginRequest request = new LoginRequest();
        request.accountId = activity.getIntent().getIntExtra("account_id", -1);
        request.prepare();
        gatewayLauncher.launch(request);
    }

    @Override
    public final void onLayoutChanged(boolean changed, int flags, int oldAccountId, int newAccountId) {
        if (newAccountId == -1) {
            gatewayActivity.finishWithResult(0);
            return;
        }
        gatewayActivity.startAndFinish(SquareModerationPresenter.createIntent(activity, newAccountId, squareId,
                actionType, title == null ? "" : title));
    }
}
