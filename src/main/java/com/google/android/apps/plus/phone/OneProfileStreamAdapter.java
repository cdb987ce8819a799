/*
 * Turns one person's or page's profile into rows for a StreamGridView. The first row is a header
 * with the cover photo, avatar, name, detail lines, circles button and tabs. The rows after it
 * depend on the active tab: posts come from the StreamAdapter base class, about sections come from
 * a matrix cursor built here, and the photos tab shows album tiles that fetch more pages as the
 * user scrolls. setProfileData unpacks a ProfileAndContactData into many cached fields that the
 * bind methods read later, and it rebuilds the floating tab bar, so init and setTabBar must run
 * before it. Scroll and recycler listeners are wrapped around the grid's own listeners and keep
 * the floating tab bar in step with how much of the header is still on screen. Most getters at the
 * end turn parts of the profile into JSON for edit screens and return "{}" when that part is
 * absent.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.UserPhotoAlbumsOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsLocalPageData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.fragments.CircleNameResolver;
import com.google.android.apps.plus.fragments.ProfileEditFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.android.apps.plus.util.Property;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.apps.plus.views.HeaderTabBar;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.OneProfileAboutActionsView;
import com.google.android.apps.plus.views.OneProfileAboutBasicInfoView;
import com.google.android.apps.plus.views.OneProfileAboutContactInfoView;
import com.google.android.apps.plus.views.OneProfileAboutCurrentLocationView;
import com.google.android.apps.plus.views.OneProfileAboutEducationView;
import com.google.android.apps.plus.views.OneProfileAboutHoursView;
import com.google.android.apps.plus.views.OneProfileAboutLinksView;
import com.google.android.apps.plus.views.OneProfileAboutLocalContactInfoView;
import com.google.android.apps.plus.views.OneProfileAboutMyStoryView;
import com.google.android.apps.plus.views.OneProfileAboutPeopleView;
import com.google.android.apps.plus.views.OneProfileAboutPlacesView;
import com.google.android.apps.plus.views.OneProfileAboutReviewSummaryView;
import com.google.android.apps.plus.views.OneProfileAboutReviewView;
import com.google.android.apps.plus.views.OneProfileAboutView;
import com.google.android.apps.plus.views.OneProfileAboutWorkView;
import com.google.android.apps.plus.views.OneProfileHeader;
import com.google.android.apps.plus.views.ProfileAlbumTileView;
import com.google.android.apps.plus.views.PromoCardViewGroup;
import com.google.android.apps.plus.views.StreamGridView;
import com.google.android.apps.plus.views.UpdateCardViewGroup;
import com.google.api.services.plusi.model.AttributeProto;
import com.google.api.services.plusi.model.CirclesData;
import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.ContactTag;
import com.google.api.services.plusi.model.Contacts;
import com.google.api.services.plusi.model.ContactsJson;
import com.google.api.services.plusi.model.DataPlusOne;
import com.google.api.services.plusi.model.Education;
import com.google.api.services.plusi.model.EducationsJson;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.EmploymentsJson;
import com.google.api.services.plusi.model.GenderJson;
import com.google.api.services.plusi.model.GetPeopleDataResponse;
import com.google.api.services.plusi.model.GoogleReviewProto;
import com.google.api.services.plusi.model.LocationsJson;
import com.google.api.services.plusi.model.Name;
import com.google.api.services.plusi.model.OtherNamesJson;
import com.google.api.services.plusi.model.RelationshipInterestsJson;
import com.google.api.services.plusi.model.RelationshipStatusJson;
import com.google.api.services.plusi.model.ScrapBook;
import com.google.api.services.plusi.model.ScrapBookEntry;
import com.google.api.services.plusi.model.ScrapbookInfoCoverLayoutCoordinate;
import com.google.api.services.plusi.model.SharingRosterDataJson;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.StringField;
import com.google.api.services.plusi.model.StringFieldJson;
import com.google.api.services.plusi.model.TaggedEmail;
import com.google.api.services.plusi.model.TaggedPhone;
import com.google.api.services.plusi.model.VisibleCirclesInfoJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Cursor partition 0 feeds the header and partition 1 feeds the active tab's rows. updateTabBar
 * does nothing while partition 0 has no cursor, and bindStreamView adds getPositionForPartition(1)
 * to a row's cursor position to get its adapter position.
 */
public final class OneProfileStreamAdapter extends StreamAdapter {
    /**
     * Person id set by init. When no profile came back, setProfileData reads an id beginning with
     * "e:" or "p:" as an email or a phone after that two-character prefix. The id is also passed
     * to review views and, through extractGaiaId, to album paging.
     */
    private String mPersonId;
    private boolean mViewIsExpanded;
    boolean mFirstTime = true;
    /**
     * People data from the last setProfileData, possibly null. Its data part feeds the about
     * people row and the header's in-common count, and its visibleCirclesInfo part feeds
     * getPeopleSettingsJson.
     */
    private GetPeopleDataResponse mPeopleData;
    /**
     * Null until the first non-null setProfileData. That call puts a synthetic USER profile here
     * when the data carried none, so from then on the field is never null again.
     */
    private SimpleProfile mProfile;
    /**
     * Chosen in setProfileData from the profile's display name, then the data's display name, then
     * a fallback resource string, so after that call it is never empty.
     */
    private String mFullName;
    /**
     * Set only for USER profiles that carry a name. Otherwise it keeps its earlier value (null at
     * first). updateNoContentMessage uses it for people, while pages use mFullName.
     */
    private String mGivenName;
    boolean mIsMyProfile;
    /**
     * These page flags are derived in setProfileData from profileType and the page fields. A
     * verified local page is a LOCAL page that also has localInfo.paper, and only a verified page
     * can be marked unclaimed.
     */
    private boolean mIsPlusPage;
    private boolean mIsLocalPlusPage;
    private boolean mIsVerifiedLocalPlusPage;
    private boolean mIsUnclaimedLocalPlusPage;
    /**
     * True when a verified local page without a scrapbook cover entry uses a static map image as
     * its cover. The cover is then not clickable, and the local contact info row is told to hide
     * its own map so the map does not appear twice.
     */
    private boolean mHasMapForCoverPhoto;
    /**
     * This flag and the next one tell bindCoverPhoto which modes to try: the cover layout first,
     * then full bleed, and the default cover when neither binds.
     */
    private boolean mHasCoverPhotoUpgrade;
    private boolean mHasFullBleedUpgrade;
    /**
     * False when the person has no profile. updateNoContentMessage then shows a fixed message on
     * the posts tab and nothing on the other tabs.
     */
    boolean mHasProfile;
    /**
     * The scrapbook fields below are filled by setProfileData only when the matching proto part is
     * present. Values can therefore carry over from an earlier call with fuller data.
     */
    private String mScrapbookLayout;
    private String mScrapbookCoverPhotoId;
    private String mScrapbookCoverPhotoUrl;
    private String mScrapbookCoverPhotoCropUrl;
    private ScrapbookInfoCoverLayoutCoordinate mScrapbookFullBleedCoordinates;
    private String mScrapbookCoverPhotoDefaultUrl;
    private boolean mScrapbookCoverPhotoIsAnimated;
    private int mScrapbookCoverPhotoRotation;
    private int mScrapbookCoverPhotoOffset;
    /**
     * "GALLERY" makes getScrapbookCoverPhotoOwnerId return a fixed owner id instead of the
     * account's id, and it also makes the cover not clickable.
     */
    private String mScrapbookCoverPhotoOwnerType;
    /**
     * "OTHER" for any page, the user's gender value when present, and "UNKNOWN" otherwise.
     */
    private String mGender;
    /**
     * -1 means no plus-one data, and bindPlusOneData hides the count in that case. setProfileData
     * fills it only for pages that carry plusone data.
     */
    private int mPlusOnes = -1;
    private boolean mPlusOneByMe;
    /**
     * Packed ids of the viewer's circles that contain this person. Empty or null leads
     * updateCircleList to choose the add-to-circles mode, and otherwise the ids are resolved to
     * names.
     */
    private String mPackedCircleIds;
    ArrayList<String> mCircleNames;
    /**
     * Set by init. updateCircleList calls it for profiles that are not the viewer's own, so init
     * must run before any path that reaches updateCircleList.
     */
    CircleNameResolver mCircleNameResolver;
    private String mScrapbookAlbumId;

    private boolean mIsBlocked;
    private com.google.api.services.plusi.model.Contacts mContactFields;
    private long mContactUpdateTime;
    private boolean mIsContactMuted;
    private boolean mCanTextPhones;
    /**
     * One shared instance, handed out by getEmptyItem; only its visibility flag changes.
     */
    private final EmptyItem mEmptyItem = new EmptyItem();
    /** Whether the about tab still waits on the contact data; cleared once it came in. */
    public boolean needsSpinner = true;
    /**
     * Read from config.socialGraphData.muted in setProfileData, and false when that part is
     * missing.
     */
    private boolean mIsMuted;
    /**
     * True from beginBlockInProgress until endBlockInProgress, and takes priority over every other
     * circles button mode.
     */
    private boolean mBlockRequestPending;
    /**
     * updateCircleList leaves at most one of these four flags true, and bindStreamHeaderView
     * checks them in this order.
     */
    boolean mShowCircles;
    boolean mShowAddToCircles;
    boolean mShowBlocked;
    boolean mShowProgress;
    private OneProfileHeader.OnClickListener mProfileHeaderOnClickListener;
    private OneProfileEditOnClickListener mProfileEditOnClickListener;
    private OneProfileAboutPeopleView.OnClickListener mProfilePeopleOnClickListener;
    private OneProfileAboutCurrentLocationView.OnClickListener mCurrentLocationOnClickListener;
    /**
     * The about cursor has two columns: the section type code, from 16 to 29, and a review
     * fingerprint that only type 27 rows fill.
     */
    private static final String[] mAboutCursorColumnNames = {"type", "reviewId"};
    private OneProfileAboutContactInfoView.OnClickListener mContactInfoOnClickListener;
    private OneProfileAboutLocalContactInfoView.OnClickListener mLocalContactInfoOnClickListener;
    private OneProfileAboutActionsView.OnClickListener mActionsOnClickListener;
    private OneProfileAboutReviewSummaryView.OnClickListener mReviewSummaryOnClickListener;
    private OneProfileAboutLinksView.OnClickListener mLinksOnClickListener;
    /**
     * Cached about rows. getAboutCursor keeps returning them until it is given a different
     * last-update key.
     */
    EsMatrixCursor mAboutCursor;
    /**
     * Key the cached about cursor was built for. It is compared with TextUtils.equals, so null
     * matches null.
     */
    String mAboutCursorLastUpdate;
    /**
     * Computed by updateTabBar. resetScrollPosition reads it to decide whether to scroll to the
     * first tab row or to the header.
     */
    boolean mShowTabBar;
    /**
     * Top of the header row inside the grid: 0 when unscrolled and negative as it scrolls up. It
     * is passed to setCoverPhotoScroll and restored by resetScrollPosition.
     */
    int mCoverPhotoTop;
    private HeaderTabBar.OnClickListener mProfileHeaderTabBarOnClickListener;
    /**
     * Floating tab bar outside the grid, set through setTabBar. setProfileData and the layout
     * runnable use it without a null check.
     */
    HeaderTabBar mTabBar;
    /**
     * Header view from the last bind. The recycler listener clears it, so most users check it for
     * null first.
     */
    OneProfileHeader mProfileHeader;
    boolean mStreamIsEmpty;
    /**
     * Token for the next page of albums. While it is non-null, more albums exist and the last
     * photos row is a loading tile.
     */
    String mAlbumResumeToken;
    /**
     * Stops a second album fetch from starting while one is running. bindStreamView sets it and
     * the task's onPostExecute clears it.
     */
    boolean mAlbumCursorIsLoading;
    String mErrorText;
    boolean mProfileLoadFailed;

    boolean mIsSmsIntentRegistered;
    /**
     * 0 posts, 1 about, 2 photos. It chooses how rows are created, bound and typed, and which
     * no-content message appears.
     */
    int mActiveTab;
    /**
     * Listeners the grid had before the constructor put in its own. The wrappers forward every
     * call to them.
     */
    StreamGridView.OnScrollListener mSuperOnScrollListener;
    StreamGridView.RecyclerListener mSuperRecyclerListener;
    /** Height of the tab bar, in pixels. */
    private static int sProfileHeaderTabBarHeight = 0;
    StreamGridView mGridView;
    /**
     * Created once, by the first init of any instance, and shared through this static field.
     */
    protected static ScreenMetrics sScreenMetrics;
    final LayoutInflater mInflater;
    /** Our latest data. */
    private EsPeopleData.ProfileAndContactData mData;
    ComposeBarController mComposeBarController;
    Runnable mTabBarRequestLayoutRunnable;
    private ProfileAlbumTileView.AlbumClickListener mAlbumClickListener;

    /**
     * Runs one UserPhotoAlbumsOperation for the person and resume token on a background thread.
     * The task returns nothing, and its only direct effect on this adapter is clearing
     * mAlbumCursorIsLoading when it finishes.
     */
    private final class PhotosAlbumLoadingTask extends AsyncTask<String, Void, Void> {
        private final String mGaiaId;

        PhotosAlbumLoadingTask(Context context, String gaiaId) {
            mGaiaId = gaiaId;
        }

        /**
         * Loads the next page of album results.
         */
        @Override
        protected final Void doInBackground(String... params) {
            if (params == null || params.length == 0) {
                return null;
            }
            // Only the first parameter is read: the resume token of the page to fetch.
            String resumeToken = params[0];
            // Uses the account that EsService reports as active, not the adapter's own mAccount.
            EsAccount account = EsService.getActiveAccount(mContext);
            UserPhotoAlbumsOperation operation = new UserPhotoAlbumsOperation(
                    mContext, account, null, null, mGaiaId, resumeToken,
                    false);
            operation.start();
            return null;
        }

        /**
         * Reset the 'loading' flag.
         */
        @Override
        protected final void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, the same thread where bindStreamView checks and
            // sets this flag. Once it is cleared, the next bind near the end of the list can start
            // another fetch.
            mAlbumCursorIsLoading = false;
            return;
        }
    }

    /**
     * Update the header tab bar.
     *
     * The tab bar is shown when the header is no longer the first visible item, or when it has
     * scrolled up so that no more than the tab bar's height of it remains on screen.
     */
    public final void updateTabBar() {
        if (getCursor(0) == null || mTabBar == null) {
            return;
        }

        // While the header is the first visible item, the bar's visibility depends on how much of
        // the header still shows. A missing header view keeps the bar hidden.
        if (mGridView.getFirstPosition() == 0) {
            if (mProfileHeader != null) {
                View firstChild = mGridView.getChildAt(0);
                // getTop of the first child goes negative as the header scrolls up. With no child,
                // the header is treated as unscrolled.
                mCoverPhotoTop = (firstChild != null) ? firstChild.getTop() : 0;
                mProfileHeader.setCoverPhotoScroll(mCoverPhotoTop);

                int headerHeight = mProfileHeader.getHeight();
                int visibleHeaderHeight = mCoverPhotoTop + headerHeight;
                // Example: a 600 px header with a 48 px bar shows the bar once the top reaches
                // -552, when 600 - 552 = 48 px of the header remain.
                mShowTabBar = visibleHeaderHeight <= sProfileHeaderTabBarHeight;
            } else {
                mShowTabBar = false;
            }
        } else {
            // Any later first position means the header has scrolled off. The bar is shown and the
            // stored cover offset goes back to 0.
            mShowTabBar = true;
            mCoverPhotoTop = 0;
        }

        final int visibility = mShowTabBar ? View.VISIBLE : View.GONE;
        // Only a real change does any work, so steady scrolling does not repost the layout
        // runnable.
        if (mTabBar.getVisibility() != visibility) {
            mTabBar.setVisibility(visibility);

            // Refresh the tab bar's layout in a posted callback.
            Runnable runnable = mTabBarRequestLayoutRunnable;
            // Removing any pending copy first keeps repeated visibility flips from queueing the
            // same runnable several times.
            ThreadUtil.removeCallbacksOnUiThread(runnable);
            ThreadUtil.postOnUiThread(runnable);
        }
    }

    public OneProfileStreamAdapter(Context context, StreamGridView gridView, StreamLayoutInfo
            streamLayoutInfo, EsAccount account, View.OnClickListener
            emotiShareOnClick, ItemClickListener itemClickListener,
            StreamAdapter.ViewUseListener viewUseListener, UpdateCardViewGroup.SideButtonClickListener
            squareSideButtonClickListener, UpdateCardViewGroup.StreamPlusBarClickListener
            streamPlusBarClickListener, UpdateCardViewGroup.StreamMediaClickListener
            streamMediaClickListener, UpdateCardViewGroup.GraySpamBarClickListener
            graySpamBarClickListener, UpdateCardViewGroup.LinkClickListener
            appInviteClickListener, UpdateCardViewGroup.GoogleOfferClickListener
            streamGoogleOfferClickListener, ComposeBarController composeBarController,
            PromoCardViewGroup.PromoCardActionListener promoActionListener) {
        // The base class gets null in the position where this subclass passes nothing of its own;
        // the compose bar controller is kept here instead.
        super(context, gridView, streamLayoutInfo, account, emotiShareOnClick, itemClickListener,
                viewUseListener, squareSideButtonClickListener, streamPlusBarClickListener,
                streamMediaClickListener, graySpamBarClickListener, appInviteClickListener,
                streamGoogleOfferClickListener, null, promoActionListener);
        // 0 marks that the dimension has not been read yet. It is read once and then shared by all
        // instances.
        if (sProfileHeaderTabBarHeight == 0) {
            Resources resources = context.getResources();
            sProfileHeaderTabBarHeight = resources.getDimensionPixelSize(
                    R.dimen.profile_header_tab_bar_height);
        }
        StreamGridView.OnScrollListener onScrollListener = new StreamGridView.OnScrollListener() {
            @Override
            public final void onTouchModeChanged(StreamGridView view, int touchMode) {
                // Wrap around the previously registered listener
                if (mSuperOnScrollListener != null) {
                    mSuperOnScrollListener.onTouchModeChanged(view, touchMode);
                }
            }

            @Override
            public final void onScroll(StreamGridView view, int firstVisibleItem,
                    int scrollDelta) {
                // Wrap around the previously registered listener
                if (mSuperOnScrollListener != null) {
                    mSuperOnScrollListener.onScroll(view, firstVisibleItem, scrollDelta);
                }
                // Recomputes the tab bar's visibility on every scroll step, after the earlier
                // listener has run.
                updateTabBar();
            }
        };
        // Must be read before setOnScrollListener replaces it, or the wrapper would have nothing
        // to forward to.
        mSuperOnScrollListener = gridView.getOnScrollListener();
        gridView.setOnScrollListener(onScrollListener);

        StreamGridView.RecyclerListener recyclerListener = new StreamGridView.RecyclerListener() {
            @Override
            public final void onMovedToScrapHeap(View view) {
                // A recycled header must no longer receive updates. Clearing the field makes
                // updateTabBar, bindCoverPhoto and the other callers skip it until the next header
                // bind.
                if (view instanceof OneProfileHeader) {
                    mProfileHeader = null;
                }
                if (mSuperRecyclerListener != null) {
                    mSuperRecyclerListener.onMovedToScrapHeap(view);
                }
            }
        };
        // Same capture-then-replace order as the scroll listener above.
        mSuperRecyclerListener = gridView.getRecyclerListener();
        gridView.setRecyclerListener(recyclerListener);

        mGridView = gridView;
        mComposeBarController = composeBarController;

        // Posted by updateTabBar after a visibility change. It reapplies the active tab and asks
        // for a new layout.
        mTabBarRequestLayoutRunnable = new Runnable() {
            @Override
            public final void run() {
                // Force the tab bar to refresh its layout.
                mTabBar.setActiveTab(mActiveTab);
                mTabBar.requestLayout();
            }
        };

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Must run before setProfileData and updateCircleList. It supplies the person id they read and
     * the circle resolver that updateCircleList calls.
     */
    public final void init(String personId, boolean isMyProfile, boolean hasProfile,
            boolean smsIntentInstalled, CircleNameResolver circleResolver) {
        mPersonId = personId;
        mIsMyProfile = isMyProfile;
        mHasProfile = hasProfile;
        mIsSmsIntentRegistered = smsIntentInstalled;
        mCircleNameResolver = circleResolver;
        if (sScreenMetrics == null) {
            Context context = getContext();
            sScreenMetrics = ScreenMetrics.getInstance(context);
        }
    }

    /**
     * Only stores the listeners. Views receive them at bind time, so views bound earlier keep the
     * old ones until they are bound again.
     */
    public final void setOnClickListeners(
            OneProfileHeader.OnClickListener onClickListener,
            HeaderTabBar.OnClickListener onTabClickListener,
            OneProfileEditOnClickListener onProfileEditOnClickListener,
            OneProfileAboutPeopleView.OnClickListener onPeopleClickListener,
            OneProfileAboutCurrentLocationView.OnClickListener onCurrentLocationClickListener,
            OneProfileAboutContactInfoView.OnClickListener onContactInfoClickListener,
            OneProfileAboutLinksView.OnClickListener onLinksClickListener,
            ProfileAlbumTileView.AlbumClickListener onAlbumClickListener,
            OneProfileAboutReviewSummaryView.OnClickListener reviewSummaryOnClickListener,
            OneProfileAboutActionsView.OnClickListener actionsOnClickListener,
            OneProfileAboutLocalContactInfoView.OnClickListener localContactInfoOnClickListener) {
        mProfileHeaderOnClickListener = onClickListener;
        mProfileHeaderTabBarOnClickListener = onTabClickListener;
        mProfileEditOnClickListener = onProfileEditOnClickListener;
        mProfilePeopleOnClickListener = onPeopleClickListener;
        mCurrentLocationOnClickListener = onCurrentLocationClickListener;
        mContactInfoOnClickListener = onContactInfoClickListener;
        mLinksOnClickListener = onLinksClickListener;
        mAlbumClickListener = onAlbumClickListener;
        mReviewSummaryOnClickListener = reviewSummaryOnClickListener;
        mActionsOnClickListener = actionsOnClickListener;
        mLocalContactInfoOnClickListener = localContactInfoOnClickListener;
    }

    public final void setTabBar(HeaderTabBar tabBar) {
        mTabBar = tabBar;
    }

    public final void resetScrollPosition() {
        // Reset the scroll position so that:
        // - The tab bar is visible: The tab bar should be at the top of the screen.
        // - The cover photo is visible: The cover photo keeps its scroll offset.
        if (mShowTabBar) {
            // Item 1 is the first tab row after the header. Placing it at the bar's height leaves
            // it just below the floating bar.
            mGridView.setFirstPositionAndOffset(1, sProfileHeaderTabBarHeight);
        } else {
            mGridView.setFirstPositionAndOffset(0, mCoverPhotoTop);
        }

    }


    public final boolean isAboutCursorStale(String lastUpdate) {
        return !TextUtils.equals(mAboutCursorLastUpdate, lastUpdate);
    }

    /**
     * Returns the cached cursor while lastUpdate matches. Otherwise it rebuilds one row per
     * section that has something to show, in display order. It reads mProfile and mPeopleData, so
     * it gives useful rows only after setProfileData.
     */
    public final Cursor getAboutCursor(String lastUpdate) {
        final boolean aboutCursorChanged = (mAboutCursor == null || isAboutCursorStale(lastUpdate));
        if (!aboutCursorChanged) {
            return mAboutCursor;
        }
        mAboutCursorLastUpdate = lastUpdate;

        // On the viewer's own profile (but not a page), work, education, location, places and
        // basic info rows are added even when their views report nothing to display.
        final boolean isVisibleUser = mIsMyProfile && !mIsPlusPage;
        final boolean isOwner = mIsMyProfile;
        final boolean isLocalPlusPage = mIsLocalPlusPage;
        final boolean isVerifiedLocalPlusPage = mIsVerifiedLocalPlusPage;

        Object[] arrayOfObject;
        mAboutCursor = new EsMatrixCursor(mAboutCursorColumnNames);
        // Rows are added in display order, so a verified local page lists actions, local contact
        // info, review summary and hours before the general sections.
        if (isVerifiedLocalPlusPage && OneProfileAboutActionsView.willDisplaySomething(
                mProfile)) {
            arrayOfObject = new Object[] {
                    28, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (isLocalPlusPage && OneProfileAboutLocalContactInfoView.willDisplaySomething(
                mProfile)) {
            arrayOfObject = new Object[] {
                    29, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (isLocalPlusPage && OneProfileAboutReviewSummaryView.willDisplaySomething(
                mProfile)) {
            arrayOfObject = new Object[] {
                    25, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (isLocalPlusPage && OneProfileAboutHoursView.willDisplaySomething(mProfile)) {
            arrayOfObject = new Object[] {
                    26, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (OneProfileAboutMyStoryView.willDisplaySomething(
                mProfile, mIsMyProfile, mIsPlusPage, isLocalPlusPage)) {
            arrayOfObject = new Object[] {
                    17, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        // The people row always appears on the viewer's own profile. For others it depends on
        // whether the people data has something to show.
        if (mIsMyProfile
                || OneProfileAboutPeopleView.willDisplaySomething(mPeopleData != null ? mPeopleData.data : null)) {
            arrayOfObject = new Object[] {
                    16, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (isVisibleUser || OneProfileAboutWorkView.willDisplaySomething(mProfile)) {
            arrayOfObject = new Object[] {
                    18, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (isVisibleUser || OneProfileAboutEducationView.willDisplaySomething(mProfile)) {
            arrayOfObject = new Object[] {
                    19, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        // The current location row also needs the location sharing property to be on for this
        // account. Without it, even the owner's row is left out.
        boolean isDeviceLocationEnabled = Property.ENABLE_LOCATION_SHARING.getBoolean(getContext(),
                mAccount);
        if (isDeviceLocationEnabled && (isVisibleUser ||
                OneProfileAboutCurrentLocationView.willDisplaySomething(mProfile))) {
            arrayOfObject = new Object[] {
                    20, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (isVisibleUser || OneProfileAboutPlacesView.willDisplaySomething(mProfile)) {
            arrayOfObject = new Object[] {
                    21, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (isVisibleUser || OneProfileAboutBasicInfoView.willDisplaySomething(mProfile)) {
            arrayOfObject = new Object[] {
                    22, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        // Local pages never get this contact info row; they use the local contact info row (29)
        // added above.
        if (!isLocalPlusPage && (isOwner || OneProfileAboutContactInfoView.willDisplaySomething(
                mProfile))) {
            arrayOfObject = new Object[] {
                    23, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        if (OneProfileAboutLinksView.willDisplaySomething(mProfile)) {
            arrayOfObject = new Object[] {
                    24, null
            };
            mAboutCursor.addRow(arrayOfObject);
        }
        // Adds one row per review, each with type 27 and the review's fingerprint in the second
        // column. For example, two reviews add (27, fp1) and (27, fp2), which newStreamView and
        // bindStreamView read back with getString(1).
        if (isVerifiedLocalPlusPage && OneProfileAboutReviewView.willDisplaySomething(
                mProfile)) {
            List<GoogleReviewProto> reviewList = EsLocalPageData.getReviews(mProfile);
            for (GoogleReviewProto review : reviewList) {
                Object[] array = new Object[] {
                        27, review.fingerprint
                };
                mAboutCursor.addRow(array);
            }
        }
        return mAboutCursor;
    }

    public final void setAlbumResumeToken(String resumeToken) {
        mAlbumResumeToken = resumeToken;
    }

    @Override
    public final View newStreamHeaderView$4b8874c5(Context context, Cursor cursor) {
        OneProfileHeader headerView = (OneProfileHeader) mInflater.inflate(R.layout
                .one_profile_header, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The header spans every column, and its
        // negative side and top margins cancel the grid's padding and separator.
        StreamGridView.LayoutParams layoutParams = new StreamGridView.LayoutParams(-2);
        layoutParams.span = mStreamLayoutInfo.totalColumns;
        layoutParams.setMargins(-mStreamLayoutInfo.paddingWidth, -mStreamLayoutInfo.separatorWidth,
                -mStreamLayoutInfo.paddingWidth, 0);
        headerView.setLayoutParams(layoutParams);
        return headerView;
    }

    /**
     * On a failed load it sets only the error text, the default cover and no circles button.
     * Otherwise it fills tabs, cover, avatar, name, up to three detail lines, circles button,
     * plus-one and follower counts from the fields setProfileData cached, then updates the
     * no-content message.
     */
    @Override
    public final void bindStreamHeaderView$23b74339(View view, Cursor cursor) {
        Context context = getContext();
        Resources resources = context.getResources();
        // Kept so that scrolling, cover changes and plus-one toggles can reach the header until it
        // is recycled.
        mProfileHeader = (OneProfileHeader) view;
        if (mProfileLoadFailed) {
            mProfileHeader.setDisplayName(mErrorText, false);
            mProfileHeader.setCoverPhotoToDefault();
            mProfileHeader.setCirclesButtonModeGone();
        } else {
            mProfileHeader.setOnClickListeners(mProfileHeaderOnClickListener,
                    mProfileHeaderTabBarOnClickListener);

            // When the profile is configured as UNCLAIMED it should only show the about tab
            // Tab ids: 0 = posts, 1 = about, 2 = photos
            if (mIsUnclaimedLocalPlusPage) {
                // An unclaimed local page gets only the about tab.
                mProfileHeader.addTab(getString(R.string.profile_tab_about).toUpperCase(), 1);
            } else {
                mProfileHeader.addTab(getString(R.string.profile_tab_about).toUpperCase(), 1);
                mProfileHeader.addTab(getString(R.string.profile_tab_posts).toUpperCase(), 0);
                // The photos tab appears on the viewer's own profile, or when the profile's config
                // enables it.
                if (mIsMyProfile || isPhotosTabEnabled()) {
                    mProfileHeader.addTab(getString(R.string.profile_tab_photos).toUpperCase(), 2);
                }
            }
            mProfileHeader.setActiveTab(mActiveTab);

            // Without profile data the header gets only its tabs and the no-content message.
            if (mProfile != null) {
                mProfileHeader.setCoverPhotoDefaultUrl(mScrapbookCoverPhotoDefaultUrl);
                bindCoverPhoto();
                String avatarUrl = mProfile.content != null ? mProfile.content.photoUrl : null;
                if (!TextUtils.isEmpty(avatarUrl)) {
                    mProfileHeader.setAvatarUrl(avatarUrl);
                } else {
                    mProfileHeader.setAvatarToDefault();
                }
                boolean isVerified = false;
                if (mProfile.content != null && mProfile.content.name != null) {
                    isVerified = PrimitiveUtils.safeBoolean(mProfile.content.name.verified);
                }
                mProfileHeader.setDisplayName(mFullName, isVerified);
                String detailItem1 = null;
                String detailItem2 = null;
                String detailItem3 = null;
                boolean detailItem3IsLocation = false;
                if (mIsLocalPlusPage) {
                    detailItem1 = EsLocalPageData.getFullAddress(mProfile);
                    StringBuilder category = new StringBuilder();
                    String categoryField = EsLocalPageData.getCategory(mProfile);
                    if (!TextUtils.isEmpty(categoryField)) {
                        category.append(categoryField);
                    }
                    String price = null;
                    // Only page types 3 and 4 are read for a price; every other type leaves the
                    // price null.
                    switch (EsLocalPageData.getPlusPageType(mProfile)) {
                        case 3:
                        case 4:
                            AttributeProto priceAttribute = mProfile.page.localInfo.paper.price;
                            if (priceAttribute != null) {
                                price = priceAttribute.value.priceLevel;
                            }
                            break;
                    }
                    if (!TextUtils.isEmpty(price)) {
                        if (category.length() > 0) {
                            category.append(" \u2014 ");
                        }
                        category.append(price);
                    }
                    if (category.length() > 0) {
                        detailItem2 = category.toString();
                    }
                } else if (mProfile.user != null) {
                    if (mProfile.user.employments != null && mProfile.user.employments
                            .employment != null) {
                        String title = null;
                        String employer = null;
                        // Only the first employment is shown. Title and employer share one
                        // formatted line, or either one stands alone when the other is empty.
                        Employment employment = mProfile.user.employments.employment.get(0);
                        if (employment != null) {
                            title = employment.title;
                            employer = employment.employer;
                        }
                        boolean haveTitle = !TextUtils.isEmpty(title);
                        boolean haveEmployer = !TextUtils.isEmpty(employer);
                        if (haveTitle && haveEmployer) {
                            detailItem1 = resources.getString(R.string.profile_employment_details,
                                    title, employer);
                        } else if (haveEmployer) {
                            detailItem1 = resources.getString(R.string
                                    .profile_employment_details_no_title, employer);
                        } else if (haveTitle) {
                            detailItem1 = title;
                        }
                    }
                    if (mProfile.user.educations != null && mProfile.user.educations
                            .education != null) {
                        String school = null;
                        Education education = mProfile.user.educations.education.get(0);
                        if (education != null) {
                            school = education.school;
                        }
                        boolean haveSchool = !TextUtils.isEmpty(school);
                        if (haveSchool) {
                            detailItem2 = resources.getString(R.string.profile_education_details,
                                    school);
                        }
                    }
                    String currentLocation = null;
                    if (mProfile.user.deviceLocations != null && mProfile.user.deviceLocations
                            .deviceLocation != null && !mProfile.user.deviceLocations
                            .deviceLocation.isEmpty()) {
                        currentLocation = mProfile.user.deviceLocations.deviceLocation.get(0)
                                .displayName;
                    }

                    if (!TextUtils.isEmpty(currentLocation)) {
                        detailItem3 = resources.getString(R.string
                                .profile_current_location_details, currentLocation);
                        detailItem3IsLocation = true;
                    } else if (mProfile.user.locations != null) {
                        String location = mProfile.user.locations.currentLocation;
                        boolean haveLocation = !TextUtils.isEmpty(location);
                        if (haveLocation) {
                            detailItem3 = resources.getString(R.string
                                    .profile_location_details, location);
                        }
                    }
                }

                mProfileHeader.initDetails(!mIsPlusPage, mIsPlusPage);
                mProfileHeader.setDetailItem1(detailItem1);
                mProfileHeader.setDetailItem2(detailItem2);
                mProfileHeader.setDetailItem3(detailItem3);
                mProfileHeader.setDetailItem3IsLocation(detailItem3IsLocation);

                // The button mode follows the flags from updateCircleList, in the same priority
                // order.
                if (mShowCircles) {
                    mProfileHeader.setCirclesButtonModeInCircles(mCircleNames);
                } else if (mShowAddToCircles) {
                    mProfileHeader.setCirclesButtonModeNotInCircles(mIsPlusPage);
                } else if (mShowBlocked) {
                    mProfileHeader.setCirclesButtonModeBlocked();
                } else if (mShowProgress) {
                    mProfileHeader.setCirclesButtonModeProgress();
                } else {
                    mProfileHeader.setCirclesButtonModeGone();
                }

                bindPlusOneData();

                // These counts stay null and are passed on as null when the config or the mutual
                // members part is missing.
                Integer followerCount = null;
                Integer inCommonCount = null;

                if (mProfile.config != null) {
                    if (mProfile.config.incomingConnections != null && mProfile.config
                            .incomingConnections.value != null) {
                        followerCount = mProfile.config.incomingConnections.value;
                    }
                }
                if (mPeopleData != null && mPeopleData.data != null) {
                    CirclesData data = mPeopleData.data.mutualMembers;
                    if (data != null) {
                        inCommonCount = data.totalCount;
                    }
                }

                mProfileHeader.setFollowerAndInCommon(followerCount, inCommonCount);
            }

            updateNoContentMessage();
        }
    }

    public final void setStreamIsEmpty(boolean streamIsEmpty) {
        mStreamIsEmpty = streamIsEmpty;
    }

    public final void updateNoContentMessage() {
        if (mProfileHeader == null) {
            return;
        }

        // Without a profile, only the posts tab shows a message, which names the person by full
        // name.
        if (!mHasProfile) {
            switch (mActiveTab) {
                case 0: // posts tab
                    String noPlusPage = getString(R.string.profile_not_on_google_plus, mFullName);
                    mProfileHeader.updateNoContent(true, false, noPlusPage);
                    break;
                default:
                    mProfileHeader.updateNoContent(false, false, null);
                    break;
            }
            return;
        }

        final Cursor cursor = getCursor(1);
        // No message while the tab cursor is missing or has rows, or when the profile is the
        // viewer's own.
        if (cursor == null || cursor.getCount() != 0 || mIsMyProfile) {
            mProfileHeader.updateNoContent(false, false, null);
            return;
        }

        String messageString = null;
        // Pages are named by full name and people by given name.
        String displayName = mIsPlusPage ? mFullName : mGivenName;
        switch (mActiveTab) {
            case 2: // photos tab
                messageString = getString(R.string.profile_no_photos, displayName);
                break;
            case 0: // posts tab
                // Show message only if the stream is empty
                if (mStreamIsEmpty) {
                    messageString = getString(R.string.profile_no_posts, displayName);
                }
                break;
        }

        if (messageString != null) {
            // The add-to-circles flag travels with the message, so the empty state can also offer
            // adding the person.
            mProfileHeader.updateNoContent(true, mShowAddToCircles, messageString);
        } else {
            mProfileHeader.updateNoContent(false, false, null);
        }
    }

    /**
     * Tries the cover layout first, then full bleed, then the default cover. Within each mode a
     * crop URL is preferred over a photo id. Cover mode needs a non-empty crop URL, while full
     * bleed only needs a non-null one.
     */
    public final void bindCoverPhoto() {
        if (mProfileHeader != null) {
            boolean bound = false;

            // Try to display a cover layout scrapbook cover photo
            if (mHasCoverPhotoUpgrade) {
                if (!TextUtils.isEmpty(mScrapbookCoverPhotoCropUrl)) {
                    // The last argument is the inverse of isCoverPhotoClickable, so it is true for
                    // gallery-owned and map covers.
                    mProfileHeader.setCoverPhotoUrl(mScrapbookCoverPhotoCropUrl,
                            mScrapbookFullBleedCoordinates, mScrapbookCoverPhotoRotation,
                            mScrapbookCoverPhotoIsAnimated, !isCoverPhotoClickable());
                    bound = true;
                } else if (mScrapbookCoverPhotoId != null) {
                    mProfileHeader.setCoverPhotoId(getScrapbookCoverPhotoOwnerId(),
                            mScrapbookCoverPhotoId, mScrapbookCoverPhotoIsAnimated,
                            !isCoverPhotoClickable());
                    bound = true;
                }
                if (bound) {
                    // Cover mode and the default cover reapply the current scroll offset; the full
                    // bleed calls pass a fixed offset from the profile instead.
                    mProfileHeader.setCoverPhotoScroll(mCoverPhotoTop);
                }
            }

            // Try to display a full bleed scrapbook cover photo
            if (!bound && mHasFullBleedUpgrade) {
                if (mScrapbookCoverPhotoCropUrl != null) {
                    mProfileHeader.setFullBleedCoverPhotoUrl(mScrapbookCoverPhotoCropUrl,
                            mScrapbookCoverPhotoOffset, !isCoverPhotoClickable());
                    bound = true;
                } else if (mScrapbookCoverPhotoId != null) {
                    mProfileHeader.setFullBleedCoverPhotoId(getScrapbookCoverPhotoOwnerId(),
                            mScrapbookCoverPhotoId, mScrapbookCoverPhotoOffset,
                            !isCoverPhotoClickable());
                    bound = true;
                }
            }

            if (!bound) {
                // Display the default cover photo if no scrapbook cover photo was bound
                mProfileHeader.setCoverPhotoToDefault();
                mProfileHeader.setCoverPhotoScroll(mCoverPhotoTop);
            }
        }
    }

    /**
     * Clears the header's cover image when a header is bound; without one it does nothing.
     */
    public final void recycleCoverPhoto() {
        if (mProfileHeader != null) {
            mProfileHeader.setCoverPhotoUrl(null);
        }
    }

    /**
     * Flips the viewer's +1 locally, adjusts the count without going below 0, rebinds the header's
     * plus-one view and returns the previous state. For example, 5 not +1'd becomes 6 +1'd, 0 +1'd
     * stays 0, and -1 (no data) toggled on becomes 0.
     */
    public final boolean toggleIsPlusOneByMy() {
        int plusOne = mPlusOneByMe ? (mPlusOnes > 0 ? mPlusOnes - 1 : 0) : (mPlusOnes + 1);
        boolean prevPlusOneValue = mPlusOneByMe;
        mPlusOneByMe = !mPlusOneByMe;
        mPlusOnes = plusOne;
        bindPlusOneData();
        return prevPlusOneValue;
    }

    /**
     * Needs a bound mProfileHeader. Only unblocked pages that have plus-one data show a count, and
     * the count shown is at least 1, so a stored 0 displays as 1.
     */
    private void bindPlusOneData() {
        if (!mIsBlocked && mIsPlusPage && mPlusOnes != -1) {
            int plusCount = Math.max(mPlusOnes, 1);
            String plusOneString = getString(R.string.stream_plus_one_count_with_plus, plusCount);
            mProfileHeader.setPlusOneData(plusOneString, mPlusOneByMe);
        } else {
            mProfileHeader.setPlusOneData(null, false);
        }
    }

    @Override
    public final View newStreamView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View view = null;
        StreamGridView.LayoutParams lp = new StreamGridView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows span one column unless a case below widens them.
        lp.span = 1;
        switch (mActiveTab) {
            case 1: // about tab
                // Column 0 holds the section type code written by getAboutCursor.
                int aboutType = cursor.getInt(0);
                switch (aboutType) {
                    case 16:
                        view = mInflater.inflate(R.layout.one_profile_about_people, viewGroup, false);
                        break;
                    case 17:
                        view = mInflater.inflate(R.layout.one_profile_about_story, viewGroup, false);
                        break;
                    case 18:
                        view = mInflater.inflate(R.layout.one_profile_about_work, viewGroup, false);
                        break;
                    case 19:
                        view = mInflater.inflate(R.layout.one_profile_about_education, viewGroup, false);
                        break;
                    case 20:
                        view = mInflater.inflate(R.layout.one_profile_about_location, viewGroup, false);
                        break;
                    case 21:
                        view = mInflater.inflate(R.layout.one_profile_about_places, viewGroup, false);
                        break;
                    case 22:
                        view = mInflater.inflate(R.layout.one_profile_about_basic, viewGroup, false);
                        break;
                    case 23:
                        view = mInflater.inflate(R.layout.one_profile_about_contact_info, viewGroup, false);
                        break;
                    case 24:
                        view = mInflater.inflate(R.layout.one_profile_about_links, viewGroup, false);
                        break;
                    case 25:
                        view = mInflater.inflate(R.layout.one_profile_about_review_summary, viewGroup, false);
                        break;
                    case 26:
                        view = mInflater.inflate(R.layout.one_profile_about_hours, viewGroup, false);
                        break;
                    case 27:
                        view = mInflater.inflate(R.layout.one_profile_about_review, viewGroup, false);
                        OneProfileAboutReviewView reviewView = (OneProfileAboutReviewView) view;
                        // The review view gets its fingerprint at creation. bindStreamView sets it
                        // again, because a recycled view may belong to another review.
                        reviewView.setReviewFingerprint(cursor.getString(1));
                        break;
                    case 28:
                        view = mInflater.inflate(R.layout.one_profile_about_actions, viewGroup, false);
                        break;
                    case 29:
                        view = mInflater.inflate(R.layout.one_profile_about_local_contact_info, viewGroup, false);
                        break;
                }
                view.setTag(Integer.valueOf(aboutType));
                view.setLayoutParams(lp);
                break;
            case 2: // photos tab
                // The last row is a loading tile while a resume token exists. For example, with 10
                // rows and a token, row 9 becomes the loader and spans every column.
                final boolean isLoading = mAlbumResumeToken != null &&
                        cursor.getPosition() == cursor.getCount() - 1;
                if (isLoading) {
                    view = mInflater.inflate(R.layout.loading_tile_view, viewGroup, false);
                    lp.span = mStreamLayoutInfo.totalColumns;
                } else {
                    view = mInflater.inflate(R.layout.profile_album_tile_view, viewGroup, false);
                }
                view.setLayoutParams(lp);
                break;
            default:
                view = super.newStreamView(context, cursor, viewGroup);
        }
        return view;
    }

    @Override
    public final void bindStreamView(View view, Cursor cursor, ViewGroup viewGroup) {
        int position = cursor.getPosition();
        // Adapter position of this row, used for the entry animation.
        int adapterPosition = position + getPositionForPartition(1);
        switch (mActiveTab) {
            case 1: // about tab
                OneProfileAboutView aboutView = (OneProfileAboutView) view;
                boolean isMyProfile = mIsMyProfile;
                boolean isPlusPage = mIsPlusPage;
                boolean isLocalPlusPage = mIsLocalPlusPage;
                // The edit listener is given only on the viewer's own profile; other profiles get
                // null.
                OneProfileEditOnClickListener editListener = mIsMyProfile ? mProfileEditOnClickListener : null;
                aboutView.init(isMyProfile, isPlusPage, isLocalPlusPage, editListener);

                int aboutType = cursor.getInt(0);
                // Set up before aboutView.bind(mProfile): the contact info listener, the review's
                // fingerprint and person id, and the map flag.
                switch (aboutType) {
                    case 23:
                        OneProfileAboutContactInfoView contactInfoView = (OneProfileAboutContactInfoView) view;
                        contactInfoView.setOnClickListener(mContactInfoOnClickListener);
                        break;
                    case 27:
                        OneProfileAboutReviewView reviewView = (OneProfileAboutReviewView) view;
                        reviewView.setReviewFingerprint(cursor.getString(1));
                        reviewView.setPersonId(mPersonId);
                        break;
                    case 29:
                        OneProfileAboutLocalContactInfoView localContactInfoView = (OneProfileAboutLocalContactInfoView) view;
                        localContactInfoView.setShowMap(!mHasMapForCoverPhoto);
                        break;
                }
                aboutView.bind(mProfile);
                // Set up after the common bind: people data, each section's click listener, and
                // the map flag again for local contact info.
                switch (aboutType) {
                    case 23:
                        break;
                    case 16:
                        OneProfileAboutPeopleView peopleView = (OneProfileAboutPeopleView) view;
                        peopleView.bind(mPeopleData != null ? mPeopleData.data : null);
                        peopleView.setOnClickListener(mProfilePeopleOnClickListener);
                        break;
                    case 20:
                        OneProfileAboutCurrentLocationView currentLocationView = (OneProfileAboutCurrentLocationView) view;
                        currentLocationView.setOnClickListener(mCurrentLocationOnClickListener);
                        break;
                    case 24:
                        OneProfileAboutLinksView linksView = (OneProfileAboutLinksView) view;
                        linksView.setOnClickListener(mLinksOnClickListener);
                        break;
                    case 25:
                        OneProfileAboutReviewSummaryView reviewSummaryView = (OneProfileAboutReviewSummaryView) view;
                        reviewSummaryView.setOnClickListener(mReviewSummaryOnClickListener);
                        break;
                    case 28:
                        OneProfileAboutActionsView actionsView = (OneProfileAboutActionsView) view;
                        actionsView.setOnClickListener(mActionsOnClickListener);
                        break;
                    case 29:
                        OneProfileAboutLocalContactInfoView localContactInfoView = (OneProfileAboutLocalContactInfoView) view;
                        localContactInfoView.setOnClickListener(mLocalContactInfoOnClickListener);
                        localContactInfoView.setShowMap(!mHasMapForCoverPhoto);
                        break;
                    default:
                        break;
                }
                animateView(view, adapterPosition);
                break;
            case 2: // photos tab
                int count = cursor.getCount();
                final boolean isLoading = mAlbumResumeToken != null && position == count - 1;
                // The loading tile is neither bound nor used to trigger a fetch.
                if (!isLoading) {
                    // If we are getting close to the end of the list and there are more results to
                    // fetch, kick off a new query.
                    if (count - position < 30
                            && mAlbumResumeToken != null && !mAlbumCursorIsLoading) {
                        mAlbumCursorIsLoading = true;
                        AsyncTask<String, Void, Void> loadingTask = new PhotosAlbumLoadingTask(mContext,
                                EsPeopleData.extractGaiaId(mPersonId));
                        // executeOnExecutor exists only from API 11. From that level on, plain
                        // execute runs tasks one at a time, so the thread pool is named
                        // explicitly.
                        if (Build.VERSION.SDK_INT < 11) {
                            loadingTask.execute(mAlbumResumeToken);
                        } else {
                            loadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                    mAlbumResumeToken);
                        }
                    }
                    ProfileAlbumTileView tileView = (ProfileAlbumTileView) view;
                    tileView.bind(cursor, mAlbumClickListener);
                }
                animateView(view, adapterPosition);
                break;
            default:
                super.bindStreamView(view, cursor, viewGroup);
                break;
        }
    }

    /**
     * About rows use their section code, 16 to 29, as the view type. Photo rows use 30 for an
     * album tile and 31 for the loading tile, and posts use the base class types.
     */
    @Override
    public final int getStreamItemViewType(int position) {
        int type;
        switch (mActiveTab) {
            case 1: // about tab
                Cursor c = getCursor(1);
                // Moves the shared partition 1 cursor to the asked position before reading its
                // type.
                c.moveToPosition(position);
                type = c.getInt(0);
                break;
            case 2: // photos tab
                c = getCursor(1);
                type = (mAlbumResumeToken != null
                        && position == c.getCount() - 1) ? 31 : 30;
                break;
            default:
                type = super.getStreamItemViewType(position);
        }
        return type;
    }

    /**
     * The 16 extra types cover codes 16 to 31: fourteen about sections plus the two photo row
     * types.
     */
    @Override
    public final int getViewTypeCount() {
        // Add the view types of the about and photos tabs.
        return super.getViewTypeCount() + 16;
    }

    @Override
    public final void recalculateStreamHash(Cursor cursor, int streamLayoutEndPosition) {
        // Only the posts tab feeds the base class's stream hash; about and photos rows are
        // skipped.
        switch (mActiveTab) {
            case 1: // about tab
            case 2: // photos tab
                break;
            default:
                super.recalculateStreamHash(cursor, streamLayoutEndPosition);
        }
    }

    private String getString(int id) {
        return mContext.getString(id);
    }

    private String getString(int id, Object... args) {
        return mContext.getString(id, args);
    }

    /**
     * Copies the data into the cached fields the bind methods read, rebuilds the floating tab bar
     * and notifies a change. Null data is ignored and the earlier state is kept. mPersonId from
     * init and mTabBar from setTabBar must already be set.
     */
    public final void setProfileData(EsPeopleData.ProfileAndContactData data) {
        if (data == null) {
            return;
        }

        mData = data;

        mProfile = data.profile;
        mPeopleData = data.peopleData;
        if (mProfile == null) {
            mProfile = new SimpleProfile();
            mProfile.profileType = "USER";
            if (mPersonId.startsWith("e:")) {
                mProfile.content = new CommonContent();
                mProfile.content.contacts = new Contacts();
                mProfile.content.contacts.email = new ArrayList<TaggedEmail>();
                TaggedEmail newTaggedEmail = new TaggedEmail();
                newTaggedEmail.value = mPersonId.substring(2);
                newTaggedEmail.tag = new ContactTag();
                newTaggedEmail.tag.tag = "HOME";
                mProfile.content.contacts.email.add(newTaggedEmail);
            } else if (mPersonId.startsWith("p:")) {
                mProfile.content = new CommonContent();
                mProfile.content.contacts = new Contacts();
                mProfile.content.contacts.phone = new ArrayList<TaggedPhone>();
                TaggedPhone newTaggedPhone = new TaggedPhone();
                newTaggedPhone.value = mPersonId.substring(2);
                newTaggedPhone.tag = new ContactTag();
                newTaggedPhone.tag.tag = "HOME";
                mProfile.content.contacts.phone.add(newTaggedPhone);
            }
        }

        if (mProfile.profileType != null) {
            if ("USER".equals(mProfile.profileType)) {
                if (mProfile.user != null && mProfile.user.name != null) {
                    mGivenName = mProfile.user.name.given;
                }
                mIsPlusPage = false;
            } else if ("PLUSPAGE".equals(mProfile.profileType)) {
                mIsPlusPage = true;
                // Plus page fields are read from mProfile.page here, so PLUSPAGE data is expected
                // to carry a page part.
                mIsLocalPlusPage = "LOCAL".equals(mProfile.page.type);
                // A verified local page also needs localInfo.paper. The unclaimed check below
                // depends on this.
                mIsVerifiedLocalPlusPage = mProfile != null
                        && "PLUSPAGE".equals(mProfile.profileType)
                        && mProfile.page != null
                        && "LOCAL".equals(mProfile.page.type)
                        && mProfile.page.localInfo != null
                        && mProfile.page.localInfo.paper != null;
                if (mIsVerifiedLocalPlusPage) {
                    mIsUnclaimedLocalPlusPage = "UNCLAIMED"
                            .equals(mProfile.page.localInfo.type);
                }
                // data.profile is the same object as mProfile here: a replacement profile is only
                // made when data.profile was null, and the replacement is a USER profile.
                DataPlusOne plusOneData = data.profile.page.plusone;
                if (plusOneData != null) {
                    mPlusOnes = plusOneData.globalCount;
                    mPlusOneByMe = plusOneData.isPlusonedByViewer;
                }
            }
        }
        if (!TextUtils.isEmpty(mProfile.displayName)) {
            mFullName = mProfile.displayName;
        } else if (!TextUtils.isEmpty(data.displayName)) {
            mFullName = data.displayName;
        } else {
            mFullName = getString(R.string.profile_unknown_name);
        }

        mIsBlocked = data.blocked;
        mPackedCircleIds = data.packedCircleIds;

        if (mProfile.config != null && mProfile.config.socialGraphData != null) {
            mIsMuted = PrimitiveUtils.safeBoolean(mProfile.config.socialGraphData.muted);
        } else {
            mIsMuted = false;
        }

        // The circles button flags depend on the block state and circle ids just set.
        updateCircleList();

        if (mProfile.content != null) {
            ScrapBook scrapbook = mProfile.content.scrapbook;
            ScrapBookEntry scrapbookEntry = null;

            // Extract the album id and the cover photo entry from the scrapbook
            if (scrapbook != null) {
                if (scrapbook.albumId != null) {
                    mScrapbookAlbumId = scrapbook.albumId;
                }
                scrapbookEntry = scrapbook.coverPhotoEntry;
                mScrapbookCoverPhotoDefaultUrl = scrapbook.defaultCoverPhotoUrl;
            }

            // Extract the necessary fields from the ScrapBookEntry
            if (scrapbookEntry != null) {
                mScrapbookCoverPhotoId = scrapbookEntry.photoId;
                mScrapbookCoverPhotoUrl = scrapbookEntry.url;
                mScrapbookCoverPhotoCropUrl = scrapbookEntry.cropUrl;
                mScrapbookCoverPhotoIsAnimated = scrapbookEntry.isAnimated;
            } else if (mIsVerifiedLocalPlusPage) {
                mScrapbookCoverPhotoId = null;
                mScrapbookCoverPhotoUrl = EsLocalPageData.getStaticMapCoverPhotoUrl(mProfile);
                mScrapbookCoverPhotoCropUrl = mScrapbookCoverPhotoUrl;
                mHasMapForCoverPhoto = (mScrapbookCoverPhotoUrl != null);
            }

            // Extract the layout for this scrapbook from the ScrapBookInfo.
            if (mProfile.content.scrapbookInfo != null) {
                mScrapbookLayout = mProfile.content.scrapbookInfo.layout;

                if (mProfile.content.scrapbookInfo.fullBleedPhoto != null) {
                    mScrapbookFullBleedCoordinates = mProfile.content.scrapbookInfo.fullBleedPhoto.coordinate;
                    if (mProfile.content.scrapbookInfo.fullBleedPhoto.offset != null) {
                        mScrapbookCoverPhotoOffset = PrimitiveUtils.safeInt(mProfile.content.scrapbookInfo.fullBleedPhoto.offset.top);
                    }
                    mScrapbookCoverPhotoOwnerType = mProfile.content.scrapbookInfo.fullBleedPhoto.photoOwnerType;
                    mScrapbookCoverPhotoRotation = PrimitiveUtils.safeInt(mProfile.content.scrapbookInfo.fullBleedPhoto.rotation);
                }
            }

            // Verified local pages with a cover URL enable both modes. Other profiles depend on
            // the layout: "COVER" enables both, and "FULL_BLEED" enables only full bleed. Without
            // a cover URL, both flags keep their earlier values.
            if (mIsVerifiedLocalPlusPage && mScrapbookCoverPhotoUrl != null) {
                mHasCoverPhotoUpgrade = true;
                mHasFullBleedUpgrade = true;
            } else if (mScrapbookCoverPhotoUrl != null) {
                mHasCoverPhotoUpgrade = "COVER".equals(mScrapbookLayout);

                mHasFullBleedUpgrade = mHasCoverPhotoUpgrade ||
                        "FULL_BLEED".equals(mScrapbookLayout);
            }
        }

        if (mIsPlusPage) {
            mGender = "OTHER";
        } else if (mProfile.user != null && mProfile.user.gender != null &&
                mProfile.user.gender.value != null) {
            mGender = mProfile.user.gender.value;
        } else {
            mGender = "UNKNOWN";
        }

        // Clears and re-adds the floating bar's tabs with the same rules the header uses, so both
        // show the same set.
        mTabBar.onRecycle();
        if (mIsUnclaimedLocalPlusPage) {
            mTabBar.addTab(getString(R.string.profile_tab_about).toUpperCase(), 1);
        } else {
            mTabBar.addTab(getString(R.string.profile_tab_about).toUpperCase(), 1);
            mTabBar.addTab(getString(R.string.profile_tab_posts).toUpperCase(), 0);
            if (mIsMyProfile || isPhotosTabEnabled()) {
                mTabBar.addTab(getString(R.string.profile_tab_photos).toUpperCase(), 2);
            }
        }

        // Lets the grid rebind the header and rows with the new fields.
        if (mData != null) {
            // Fire off change notification
            notifyDataSetChanged();
        }

    }

    public final boolean hasProfileData() {
        return mProfile != null;
    }

    /**
     * mProfile must be non-null. The result is true only when config.tabVisibility.showPhotos is
     * set true.
     */
    public final Boolean isPhotosTabEnabled() {
        return mProfile.config != null
                && mProfile.config.tabVisibility != null
                && PrimitiveUtils.safeBoolean(mProfile.config.tabVisibility.showPhotos);
    }

    /**
     * Switches the tab bar and the profile header to the given tab.
     */
    public final void onTabClicked(int tab) {
        mTabBar.setActiveTab(tab);
        if (mProfileHeader != null) {
            mProfileHeader.setActiveTab(tab);
        }
        // Changes how the next rows are created, bound and typed; this method itself does not
        // refresh the grid.
        mActiveTab = tab;
    }

    /**
     * Puts the circles button into progress mode until endBlockInProgress runs.
     */
    public final void beginBlockInProgress() {
        mBlockRequestPending = true;
        updateCircleList();
        notifyDataSetChanged();
    }

    /**
     * A successful request flips the stored block state and a failed one keeps it. Either way the
     * pending mode ends.
     */
    public final void endBlockInProgress(boolean success) {
        mBlockRequestPending = false;
        if (success) {
            mIsBlocked = !mIsBlocked;
        }
        updateCircleList();
        notifyDataSetChanged();
    }

    public final boolean getViewIsExpanded() {
        return mViewIsExpanded;
    }

    public final void setViewIsExpanded(boolean viewIsExpanded) {
        mViewIsExpanded = viewIsExpanded;
    }

    /**
     * Marks the load as failed. The header shows the text on its next bind, since nothing is
     * refreshed here.
     */
    public final void showError(String string) {
        mProfileLoadFailed = true;
        mErrorText = string;
    }

    /**
     * Recomputes the four button flags. All stay false for the viewer's own profile, an unclaimed
     * page, a missing profile or circles that are not loaded yet. Otherwise one flag is chosen in
     * this priority: progress, blocked, add to circles, in circles.
     */
    public final void updateCircleList() {
        if (mIsMyProfile || mIsUnclaimedLocalPlusPage || mProfile == null) {
            mShowAddToCircles = mShowCircles = mShowBlocked = mShowProgress = false;
        } else {
            // make sure circle list is loaded
            if (!mCircleNameResolver.isLoaded()) {
                mShowAddToCircles = mShowCircles = mShowBlocked = mShowProgress = false;
            } else {
                if (mBlockRequestPending) {
                    mShowCircles = mShowAddToCircles = mShowBlocked = false;
                    mShowProgress = true;
                } else if (mIsBlocked) {
                    mShowCircles = mShowAddToCircles = mShowProgress = false;
                    mShowBlocked = true;
                } else if (TextUtils.isEmpty(mPackedCircleIds)) {
                    mShowCircles = mShowBlocked = mShowProgress = false;
                    mShowAddToCircles = true;
                } else {
                    mShowBlocked = mShowProgress = mShowAddToCircles = false;
                    mShowCircles = true;
                    // Names are resolved only in the in-circles case; the other modes keep the
                    // previous list.
                    mCircleNames = mCircleNameResolver.getCircleNameListForPackedIds
                            (mPackedCircleIds);
                }
            }
        }
    }

    public final boolean isPlusPage() {
        return mIsPlusPage;
    }

    public final boolean isLocalPlusPage() {
        return mIsLocalPlusPage;
    }

    public final boolean isVerifiedLocalPlusPage() {
        return mIsVerifiedLocalPlusPage;
    }

    public final boolean isBlocked() {
        return mIsBlocked;
    }

    /** Takes the stored block state; the circles button follows it. */
    public final void setBlocked(boolean blocked) {
        mIsBlocked = blocked;
        updateCircleList();
        notifyDataSetChanged();
    }

    /**
     * Takes the person's contact details (null when none), when they were read, and whether the
     * contact is muted and takes text messages.
     */
    public final void setContactData(com.google.api.services.plusi.model.Contacts contactFields,
            long contactUpdateTime, boolean isContactMuted, boolean canTextPhones) {
        mContactFields = contactFields;
        mContactUpdateTime = contactUpdateTime;
        mIsContactMuted = isContactMuted;
        mCanTextPhones = canTextPhones;
        notifyDataSetChanged();
    }

    /** The application whose profile this is (a profile that an app made), or null. */
    public final String getProfileApplicationId() {
        return mProfile == null ? null : mProfile.applicationId;
    }

    /** The about tab's "nothing to show" row. */
    public final EmptyItem getEmptyItem() {
        return mEmptyItem;
    }

    /** A row that the about tab shows while it has nothing else; hidden once data came in. */
    public static final class EmptyItem {
        /**
         * Starts visible.
         */
        private boolean mVisible = true;

        public final void setVisible(boolean visible) {
            mVisible = visible;
        }

        public final boolean isVisible() {
            return mVisible;
        }
    }

    public final boolean isMuted() {
        return mIsMuted;
    }

    public final String getFullName() {
        return mFullName;
    }

    public final String getGivenName() {
        return mGivenName;
    }

    public final boolean hasCoverPhotoUpgrade() {
        return mHasCoverPhotoUpgrade;
    }

    /**
     * True when neither a crop URL nor a photo id is known, so bindCoverPhoto has nothing to bind
     * in either upgrade mode.
     */
    public final boolean hasDefaultCoverPhoto() {
        return mScrapbookCoverPhotoCropUrl == null && mScrapbookCoverPhotoId == null;
    }

    public final String getScrapbookAlbumId() {
        return mScrapbookAlbumId;
    }

    public final String getScrapbookLayout() {
        return mScrapbookLayout;
    }

    /**
     * Gallery-owned covers and map covers are not clickable.
     */
    private boolean isCoverPhotoClickable() {
        return !"GALLERY".equals(mScrapbookCoverPhotoOwnerType) && !mHasMapForCoverPhoto;
    }

    public final String getScrapbookCoverPhotoOwnerType() {
        return mScrapbookCoverPhotoOwnerType;
    }

    public final int getScrapbookCoverPhotoRotation() {
        return mScrapbookCoverPhotoRotation;
    }

    /**
     * Gallery-owned cover photos use a fixed owner id. All other cover photos are treated as owned
     * by the signed-in account.
     */
    public final String getScrapbookCoverPhotoOwnerId() {
        return "GALLERY".equals(mScrapbookCoverPhotoOwnerType)
                ? "115239603441691718952" : mAccount.getGaiaId();
    }

    /**
     * An empty or null id gives null. Any other id is parsed as a decimal long, and a non-numeric
     * id makes Long.parseLong throw NumberFormatException.
     */
    public final Long getScrapbookCoverPhotoId() {
        return !TextUtils.isEmpty(mScrapbookCoverPhotoId) ?
                Long.parseLong(mScrapbookCoverPhotoId) : null;
    }

    public final String getScrapbookPhotoId() {
        return mScrapbookCoverPhotoId;
    }

    public final String getScrapbookCoverPhotoUrl() {
        return mScrapbookCoverPhotoUrl;
    }

    public final ScrapbookInfoCoverLayoutCoordinate getScrapbookCoverPhotoCoordinates() {
        return mScrapbookFullBleedCoordinates;
    }

    /**
     * Any code outside 1 to 4, a missing profile, or a missing part of the profile gives "{}".
     */
    public final String getStringFieldDataJson(int about) {
        StringField proto = null;
        if (mProfile != null) {
            switch (about) {
                case 1: // occupation
                    proto = mProfile.user != null ? mProfile.user.occupation : null;
                    break;
                case 2: // skills
                    proto = mProfile.user != null ? mProfile.user.skills : null;
                    break;
                case 3: // tagline
                    proto = mProfile.content != null ? mProfile.content.tagLine: null;
                    break;
                case 4: // bragging rights
                    proto = mProfile.user != null ? mProfile.user.braggingRights : null;
                    break;
            }
        }
        return proto != null ? StringFieldJson.getInstance().toString(proto) : "{}";
    }

    /**
     * Like the other JSON getters below, it returns "{}" when the profile or the needed part is
     * missing.
     */
    public final String getEmploymentListJson() {
        return mProfile != null && mProfile.user != null && mProfile.user.employments != null
                ? EmploymentsJson.getInstance().toString(mProfile.user.employments) : "{}";
    }

    public final String getEducationListJson() {
        return mProfile != null && mProfile.user != null && mProfile.user.educations != null
                ? EducationsJson.getInstance().toString(mProfile.user.educations) : "{}";
    }

    public final String getPlacesLivedListJson() {
        return mProfile != null && mProfile.user != null && mProfile.user.locations != null
                ? LocationsJson.getInstance().toString(mProfile.user.locations) : "{}";
    }

    public final String getContactsListJson() {
        return mProfile != null && mProfile.content != null && mProfile.content.contacts != null
                ? ContactsJson.getInstance().toString(mProfile.content.contacts) : "{}";
    }

    /**
     * Reads the people data, not the profile, so it works even when no profile came back.
     */
    public final String getPeopleSettingsJson() {
        return mPeopleData != null && mPeopleData.visibleCirclesInfo != null
                ? VisibleCirclesInfoJson.getInstance().toString(mPeopleData.visibleCirclesInfo) : "{}";
    }

    public final String getSharingRosterDataJson() {
        return mProfile != null && mProfile.rosterData != null
                ? SharingRosterDataJson.getInstance().toString(mProfile.rosterData) : "{}";
    }

    /**
     * Pages get only the full name as the display name. People get their Name plus display options
     * and nickname when present, and this reads mProfile.content for them. It returns "{}" with no
     * profile or no user name.
     */
    public final String getEditNameInfo() {
        if (mProfile == null) {
            return "{}";
        }
        ProfileEditFragment.ProfileNameEditInfoJson info =
                new ProfileEditFragment.ProfileNameEditInfoJson();
        info.isPlusPage = mIsPlusPage;
        if (mIsPlusPage) {
            info.name = new Name();
            info.name.display = mFullName;
        } else {
            if (mProfile.user == null || mProfile.user.name == null) {
                return "{}";
            }
            info.name = mProfile.user.name;
            if (mProfile.user.nameDisplayOptions != null) {
                info.nameDisplayOptions = mProfile.user.nameDisplayOptions;
            }
            if (mProfile.content.nickname != null) {
                info.nickname = mProfile.content.nickname;
            }
        }
        return ProfileEditFragment.ProfileNameEditInfoJson.INSTANCE.toString(info);
    }

    public final String getGenderJson() {
        return mProfile != null && mProfile.user != null && mProfile.user.gender != null
                ? GenderJson.getInstance().toString(mProfile.user.gender) : "{}";
    }

    public final String getLookingForJson() {
        return mProfile != null && mProfile.user != null && mProfile.user.relationshipInterests != null
                ? RelationshipInterestsJson.getInstance().toString(mProfile.user.relationshipInterests) : "{}";
    }

    public final String getRelationshipJson() {
        return mProfile != null && mProfile.user != null && mProfile.user.relationshipStatus != null
                ? RelationshipStatusJson.getInstance().toString(mProfile.user.relationshipStatus) : "{}";
    }

    public final String getOtherNamesJson() {
        return mProfile != null && mProfile.user != null && mProfile.user.otherNames != null
                ? OtherNamesJson.getInstance().toString(mProfile.user.otherNames) : "{}";
    }

    /**
     * Returns the value setProfileData chose: "OTHER", the user's value or "UNKNOWN".
     */
    public final String getGender() {
        return mGender;
    }

    /**
     * Handed only to about views on the viewer's own profile, as bindStreamView does. The int
     * names the property whose edit control was tapped.
     */
    public interface OneProfileEditOnClickListener {
        void onEditClicked(int property);
    }
}
