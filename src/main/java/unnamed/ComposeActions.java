package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.SoftInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The sharebox's mixin: the post being written for one account (its audience, its sharelets, the
 * reshare and comment options) and the sharebox's actions on it and on its views, the scroll view
 * of the post and the list of suggestions under it (BackgroundTask, tasks 14 and 15).
 */
public class ComposeActions implements MixinFutureCallback, ActionBarCallbacks {
    static final Logger2 logger =
        Logger2.forName("com/google/android/apps/plus/sharebox/tiktok/sharekit/impl/TiktokShareboxMixin");

    public final FragmentActivity activity;
    public final Context context;
    public final ShareletHost shareletHost;
    /** Whether the post may be reshared or commented on (the options menu toggles them). */
    public final ReshareCommentSettings postOptions;
    public final AccountStore accountStore;
    public final int accountId;
    /** The account's settings, read where they are asked for. */
    public final AccountDataReader accountSettings;
    public final ActivityLauncher2 helpLauncher;
    public final FeedbackLauncher feedbackLauncher = new FeedbackLauncher();
    /** The account's circles by id, loaded before the sharing targets (ContentLoaderCallbacks 17). */
    public final Map circlesById = new HashMap();
    /** The places that the post can go to by id, in the order they were loaded (ContentLoaderCallbacks 18). */
    public final Map sharingTargets = new LinkedHashMap();
    public final LoaderCallbacks sharingTargetCallbacks = new ContentLoaderCallbacks(this, 18);
    /** Makes the loader of the sharing targets (ContentLoaderCallbacks 18). */
    public final SharingTargetsLoader.Factory loaderFactory = SharingTargetsLoader.FACTORY;
    public Audience audience = Audience.defaultInstance;
    /** The post being composed (its text is kept by the composed content's presenter). */
    public final ComposeModel model;
    /** The audience that the sharebox was started with ("extra_acl"), which the post goes to; or null. */
    public final Acl acl;
    /** The post that is reshared ("activity_id"), or null for a new post. */
    public final String activityId;
    /** The app's own photos that the post carries (Shareables of an internal send-multiple), or null. */
    public final ArrayList shareables;
    /** Loads the account's recent audiences once the sharing targets are in (loader 4). */
    public final LoaderCallbacks audienceCallbacks = new RecentAudienceCallbacks(this);
    /**
     * The account's recent audiences (RecentAclListsStore): for public and for non-public posts,
     * each also restricted to the domain; the empty list until loaded.
     */
    public ListOwner recentPublicAcls = ListOwner.DEFAULT_INSTANCE;
    public ListOwner recentDomainRestrictedAcls = ListOwner.DEFAULT_INSTANCE;
    public ListOwner recentNonPublicAcls = ListOwner.DEFAULT_INSTANCE;
    public ListOwner recentNonPublicDomainRestrictedAcls = ListOwner.DEFAULT_INSTANCE;
    /** Whether the post stays within the account's domain; saved as the default after a share. */
    public boolean restrictPosts;
    /** The value of restrictPosts that the sharing targets were last loaded for. */
    public boolean lastDomainOnly;
    /** Whether the sharebox was started to open its media picker or its poll. */
    public boolean mediaPickerOpened;
    public boolean pollOpened;
    public ScrollView scrollView;
    public ListView listView;
    public View richTextToolbar;

    /** The preview of the link in the post (UrlLoader's), or null while there is none. */
    public Attribute linkAttribute;

    public ComposeActions(FragmentActivity activity, ShareletHost shareletHost, Object composeIntents,
            ReshareCommentSettings postOptions, ComposeModel composeModel, Object composeState,
            ComponentRegistrar3 registrar, ProfileData account, AccountStore accountStore, Boolean flag,
            Object composeLogging, Set listeners) {
        this.activity = activity;
        this.context = activity;
        this.shareletHost = shareletHost;
        this.postOptions = postOptions;
        this.model = composeModel;
        // What the writers of the start intent hand on: the audience, the post reshared and the text.
        Intent start = activity.getIntent();
        this.acl = start.getParcelableExtra("extra_acl");
        this.activityId = start.getStringExtra("activity_id");
        // The app's own send-multiple intents ("is_internal") carry its photos; a share from outside
        // carries addresses, which the share's media (ShareboxMediaProvider) holds.
        this.shareables = start.getBooleanExtra("is_internal", false)
            ? start.getParcelableArrayListExtra(Intent.EXTRA_STREAM) : null;
        if (composeModel != null && start.hasExtra(Intent.EXTRA_TEXT)) {
            composeModel.pendingText = start.getStringExtra(Intent.EXTRA_TEXT);
        }
        this.accountStore = accountStore;
        this.accountId = account.accountId;
        this.accountSettings = accountStore.getAccount(accountId);
        this.helpLauncher = ComponentRegistry.get(activity, ActivityLauncher2.class);
        // A dasher account starts restricted when its domain says so or when the user's last share
        // was restricted (CallbackDispatcher case 13 saves that choice).
        this.restrictPosts = accountSettings.getBoolean2("is_dasher_account")
            && (accountSettings.getBoolean2("is_default_restricted")
                || accountSettings.getBoolean2("restrict_posts_by_default"));
        // With its registry ready, the sharebox loads the account's circles, then its sharing
        // targets and its recent audiences (ContentLoaderCallbacks 17 and 18, then RecentAudienceCallbacks).
        registrar.register(new Attachable() {
            @Override
            public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
                activity.getSupportLoaderManager().initLoader(2, Bundle.EMPTY, new ContentLoaderCallbacks(ComposeActions.this, 17));
            }
        });
    }

    /**
     * Shares the post: the composed text to the start audience, as a reshare of the post given (to a
     * collexion's audience through its reshare task, else through the post service), else as a new
     * post through the post service; the outcome comes back to CallbackDispatcher case 13.
     */
    public final void share() {
        String text = model == null || model.text == null ? "" : model.text;
        RpcTask2 task;
        if (activityId != null && acl instanceof AccountController2) {
            // A reshare to a collexion's audience (ReshareIntentFactory's), with the promoted post's data.
            CollexionReshareRequest request = new CollexionReshareRequest();
            request.accountId = accountId;
            request.activityId = activityId;
            request.message = text;
            request.promotedPostData = activity.getIntent().getByteArrayExtra("promoted_post_data");
            request.audience = (AccountController2) acl;
            task = ComponentRegistry.get(activity, ReshareTaskFactory.class).createTask(activity, accountId, request);
        } else if (activityId != null) {
            task = new CreatePostTask(activity, accountId, activityId, text, acl, null, null);
        } else {
            ShareRequestBuilder request = new ShareRequestBuilder();
            request.context = activity;
            request.accountId = accountId;
            request.acl = acl;
            request.comment = text;
            request.shareables = shareables != null ? shareables : sharedMedia();
            task = new ShareTask(request);
        }
        TaskManager tasks = ComponentRegistry.get(activity, TaskManager.class);
        tasks.register(task.tag, new CallbackDispatcher(this, 13));
        tasks.submit(task);
    }

    /** The toolbar's post item, once the menu is built. */
    public MenuItem postItem;

    /** Adds the post item to the toolbar, off while the post has no text. */
    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        postItem = menu.addItem(R.id.post_button, 0, R.string.album_footer_share);
        postItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        onTextChanged();
    }

    /** The post's text changed: the post item is on once there is text or shared media. */
    public final void onTextChanged() {
        if (postItem != null) {
            postItem.setEnabled(model != null && !TextUtils.isEmpty(model.text) || sharedMedia() != null);
        }
    }

    /** The media that another app shared, each a shareable of its local address (a video for a video type); or null. */
    private ArrayList sharedMedia() {
        List<Uri> media = ComponentRegistry.get(activity, ShareboxMediaProvider.class).getMedia();
        if (media.isEmpty()) {
            return null;
        }
        String type = activity.getIntent().getType();
        ArrayList items = new ArrayList();
        for (Uri uri : media) {
            items.add(new Shareable(BannerPhoto.create(activity, uri, type != null && type.startsWith("video/") ? 3 : 1)));
        }
        return items;
    }

    /** The post item sends the share event, which the sharebox's screen hands back (onEventReceived). */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.post_button) {
            return false;
        }
        Events.send(new SharePostEvent(), activity);
        return true;
    }

    /** The share event (ReshareEventDispatcher case 5): the post is shared. */
    public final void onEventReceived() {
        share();
    }

    /** Which sharing targets to load: only the domain's while the post stays within the domain. */
    public final int getDataMode() {
        return restrictPosts ? SharingTargetsLoader.MODE_DOMAIN_ONLY : 0;
    }

    public final Audience getAudience() {
        return audience;
    }

    /**
     * The audience dialog's choice; a null audience keeps the current one and changes only whether
     * the post stays within the domain. The sharing targets are loaded again when that changes.
     */
    public final void onAudienceSelected(Audience chosen, boolean restricted) {
        if (chosen != null) {
            audience = chosen;
        }
        restrictPosts = restricted;
        if (restricted != lastDomainOnly) {
            sharingTargets.clear();
            activity.getSupportLoaderManager().restartLoader(3, Bundle.EMPTY, sharingTargetCallbacks);
        }
    }

    /** Text was picked into the post: the post is scrolled to its end, where the text shows. */
    public final void onTextSelected() {
        if (scrollView != null) {
            scrollView.post(new BackgroundTask(this, 15));
        }
    }

    public final void setToolbarVisible(boolean visible) {
        if (richTextToolbar != null) {
            richTextToolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void hideKeyboard() {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            SoftInput.hide(focus);
        }
    }

    public final void showErrorDialog(int titleId, int messageId) {
        new AlertDialog.Builder(activity)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    /**
     * The sharebox's requests that a result comes back to: the mixin registers itself (its post's
     * outcome) once its fragment's view is made (ShareboxFragment).
     */
    public final CallbackRegistry callbacks = new CallbackRegistry();

    @Override
    public final void onPending(Object key) {
    }

    /** The post was shared: the activity finishes with RESULT_OK. */
    @Override
    public final void onSuccess(Object key, Object result) {
        activity.setResult(-1);
        finishShare();
    }

    /** The post was not shared: the share error dialog tells why, in the general words. */
    @Override
    public final void onFailure(Object key, Throwable error) {
        showErrorDialog(2132019847, 2132019848);
    }

    /** The arguments of each confirmed dialog of the sharebox, by the dialog's tag. */
    public final Map dialogResults = new HashMap();

    /** Keeps a confirmed dialog's arguments under its tag. */
    public final void saveState(Bundle extras, String tag) {
        dialogResults.put(tag, extras);
    }

    /** Closes the sharebox once the post is shared; the result was set by the caller. */
    public final void finishShare() {
        hideKeyboard();
        activity.finish();
    }

    /** Takes the loaded preview of the post's link; null when the link has none or its load was reset. */
    public void onAttributeLoaded(Attribute attribute) {
        this.linkAttribute = attribute;
    }
}
