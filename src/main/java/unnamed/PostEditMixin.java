/*
 * Offers an edit item in the post's options menu and starts the edit screen for the post. Four
 * cached streams keyed by the post id are subscribed in onCreate. Each has a listener that sets
 * one field here and invalidates the eventBus. The item is added only when canEdit, audience,
 * isPublic and isReshared are all set. The edit activity is started for a result under one request
 * id, and a result that asks for a refresh sends an event to the fragment's view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plus.sharebox.tiktok.edit.PlusEditPostActivity;

public final class PostEditMixin implements Attachable, SaveStateListener, ActivityAware,
        StartListener, StopListener, ActionBarCallbacks,
        ActivityResultListener {
    /**
     * Each listener holds this mixin and writes one public field: canEdit, isPublic, isReshared
     * and audience, in that order.
     */
    private final ResultObserver accountListener = new AccountLoadListener(this);
    private final ResultObserver ownerListener = new PrivacyFlagListener(this);
    private final ResultObserver reshareListener = new ReshareFlagListener(this);
    private final ResultObserver audienceListener = new AudienceLoadListener(this);
    public final MenuNavigator eventBus;
    private final ProfileData activityInfo;
    public final StringResolver clientConfig;
    private final Context context;
    private final Fragment fragment;
    private final FragmentViewBinder resultHandler;
    private final String postId;
    private final DataSubscriber dataLoader;
    private final DataSource postSource;
    private final DataSource commentSource;
    private final DataSource reactionSource;
    private final DataSource audienceSource;
    private final InviteResult clickLogger;
    public boolean canEdit;
    public TextValue2 audience;
    public boolean isPublic;
    public boolean isReshared;
    private Toolbar toolbar;

    public PostEditMixin(Context context, OneUpStreamArguments args, ProfileData activityInfo,
                         MenuNavigator eventBus,
                         Fragment fragment,
                         ComponentRegistrar3 componentRegistrar, FragmentViewBinder resultHandler,
                         StreamDataManager streamDataManager,
                         StringResolver clientConfig, DataSubscriber dataLoader,
                         InviteResult clickLogger) {
        this.activityInfo = activityInfo;
        this.eventBus = eventBus;
        this.context = context;
        this.fragment = fragment;
        this.resultHandler = resultHandler;
        this.clientConfig = clientConfig;
        this.dataLoader = dataLoader;
        this.clickLogger = clickLogger;
        postId = args.streamId;
        // Going by the subscriptions in onCreate, postSource feeds canEdit, commentSource
        // isPublic, reactionSource isReshared and audienceSource audience.
        postSource = streamDataManager.streamForKey(SocialIntentHelper.getEditPostKey(postId));
        commentSource = streamDataManager.streamForKey(SocialIntentHelper.getIsReshareKey(postId));
        reactionSource = streamDataManager.streamForKey(SocialIntentHelper.getIsTextOnlyKey(postId));
        audienceSource = streamDataManager.streamForKey(SocialIntentHelper.getPostTextKey(postId));
        componentRegistrar.register(this);
        // Registers this mixin for the same id that is later passed to startForResult.
        resultHandler.register(2131428004, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        dataLoader.subscribe(postSource, DurationUnit.DONT_CARE,
                accountListener);
        dataLoader.subscribe(commentSource, DurationUnit.DONT_CARE,
                ownerListener);
        dataLoader.subscribe(reactionSource, DurationUnit.DONT_CARE,
                reshareListener);
        dataLoader.subscribe(audienceSource,
                DurationUnit.FEW_SECONDS, audienceListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar = (Toolbar) view.findViewById(2131428687);
    }

    @Override
    public final void onStart() {
        // Registered only while started; onStop removes it.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Other ids return false so other handlers can take them.
        if (item.getItemId() != 2131428003) {
            return false;
        }

        clickLogger.logInteraction(new ActionSpec(ConstantsGroupX.EDIT_POST), toolbar);
        Context context = this.context;
        ProfileData selectedAccount = this.activityInfo;
        String currentPostId = this.postId;
        Intent editIntent = new Intent(context, PlusEditPostActivity.class);
        editIntent.putExtra("social_post_id", currentPostId);
        AccountIntents.putAccount(editIntent, selectedAccount);
        resultHandler.startForResult(2131428004, editIntent);
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // canEdit follows the active toggle, while isPublic and isReshared only need a present
        // value in their streams.
        if (this.canEdit && this.audience != null &&
                this.isPublic && this.isReshared) {
            menu.addItem(2131428003, 0, 2132018666).setShowAsAction(0);
        }
    }

    @Override
    public final void onResult(int requestCode, Intent data) {
        // A null intent, or a missing extra, which defaults to false, leaves the post as it is.
        if (data != null && data.getBooleanExtra("refresh_oneup", false)) {
            // A refresh request is sent to the fragment's view as an event created by PeerFactory.
            Events.send(PeerFactory.create(), this.fragment.getView());
        }

    }

    @Override
    public final void onMenuCreated(ActionBarBase bar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase bar) {
    }
}
