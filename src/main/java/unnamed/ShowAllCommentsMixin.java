/*
 * Hides low-quality comments by default and offers a menu item to show them. The constructor
 * builds a data source that maps the post's low-quality content record to a flag. onViewCreated
 * subscribes ShowAllCommentsListener to that source, and the listener updates hasShowAllOption.
 * onCreateOptionsMenu adds the item while that option holds and the user has not chosen it.
 * Selecting the item clears the card tags and records the choice, which survives recreation
 * through saved state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

public final class ShowAllCommentsMixin implements Attachable, ActivityAware, ActionBarCallbacks, StartListener, ResumeListener, SaveStateListener, InstanceStateSaver {
    private final Activity activity;
    public boolean hasShowAllOption;
    private final InviteResult visualLogger;
    private final DataSubscriber observers;
    private final StreamViewManager commentsHost;
    private final DataSource dataSubscription;
    public final MenuNavigator registrar;
    /**
     * Once true, the listener stops updating hasShowAllOption, and the menu item is not added
     * again.
     */
    public boolean userEnabledShowAll;
    private Toolbar toolbar;

    public ShowAllCommentsMixin(PostFragmentArguments postFragmentArguments, Activity activity, StreamViewManager streamViewManager, StreamHolder streamHolder, DataSubscriber observerRegistry, ComponentRegistrar3 lifecycle, MenuNavigator menuNavigator, InviteResult visualLogger) {
        this.activity = activity;
        this.commentsHost = streamViewManager;
        this.observers = observerRegistry;
        this.registrar = menuNavigator;
        this.visualLogger = visualLogger;
        lifecycle.register(this);
        String str = postFragmentArguments.postId;
        Object streamDataManager = streamHolder.value;
        String key = PeerWrapper.lowQualityContentKey(str);
        this.dataSubscription = DataSource.transform(((StreamDataManager) streamDataManager).streamForKey(key), ResultMapper.LOW_QUALITY_FLAG, DirectExecutor.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Only a fresh start installs the low-quality tag filter. On restore only the saved flag
        // is read back, and disallowedCardTags is left as commentsHost holds it.
        if (bundle == null) {
            ImmutableList tags = ImmutableList.of("commentCard:is_low_quality");
            this.commentsHost.disallowedCardTags = tags == null ? null : new ArrayList<>(tags);
            this.userEnabledShowAll = false;
            return;
        }
        this.userEnabledShowAll = bundle.getBoolean("USER_ENABLED_SHOW_ALL_COMMENTS");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Uses the same key that onCreate reads, so a user who chose to show all comments keeps
        // that choice after recreation.
        bundle.putBoolean("USER_ENABLED_SHOW_ALL_COMMENTS", this.userEnabledShowAll);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Looked up on the activity, so it may be null. onOptionsItemSelected checks for that
        // before logging against it.
        this.toolbar = (Toolbar) this.activity.findViewById(R.id.toolbar);
        this.observers.subscribe(this.dataSubscription, DurationUnit.HALF_HOUR, new ShowAllCommentsListener(this));
    }

    @Override
    public final void onResume() {
        this.registrar.register(this);
    }

    @Override
    public final void onPause() {
        this.registrar.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.show_all_comments_menu_item) {
            return false;
        }
        this.commentsHost.setCardTags(null);
        this.userEnabledShowAll = true;
        if (this.toolbar != null) {
            this.visualLogger.logInteraction(new ActionSpec(CommentsVisualElements.SHOW_ALL_COMMENTS), this.toolbar);
        }
        // The item is hidden at once, and userEnabledShowAll keeps later menu builds from adding
        // it back.
        menuItem.setVisible(false);
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (this.hasShowAllOption && !this.userEnabledShowAll) {
            menu.addItem(R.id.show_all_comments_menu_item, this.activity.getResources().getInteger(R.integer.stream_menu_options_order_show_all_comments), R.string.show_all_comments).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }
}
