/*
 * The controller behind the profile stream fragment. Its constructor takes the profile owner's id
 * from the options label and builds the profile stream, a new stream that asks for one card. It
 * wraps that stream as the request the fragment and refresh subscribe to, and logs a page view. It
 * then compares the owner id with the account data's stored id, sets the header controller's
 * layout and policies, and opens data sources for the owner's entity and gender state. The two
 * subscriber fields write their results back into displayName and the menu presenters, and refresh
 * and onResult restart the profile request into the adapter the fragment creates.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProfileStreamPeer implements ActionBarCallbacks,
        ActivityResultListener {

    /**
     * Shared with both subscribers, which log their errors through it at severe level.
     */
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/profile/stream/ProfileStreamFragmentPeer");
    public static final Uri marketUri = Uri.parse("market://details?id=com.google.android.apps.vega");
    public final Context activityContext;
    public final ProfileStreamFragment2 fragment;
    public final ListenerTracer analytics;
    public final StreamDataManager dataStoreFactory;
    private final StreamViewManager headerController;
    public final DataSubscriber dataLoader;
    public final ProfileHeaderController streamAdapter;
    public final int pageSize;
    public final MenuNavigator fragmentListeners;
    public final ActionableToast imageLoader;
    public final FragmentViewBinder viewRegistry;
    public final DataSource avatarSource;
    public final DataSource lookupSource;
    public final Context appContext;
    public final DataSource profileData;
    public final DataSource profileDataRequest;
    /**
     * Chooses the header's initial new-data policy here and, in the fragment, whether the
     * empty-state view shows.
     */
    public final boolean isOwnProfile;
    public final Bundle savedState;
    public final BlockProfileMenuMixin headerPresenter;
    public final ProfileMuteMenuMixin detailsPresenter;
    public final EntityDataSubscriber entityDataCallbacks = new EntityDataSubscriber(this);
    public final GenderStateSubscriber genderStateCallbacks = new GenderStateSubscriber(this);
    /**
     * Empty until entity data arrives; the app bar listener shows it as the collapsed title.
     */
    public String displayName = "";
    public final StringResolver extensionRegistry;
    /**
     * Null until the fragment's onCreateView assigns it; refresh and onResult pass it to the data
     * loader.
     */
    public ProfileHeaderDataSubscriptionCallbacks adapter;
    public SwipeRefreshLayout refreshLayout;
    public View emptyStateView;
    public final AccountPicker accountLogger;
    public final RecommendedStreamFragmentPeer streamPager;

    public ProfileStreamPeer(Context appContext, Context activityContext, ProfileOptions options, ProfileStreamFragment2 fragment,
                             ListenerTracer analytics, AccountDataReader accountData1,
                             ProfileData profileData, StreamViewManager headerController,
                             SelectionBinder selectionBinder, SquareHostComponent hostComponent,
                             ProfileStreamProvider streamProvider, StreamDataManager dataStoreFactory,
                             ListenableFetcher fetcher,
                             DataSubscriber dataLoader, FragmentRefreshController refreshController,
                             ProfileHeaderController streamAdapter, MenuNavigator fragmentListeners,
                             ActionableToast imageLoader, StringResolver extensionRegistry,
                             SavedStateSource savedStateSource, OriginStreamTracker originStreamTracker,
                             HelpMenuController helpMenuController, BlockProfileMenuMixin headerPresenter,
                             ProfileMuteMenuMixin detailsPresenter, ActionLogger actionLogger,
                             AccountPicker accountPicker, FragmentViewBinder viewRegistry,
                             RecommendedStreamFragmentPeer streamPager) {
        String profileOwnerBusId = options.label;
        // An empty id is rejected before any listener, stream or log is set up.
        Checks.checkArgument(!TextUtils.isEmpty(profileOwnerBusId));
        this.appContext = appContext;
        this.activityContext = activityContext;
        this.fragment = fragment;
        this.analytics = analytics;
        this.dataStoreFactory = dataStoreFactory;
        this.headerController = headerController;
        this.dataLoader = dataLoader;
        this.streamAdapter = streamAdapter;
        this.pageSize = profileData.accountId;
        this.fragmentListeners = fragmentListeners;
        this.imageLoader = imageLoader;
        this.extensionRegistry = extensionRegistry;
        this.headerPresenter = headerPresenter;
        this.detailsPresenter = detailsPresenter;
        this.accountLogger = accountPicker;
        this.viewRegistry = viewRegistry;
        this.streamPager = streamPager;
        originStreamTracker.originStreamId = profileOwnerBusId;

        refreshController.setAppBarLayoutId(R.id.appbar);

        StreamDescriptionBuilder streamDescriptionBuilder = StreamDescription.builder();
        streamDescriptionBuilder.setNewStream(true);
        streamDescriptionBuilder.streamProvider = fetcher;
        int emptyMarker = ImmutableList.CHARACTERISTICS;
        streamDescriptionBuilder.cardTypes = ImmutableList.of();
        streamDescriptionBuilder.setNumberOfCardsRequested(1);

        // The raw stream is kept for its key, which the fragment's pause and resume use, while the
        // wrapped request is what subscriptions and starts use.
        this.profileData = dataStoreFactory.createStream(streamDescriptionBuilder.build());
        this.profileDataRequest = this.dataStoreFactory.wrapStream(this.profileData);

        actionLogger.log(new PageViewEvent(ConstantsGroupQ.PROFILE, profileOwnerBusId));
        // The comparison runs on the owner id, which was checked non-empty above, so a null
        // account value simply gives false.
        this.isOwnProfile = profileOwnerBusId.equals(accountData1.getString2("gaia_id"));

        Resources resources = activityContext.getResources();
        headerController.setStreamProviderTag(streamProvider);
        int integer = resources.getInteger(R.integer.streamview_default_items_per_row);
        int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.streamview_side_padding);
        int dimensionPixelOffset2 = resources.getDimensionPixelOffset(R.dimen.streamview_bottom_padding);
        // The side padding offset and the bottom padding offset are each passed twice, alongside
        // the span count read from the integer resource.
        headerController.setSpanCountAndMargins(integer, dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset2);
        headerController.cachePolicy = DurationUnit.FEW_MINUTES;
        // Own profiles get policy 3 and any other profile gets 4.
        headerController.initialNewDataPolicy = this.isOwnProfile ? 3 : 4;
        headerController.forceRefresh();
        headerController.forceReload();
        // The presenter is assigned before bind is called, so binding sees this callback action.
        hostComponent.presenter = new CallbackAction(this, 6);
        hostComponent.bind();
        selectionBinder.addItem(CardType.BUNDLE);
        this.savedState = savedStateSource.getState();
        this.avatarSource = dataStoreFactory.streamForKey(SocialIntentHelper.getUserEntityKey(profileOwnerBusId));
        this.lookupSource = dataStoreFactory.streamForKey(SocialIntentHelper.getProfileGenderStateKey(profileOwnerBusId));
        helpMenuController.accountType = "android_profile_gmh";
        // Registers this peer with the view binder under the invite-to-comment action id.
        viewRegistry.register(R.id.action_invite_to_comment, this);
    }

    /**
     * Restarts the profile request into the adapter, then resets the header controller's stream;
     * it needs onCreateView to have created the adapter.
     */
    public final void refresh() {
        this.dataLoader.start(this.profileDataRequest, this.adapter);
        this.headerController.resetStream();
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        // Only a result code of -1, the platform's RESULT_OK, is handled; any other code returns
        // at once.
        if (resultCode != -1) {
            return;
        }
        // A missing extra counts as false, so only an explicit true reloads the profile request;
        // unlike refresh, the header stream is not reset here.
        if (data.getBooleanExtra("should_refresh_data", false)) {
            this.dataLoader.start(this.profileDataRequest, this.adapter);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase v7Toolbar) {
        v7Toolbar.setWindowTitle(null);
    }

    @Override
    public final void onMenuPrepared(ActionBarBase v7Toolbar) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false for every item, so selection is left to other handlers.
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
    }
}
