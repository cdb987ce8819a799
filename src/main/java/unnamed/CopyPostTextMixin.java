/*
 * Offers a copy-post-text menu item on a post view and copies the text to the clipboard when it is
 * chosen. PostTextSubscriptionCallbacks, subscribed in onCreate, stores formatted text in postText
 * and calls invalidate on the event bus. onCreateOptionsMenu adds the item only when postText is
 * non-empty. onOptionsItemSelected copies the text, shows a short confirmation bar on the
 * fragment's view and logs the interaction against the toolbar found in onViewCreated.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public final class CopyPostTextMixin implements Attachable, ActionBarCallbacks, SaveStateListener, StartListener, ResumeListener, ActivityAware {
    public static final Logger2 LOG =
            Logger2.forName(
                    "com/google/android/apps/plus/stream/oneup/CopyPostTextMixin");
    /**
     * Written by PostTextSubscriptionCallbacks; while it is null or empty, no item is offered and
     * nothing is copied.
     */
    public CharSequence postText;
    private Toolbar toolbar;
    private final PostTextSubscriptionCallbacks subscriptionCallbacks = new PostTextSubscriptionCallbacks(this);
    public final MenuNavigator eventBus;
    private final InviteResult postRepository;
    private final Context context;
    private final Fragment fragment;
    public final TextFormatter clipboardHelper;
    private final DataSubscriber eventRegistry;
    /**
     * Data stream keyed by the post-text key of the stream id; built in the constructor and
     * subscribed in onCreate.
     */
    private final DataSource loader;

    public CopyPostTextMixin(OneUpStreamArguments oneUpStreamArguments, Context context2, Fragment fragment2, ComponentRegistrar3 registrar, MenuNavigator eventBus2, InviteResult postRepository2, TextFormatter clipboardHelper2, StreamDataManager streamDataManager, DataSubscriber eventRegistry2) {
        eventBus = eventBus2;
        postRepository = postRepository2;
        context = context2;
        fragment = fragment2;
        clipboardHelper = clipboardHelper2;
        eventRegistry = eventRegistry2;
        loader = streamDataManager.streamForKey(SocialIntentHelper.getPostTextKey(oneUpStreamArguments.streamId));
        registrar.register(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        eventRegistry.subscribe(loader, DurationUnit.FEW_SECONDS, subscriptionCallbacks);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        toolbar = (Toolbar) view.findViewById(R.id.intent_square_stream_activity_toolbar);
    }

    @Override
    public final void onStart() {
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item id returns false so other handlers can take it.
        if (menuItem.getItemId() != 2131427853) {
            return false;
        }
        // If postText is empty at click time, nothing is copied and no bar is shown, but the
        // interaction is still logged and true is returned.
        if (!TextUtils.isEmpty(postText)) {
            ActivityUtil.copyToClipboard(context, postText);
            MessageBar.make(fragment.getView(), 2132019000, -1).show();
        }
        ActionSpec actionSpec = new ActionSpec(PostLabels.COPY_POST_TEXT);
        postRepository.logInteraction(actionSpec, toolbar);
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (!TextUtils.isEmpty(postText)) {
            // The second addItem argument comes from a resource integer that is read again on each
            // menu build.
            menu.addItem(2131427853, context.getResources().getInteger(2131492884), 2132018654).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }
}
