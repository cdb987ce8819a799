/*
 * Drives the recommended-stream activity from account events, registering itself with the event
 * registry when constructed. An account error finishes the activity. An account change reads the
 * stream arguments proto from the launch intent and puts a new stream fragment carrying them into
 * the content view. With no account it runs cleanup, and that callback asks the controller for an
 * account.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.recommendations.stream.RecommendedActivity;

/**
 * Peer class that houses the logic for RecommendedActivity.
 */
public final class RecommendedActivityPeer implements ActivityCallbacks, ResultListener2 {
    private final ActivityController navigator;
    private final RecommendedActivity activity;
    private final ExtensionRegistry extensionRegistry;

    public RecommendedActivityPeer(
            RecommendedActivity activity, EventRegistry registry,
            ExtensionRegistry extensionRegistry, MenuNavigator menuNavigator,
            ActivityController navigator) {
        this.navigator = navigator;
        menuNavigator.addMenu(2131755009);
        this.activity = activity;
        this.extensionRegistry = extensionRegistry;
        registry.register(this);
    }

    @Override
    public void cleanUp() {
        navigator.requestAccount();
    }

    @Override
    public void onAccountLoading() {
    }

    @Override
    public void onAccountError() {
        activity.finish();
    }

    @Override
    public void onAccountChanged(FragmentRequest request) {
        Bundle extras = activity.getIntent().getExtras();
        RecommendedStreamArguments recommendedArgs = (RecommendedStreamArguments) IntentUtils.getProto(extras,
                "recommended_stream_arguments", RecommendedStreamArguments.DEFAULT_INSTANCE,
                extensionRegistry);
        RecommendedStreamFragment fragment = new RecommendedStreamFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.putArgument(fragment, recommendedArgs);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the content view, so each account change swaps
        // the stream instead of stacking another copy.
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
