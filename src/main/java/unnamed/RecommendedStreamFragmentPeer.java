/*
 * Holds a single target object whose type depends on the constructor used: a share intent built
 * from a context, the stream fragment, or an object passed in directly. The fragment constructor
 * sets up the stream view manager, logs the stream with the arguments' d string, and binds the
 * host component to a callback on the view manager. The setters cast target to Intent, so they
 * work only on peers whose target is an Intent. startActivity casts the target to a view binder
 * only when a request code is given.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class RecommendedStreamFragmentPeer {
    public final Object target;

    /**
     * Looks up the intent factory registered for the context and keeps the intent it builds as the
     * target. The flags are passed through unchanged.
     */
    public RecommendedStreamFragmentPeer(Context context, int flags) {
        ShareboxIntentFactory shareboxIntentFactory = ComponentRegistry.get(context, ShareboxIntentFactory.class);
        this.target = shareboxIntentFactory.createIntent(context, flags);
    }

    public RecommendedStreamFragmentPeer(RecommendedStreamFragment fragment, Context context,
            RecommendedStreamArguments streamArguments,
            StreamViewManager viewManager, RecommendationStreamProvider recommStreamProvider,
            ActionLogger actionLogger, SquareHostComponent squareHostComponent) {
        this.target = fragment;
        // Column count read from resources, used below as the span count.
        int widthWeight = context.getResources().getInteger(2131493110);
        viewManager.setStreamProviderTag(recommStreamProvider);
        viewManager.cachePolicy = DurationUnit.FEW_MINUTES;
        viewManager.initialNewDataPolicy = 4;
        // The provider, cache policy and new-data policy are set before forceRefresh, so the
        // refresh runs with them in place.
        viewManager.forceRefresh();

        int dimPadding = context.getResources().getDimensionPixelSize(2131167556);
        int dimSidePadding = context.getResources().getDimensionPixelSize(2131167558);

        viewManager.setSpanCountAndMargins(widthWeight, dimPadding, dimSidePadding, dimPadding, dimSidePadding);
        actionLogger.log(new KeyedValueV(ConstantsGroupX.RECOMMENDED_STREAM, streamArguments.d));

        viewManager.getClass();
        squareHostComponent.presenter = new CallbackAction(viewManager,
                7);
        squareHostComponent.bind();
    }

    public void startActivity(int flags, FragmentActivity activity, View view, AccountController2 acl, int request) {
        ShareboxIntentFactory shareboxIntentFactory = ComponentRegistry.get(activity, ShareboxIntentFactory.class);
        Intent intent = shareboxIntentFactory.createIntent(activity, flags);
        // A null acl leaves the extra out of the intent.
        if (acl != null) {
            intent.putExtra("extra_acl", acl);
        }
        Bundle bundle = null;
        // With a view, the launch options start from that view's full width and height. Without
        // one, the bundle stays null.
        if (view != null) {
            bundle = ActivityOptionsHelper.makeFromView(view, view.getWidth(), view.getHeight()).toBundle();
        }
        // -1 means no result is wanted, so the activity is started directly. Any other code goes
        // through the target, which must then be a FragmentViewBinder.
        if (request == -1) {
            ActivityStarter.start(activity, intent, bundle);
        } else {
            FragmentViewBinder fragmentViewBinder = (FragmentViewBinder) this.target;
            fragmentViewBinder.startForResult(request, intent, bundle);
        }
    }

    public void setAccountId(int accountId) {
        ((Intent) this.target).putExtra("account_id", accountId);
    }

    public void setSendAction() {
        ((Intent) this.target).setAction("android.intent.action.SEND");
    }

    public void setActivityId(String activityId) {
        ((Intent) this.target).putExtra("activity_id", activityId);
    }

    /**
     * Writes the same value under two keys.
     */
    public void setLimitedSharing(boolean limited) {
        ((Intent) this.target).putExtra("is_limited_sharing", limited);
        ((Intent) this.target).putExtra("is_limited", limited);
    }

    /**
     * The two extras work as opposites. Restricting sets restrict_to_domain and disables the
     * toggle. Not restricting leaves restrict_to_domain unset and enables the toggle.
     */
    public void setRestrictToDomain(boolean restrict) {
        if (restrict) {
            ((Intent) this.target).putExtra("restrict_to_domain", true);
        }
        ((Intent) this.target).putExtra("enable_domain_restrict_toggle", !restrict);
    }

    public RecommendedStreamFragmentPeer(Class<?> cls) {
        this.target = cls;
    }

    public RecommendedStreamFragmentPeer(LinkedTarget linkedTarget) {
        this.target = linkedTarget;
    }

    public RecommendedStreamFragmentPeer(LinkedResult linkedResult) {
        this.target = linkedResult;
    }

    public RecommendedStreamFragmentPeer(FragmentViewBinder fragmentViewBinder) {
        this.target = fragmentViewBinder;
    }

    public RecommendedStreamFragmentPeer(Object obj) {
        this.target = obj;
    }

    public RecommendedStreamFragmentPeer(DialogPeer dialogPeer) {
        this.target = dialogPeer;
    }
}
