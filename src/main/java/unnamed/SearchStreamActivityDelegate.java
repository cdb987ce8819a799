/*
 * Drives a search stream activity from account events. When built, it applies the theme, starts
 * the controller and registers itself for those events. It adds the stream fragment once an
 * account arrives, and finishes or cleans up the activity when there is an error or no account.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.search.stream.MaterialSearchStreamActivity;

import java.util.concurrent.Executor;

public final class SearchStreamActivityDelegate extends ActivityHolder implements ActivityCallbacks {
    public final MaterialSearchStreamActivity activity3;
    public final Executor backgroundExecutor;
    public FragmentPeer2 streamHelper;


    public final ExtensionRegistry fallbackHandler;
    /**
     * Holds the account id from the latest onAccountChanged.
     */
    public int streamType;

    public SearchStreamActivityDelegate(MaterialSearchStreamActivity activity, EventRegistry eventRegistry, ExtensionRegistry containerActivity, NavigationHelper navigationHelper, ActivityController activityController, Executor executor) {
        this.activity3 = activity;
        this.fallbackHandler = containerActivity;
        backgroundExecutor = executor;
        navigationHelper.applyTheme(R.style.AppTheme);
        activityController.start();
        eventRegistry.register(this);
    }

    public final SearchStreamPeer2 getStreamFragment() {
        Fragment fragment = (Fragment) activity3.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Returns null when the content container has no fragment; any fragment there must be a
        // SearchStreamFragment2, or the cast fails.
        return fragment == null ? null : ((SearchStreamFragment2) fragment).getPeer();
    }

    @Override
    public final void onAccountError() {
        this.activity3.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest intentRequest) {
        streamType = intentRequest.getProfileData().accountId;
        streamHelper = new FragmentPeer2(activity3.getApplicationContext());
        // Arguments are read from the intent extras under "search_stream_arguments", with the
        // default instance passed as the fallback.
        SearchStreamArguments searchStreamArguments = (SearchStreamArguments) IntentUtils.getProto(activity3.getIntent().getExtras(), "search_stream_arguments", SearchStreamArguments.DEFAULT_INSTANCE, fallbackHandler);
        FragmentTransaction transaction = activity3.getSupportFragmentManager().beginTransaction();
        // Each call adds a new fragment to the content container; it does not replace one already
        // there.
        transaction.add(android.R.id.content, SearchStreamFragment2.newInstance(searchStreamArguments));
        transaction.commit();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
