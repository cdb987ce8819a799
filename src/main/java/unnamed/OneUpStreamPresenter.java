/*
 * Hosts the post view activity: on each account change it reads OneUpStreamArguments from the
 * intent and places a fresh OneUpStreamFragment in the content area, and it finishes the activity
 * on an account error. The constructor hooks a lifecycle handler and a back-press handler, adds a
 * menu and registers with eventRegistry for these account calls.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.stream.oneup.OneUpStreamActivity;

public final class OneUpStreamPresenter implements ActivityCallbacks, ResultListener2 {
    private final OneUpStreamActivity activity;
    private final ActivityController dismissListener;
    private final ExtensionRegistry argsParser;

    @Override
    public final void cleanUp() {
        this.dismissListener.requestAccount();
    }

    public final boolean dismissTopFragment() {
        // Returns false when no fragment is in the content area; otherwise the fragment's peer
        // shows its discard dialog and true reports the event as handled.
        OneUpStreamFragment oneUpStreamFragment = (OneUpStreamFragment) this.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (oneUpStreamFragment == null) {
            return false;
        }
        oneUpStreamFragment.getPeer().showDiscardDialog();
        return true;
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        // DEFAULT_INSTANCE is passed as the fallback value for the one_up_stream_arguments extra.
        OneUpStreamArguments oneUpStreamArguments = (OneUpStreamArguments) IntentUtils.getProto(this.activity.getIntent().getExtras(), "one_up_stream_arguments", OneUpStreamArguments.DEFAULT_INSTANCE, this.argsParser);
        OneUpStreamFragment oneUpStreamFragment = new OneUpStreamFragment();
        ContextUnwrapper.initializeArguments(oneUpStreamFragment);
        ContextUnwrapper.putArgument(oneUpStreamFragment, oneUpStreamArguments);
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        // replace swaps out the fragment shown for the previous account instead of stacking a
        // second one.
        transaction.replace(android.R.id.content, oneUpStreamFragment);
        transaction.commit();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    public OneUpStreamPresenter(OneUpStreamActivity oneUpStreamActivity, EventRegistry eventRegistry, MenuNavigator menuNavigator, ActivityController activityController, ExtensionRegistry extensionRegistry) {
        this.activity = oneUpStreamActivity;
        this.dismissListener = activityController;
        this.argsParser = extensionRegistry;
        this.activity.lifecycle.register(new DiscardOrFinishHandler(this, 2));
        activityController.addBackPressHandler(new BackPressHandler(this, 2));
        menuNavigator.addMenu(2131755009);
        eventRegistry.register(this);
    }
}
