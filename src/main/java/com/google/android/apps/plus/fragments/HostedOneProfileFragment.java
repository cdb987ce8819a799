/*
 * Shows one person's or page's profile as a stream screen with three tabs: posts (0), about (1)
 * and photo albums (2). All three feed one OneProfileStreamAdapter, whose stream cursor is swapped
 * whenever the tab changes. Profile and contact data come through a dedicated loader (id 100,
 * sometimes followed by id 6), albums through loader 101, and posts through the inherited stream
 * loaders. Circle, mute, block, abuse, +1, photo and field-edit actions start EsService requests
 * whose ids sit in nullable Integer fields. The service listener, or onResume for requests that
 * finished while paused, matches each result to its stored id, clears it and refreshes the
 * spinner; ids and UI state survive recreation through the saved-instance bundle.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.api.PhotoRef;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.AllAlbumsTileLoader;
import com.google.android.apps.plus.phone.ComposeBarController;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.OneProfileStreamAdapter;
import com.google.android.apps.plus.phone.ScreenMetrics;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.util.MapUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.views.HeaderTabBar;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.OneProfileAboutActionsView;
import com.google.android.apps.plus.views.OneProfileAboutContactInfoView;
import com.google.android.apps.plus.views.OneProfileAboutCurrentLocationView;
import com.google.android.apps.plus.views.OneProfileAboutLinksView;
import com.google.android.apps.plus.views.OneProfileAboutLocalContactInfoView;
import com.google.android.apps.plus.views.OneProfileAboutPeopleView;
import com.google.android.apps.plus.views.OneProfileAboutReviewSummaryView;
import com.google.android.apps.plus.views.OneProfileHeader;
import com.google.android.apps.plus.views.ProfileAlbumTileView;
import com.google.android.apps.plus.views.PromoCardViewGroup;
import com.google.android.apps.plus.views.StreamGridView;
import com.google.android.apps.plus.views.UpdateCardViewGroup;
import com.google.api.services.plusi.model.CommonConfig;
import com.google.api.services.plusi.model.DataCircleMemberProperties;
import com.google.api.services.plusi.model.DataCirclePerson;
import com.google.api.services.plusi.model.ScrapbookInfoCoverLayoutCoordinate;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.SocialGraphData;

import com.google.wireless.tacotruck.proto.Data;
import java.util.ArrayList;
import java.util.List;

public class HostedOneProfileFragment extends HostedStreamFragment implements LoaderManager.LoaderCallbacks<Cursor>, AlertFragmentDialog.AlertDialogListener, BlockFragment.Listener, BlockPersonDialog.PersonBlocker, ChoosePhotoDialog.PhotoHandler, ProfileAlbumTileView.AlbumClickListener, UnblockPersonDialog.PersonUnblocker, OneProfileAboutActionsView.OnClickListener, OneProfileAboutContactInfoView.OnClickListener, OneProfileAboutCurrentLocationView.OnClickListener, OneProfileAboutLinksView.OnClickListener, OneProfileAboutLocalContactInfoView.OnClickListener, OneProfileAboutPeopleView.OnClickListener, OneProfileAboutReviewSummaryView.OnClickListener, HeaderTabBar.OnClickListener, OneProfileHeader.OnClickListener, OneProfileStreamAdapter.OneProfileEditOnClickListener {
    /**
     * Column layout of the one-row placeholder cursor that getStreamHeaderCursor hands to the
     * adapter as the stream header on every tab.
     */
    private static final String[] PLACEHOLDER_CURSOR_COLUMN_NAMES = {"placeholder"};
    private static final Object[] PLACEHOLDER_CURSOR_ROW = {null};
    /**
     * Latest album cursor from loader 101, kept so a switch back to the albums tab can reuse it
     * without reloading; onTabClicked drops it if it has been closed.
     */
    private Cursor mAlbumCursor;
    /**
     * Hash of the album rows last delivered, built in onLoadFinished; an equal hash on a later
     * load means the scroll position is restored instead of reset.
     */
    private Integer mAlbumCursorHash;
    /**
     * Resume token from the album cursor's extras, handed to the adapter whenever the albums tab
     * is shown.
     */
    private String mAlbumResumeToken;
    private Integer mAlbumsPendingRequestId;
    /**
     * Album choice made in the photo chooser for a cover photo; onActivityResult reads it, and a
     * value of 1 marks the picked photo as a gallery photo.
     */
    private int mChoosePhotoAlbumHint;
    /**
     * What the photo chooser is picking for: 1 for the profile photo, 2 for the cover photo. It is
     * set before the chooser opens and saved across recreation, so doTakePhoto and
     * doPickPhotoFromAlbums still know the target afterwards.
     */
    private int mChoosePhotoTarget;
    private CircleNameResolver mCircleNameResolver;
    private Context mContext;
    /**
     * True only when onCreate ran without saved state; onResume uses it once to refresh the user's
     * own profile and then clears it.
     */
    private boolean mFragmentCreated;
    /**
     * Set once loader 101 has returned no rows and a server album refresh was started, so a second
     * empty result does not trigger another refresh.
     */
    private boolean mHaveAlreadyTriedInitialRefresh;
    private boolean mLandscape;
    /**
     * Each nullable request id below is non-null while its EsService request is outstanding, which
     * keeps the progress indicator visible and some menu items hidden.
     */
    private Integer mMuteRequestId;
    /**
     * Target mute state of the pending mute request, kept so the completion toast can say mute or
     * unmute even when the result is picked up in onResume.
     */
    private boolean mMuteRequestIsMuted;
    private String mPersonId;
    private Integer mPlusOneRequestId;
    private boolean mProfileIsExpanded;
    private Integer mProfilePendingRequestId;
    private Integer mReportAbuseRequestId;
    private Integer mSetCoverPhotoRequestId;
    private Cursor mStreamCursor;
    private EsMatrixCursor mStreamHeaderCursor;
    /**
     * Fires when the circle name resolver's data changes: the adapter redraws its circle list and
     * the cached people lookups for this person are dropped, so people cards are reloaded against
     * the new circles.
     */
    private final DataSetObserver mCircleContentObserver = new DataSetObserver() {
        public final void onChanged() {
            HostedOneProfileFragment.this.mProfileAdapter.updateCircleList();
            LookupPeopleForProfilesLoader.clearCache(HostedOneProfileFragment.this.mContext, HostedOneProfileFragment.this.mGaiaId);
        }
    };
    /**
     * Registered in onResume and unregistered in onPause. Each callback hands off to a handle
     * method that ignores results whose id does not match the id the fragment is waiting for.
     */
    private final EsServiceListener mProfileServiceListener = new EsServiceListener() {
        public final void onGetProfileAndContactComplete(int requestId, EsAccount account, String personId, ServiceResult serviceResult) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "onGetProfileAndContactComplete(); requestId=" + requestId);
            }
            HostedOneProfileFragment.this.handleProfileServiceCallback(requestId, serviceResult);
        }

        public final void onSetMutedRequestComplete(int requestId, boolean muted, ServiceResult serviceResult) {
            HostedOneProfileFragment.this.handleSetMutedCallback(requestId, muted, serviceResult);
        }

        public final void onReportAbuseRequestComplete(int requestId, EsAccount account, ServiceResult serviceResult) {
            HostedOneProfileFragment.this.handleReportAbuseCallback(requestId, serviceResult);
        }

        public final void onCreateProfilePlusOneRequestComplete(int requestId, EsAccount account, ServiceResult serviceResult) {
            HostedOneProfileFragment.this.handlePlusOneCallback(requestId, serviceResult);
        }

        public final void onDeleteProfilePlusOneRequestComplete(int requestId, EsAccount account, ServiceResult serviceResult) {
            HostedOneProfileFragment.this.handlePlusOneCallback(requestId, serviceResult);
        }

        public final void onSetCircleMembershipComplete(int requestId, ServiceResult serviceResult) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "onSetCircleMembershipComplete(); requestId=" + requestId);
            }
            // Circle membership changes store their id in mProfilePendingRequestId, so they share
            // the profile callback's dialog dismissal and error toast.
            HostedOneProfileFragment.this.handleProfileServiceCallback(requestId, serviceResult);
        }

        public final void onSetProfilePhotoComplete(int requestId, EsAccount account, ServiceResult serviceResult) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "onUploadProfilePhotoComplete(); requestId=" + requestId);
            }
            // The call clears mProfilePendingRequestId when the id matches; the success branch
            // then stores a new profile fetch in that same field, so the spinner stays on until
            // the refreshed profile arrives.
            HostedOneProfileFragment.this.handleProfileServiceCallback(requestId, serviceResult);
            if (serviceResult != null && !serviceResult.hasError() && serviceResult.getException() == null) {
                HostedOneProfileFragment.this.mProfilePendingRequestId = EsService.getProfileAndContact(HostedOneProfileFragment.this.getActivity(), HostedOneProfileFragment.this.mAccount, HostedOneProfileFragment.this.mPersonId, true);
                HostedOneProfileFragment.this.updateSpinner();
            }
        }

        // Cover photo upload, cover photo set and scrapbook update all report into
        // mSetCoverPhotoRequestId, so the three callbacks share one handler.
        public final void onUploadCoverPhotoComplete$6a63df5(int requestId, ServiceResult serviceResult) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "onUploadCoverPhotoComplete(); requestId=" + requestId);
            }
            HostedOneProfileFragment.this.handleCoverPhotoCallback(requestId, serviceResult);
        }

        public final void onSetCoverPhotoComplete(int requestId, ServiceResult serviceResult) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "onSetCoverPhotoComplete(); requestId=" + requestId);
            }
            HostedOneProfileFragment.this.handleCoverPhotoCallback(requestId, serviceResult);
        }

        public final void onSetScrapbookInfoComplete(int requestId, ServiceResult serviceResult) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "onSetCoverPhotoComplete(); requestId=" + requestId);
            }
            HostedOneProfileFragment.this.handleCoverPhotoCallback(requestId, serviceResult);
        }

        public final void onGetAlbumListComplete$6a63df5(int requestId, ServiceResult serviceResult) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "onGetAlbumListComplete(); requestId=" + requestId);
            }
            HostedOneProfileFragment.this.handleGetAlbumListCallback(requestId, serviceResult);
        }
    };
    /**
     * Currently shown tab (0 posts, 1 about, 2 albums); -1 until restored or clicked. onTabClicked
     * skips work when the same tab is clicked again.
     */
    int mActiveTab = -1;
    /**
     * Set by a tab switch so that the next posts load fires the adapter's stream observers once,
     * then cleared in onLoadFinished.
     */
    private boolean mActiveTabIsNew;
    /**
     * True from starting a BlockFragment until onBlockCompleted. While it is set, the block,
     * unblock, mute and unmute items and the conversation action stay hidden; it is saved across
     * recreation.
     */
    private boolean mBlockInProgress;
    /**
     * Contact update time from the last contact data; only saved and restored here.
     */
    long mContactUpdateTime;
    private final Handler mHandler = new Handler();
    boolean mHasGaiaId;
    boolean mIsBlocked;
    boolean mIsMute;
    boolean mIsMyProfile;
    boolean mIsPlusPage;
    int mPeopleDataHash;
    /**
     * Profile update time at which onViewAll last cleared the people lookup cache; a tap under the
     * same profile version reuses the cache.
     */
    private String mPeopleCardViewAllProfileUpdateTime;
    OneProfileStreamAdapter mProfileAdapter;
    /**
     * Server timestamp of the profile version, restored from saved state and used to build the
     * about cursor.
     */
    String mProfileUpdateTime;
    /**
     * True until the profile/contact loader chain has produced its result; while true the progress
     * indicator shows and conversation actions stay hidden.
     */
    boolean mProfileAndContactLoaderActive = true;
    private final LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData> mProfileAndContactDataLoader = new LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData>() {

        public final Loader<EsPeopleData.ProfileAndContactData> onCreateLoader(int id, Bundle args) {
            // The args bundle must hold "person_id"; onCreate builds it before calling initLoader
            // with id 100.
            return new ProfileLoader(HostedOneProfileFragment.this.mContext, HostedOneProfileFragment.this.mAccount, args.getString("person_id"), false);
        }

        // Every path through this method ends by clearing mProfileAndContactLoaderActive and
        // updating the tab bar; the one exception is the non-contact case with an application id,
        // where the follow-up loader with id 6 does so later.
        public final void onLoadFinished(Loader<EsPeopleData.ProfileAndContactData> loader, final EsPeopleData.ProfileAndContactData data) {
            if (data != null) {
                final HostedOneProfileFragment fragment = HostedOneProfileFragment.this;
                EsAccount account = data.account;
                // Adopts the account the data was loaded under when the fragment has none or a
                // different one.
                if (fragment.mAccount == null || !fragment.mAccount.equals(account)) {
                    fragment.setAccount(account);
                }
                fragment.mIsBlocked = data.isBlocked;
                fragment.setBlocked(data.isBlocked);
                fragment.mIsMute = data.isMute;
                // A stale profile triggers a server fetch, whose result reaches the local store
                // and reloads this loader with fresh data.
                if (fragment.isProfileStale(data)) {
                    fragment.refreshProfile();
                }
                boolean isContact = data.isContact;
                // Contacts get their contact fields shown, and the about cursor is installed at
                // once from the current profile update time.
                if (isContact) {
                    fragment.mContactUpdateTime = data.contactUpdateTime;
                    fragment.mProfileAdapter.setContactData(data.contactFields, data.contactUpdateTime, data.isContactMuted, data.canTextPhones);
                    fragment.setCursor(fragment.mProfileAdapter.getAboutCursor(fragment.mProfileUpdateTime), 0);
                    fragment.mProfileAndContactLoaderActive = false;
                    fragment.mProfileAdapter.updateTabBar();
                } else if (!TextUtils.isEmpty(fragment.mProfileAdapter.getProfileApplicationId())) {
                    fragment.getLoaderManager().initLoader(6, null, new LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData>() {

                        public final Loader<EsPeopleData.ProfileAndContactData> onCreateLoader(int id, Bundle args) {
                            return new CircleOnlyProfileLoader(HostedOneProfileFragment.this.mContext, HostedOneProfileFragment.this.mAccount, HostedOneProfileFragment.this.mPersonId, HostedOneProfileFragment.this.mProfileAdapter.getProfileApplicationId(), data.contactFields, data.contactUpdateTime, data.cursor);
                        }

                        public final void onLoadFinished(Loader<EsPeopleData.ProfileAndContactData> loader, EsPeopleData.ProfileAndContactData circleData) {
                            // With no circle data the contact section is emptied, but the spinner
                            // and the empty item are left as they were.
                            if (circleData == null) {
                                HostedOneProfileFragment.this.mProfileAdapter.setContactData(null, 0, false, false);
                            } else {
                                HostedOneProfileFragment.this.mProfileAdapter.setContactData(circleData.contactFields, circleData.contactUpdateTime, circleData.isContactMuted, circleData.canTextPhones);
                                HostedOneProfileFragment.this.mProfileAdapter.needsSpinner = false;
                                HostedOneProfileFragment.this.mProfileAdapter.getEmptyItem().setVisible(false);
                                HostedOneProfileFragment.this.updateSpinner();
                                Cursor cursor = HostedOneProfileFragment.this.mProfileAdapter.getAboutCursor(HostedOneProfileFragment.this.mProfileUpdateTime);
                                // The about cursor is swapped in only when the about tab is
                                // showing; on other tabs it is built again at the next switch to
                                // tab 1.
                                if (HostedOneProfileFragment.this.mActiveTab == 1) {
                                    HostedOneProfileFragment.this.setCursor(cursor, 0);
                                }
                            }
                            HostedOneProfileFragment.this.mProfileAndContactLoaderActive = false;
                            HostedOneProfileFragment.this.mProfileAdapter.updateTabBar();
                        }

                        public final void onLoaderReset(Loader<EsPeopleData.ProfileAndContactData> loader) {
                        }
                    });
                } else {
                    // Neither a contact nor an application id: the contact section is emptied and
                    // loading counts as finished.
                    fragment.mProfileAdapter.setContactData(null, 0, false, false);
                    fragment.mProfileAndContactLoaderActive = false;
                    fragment.mProfileAdapter.updateTabBar();
                }
            } else {
                // A null load result is handled the same way as "no contact data".
                HostedOneProfileFragment.this.mProfileAdapter.setContactData(null, 0, false, false);
                HostedOneProfileFragment.this.mProfileAndContactLoaderActive = false;
                HostedOneProfileFragment.this.mProfileAdapter.updateTabBar();
            }
        }

        public final void onLoaderReset(Loader<EsPeopleData.ProfileAndContactData> loader) {
        }
    };

    /**
     * Carries a cover photo picker result from onActivityResult through RetrievePhotoInfoTask into
     * onPhotoInfoRetrieved. photoId stays null when the tile lookup finds nothing.
     */
    static final class PhotoInfo {
        public RectF coordinates;
        public boolean isGalleryPhoto;
        Long photoId;
        public int rotation;
        public String tileId;

        private PhotoInfo() {
        }

        /**
         * The only constructor reachable from outside the class; the byte argument is ignored.
         */
        PhotoInfo(byte b) {
            this();
        }
    }

    /** Takes the stored block state of the person: the header's circles button and the menu follow it. */
    final void setBlocked(boolean blocked) {
        this.mIsBlocked = blocked;
        if (this.mProfileAdapter != null) {
            this.mProfileAdapter.setBlocked(blocked);
        }
        invalidateActionBar();
    }

    /**
     * Puts the person in the circles selected in the picker and takes them out of the circles
     * they were in and are no longer selected; the request's id, for its callback.
     */
    final Integer setCircleMembership(ArrayList<String> originalCircleIds, ArrayList<String> selectedCircleIds, String personId, String personName, String impressionId) {
        // added = selected minus original and removed = original minus selected. For example,
        // original [a, b] and selected [b, c] give added [c] and removed [a]; unchanged membership
        // gives two empty arrays.
        ArrayList<String> added = new ArrayList<String>(selectedCircleIds);
        added.removeAll(originalCircleIds);
        ArrayList<String> removed = new ArrayList<String>(originalCircleIds);
        removed.removeAll(selectedCircleIds);
        return EsService.setCircleMembership(getActivity(), this.mAccount, personId, personName, added.toArray(new String[added.size()]), removed.toArray(new String[removed.size()]));
    }

    // Profile data older than 15 minutes is refreshed from the server.
    final boolean isProfileStale(EsPeopleData.ProfileAndContactData data) {
        // A profile fetched 16 minutes ago gives a difference of 960000 ms, which is over the
        // limit, so the method returns true; at exactly 900000 ms it still counts as fresh.
        if (System.currentTimeMillis() - data.profileUpdateTime > 900000L) {
            if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                Log.d("HostedProfileFragment", "Refreshing because profile info is stale.");
            }
            return true;
        }
        return false;
    }

    /**
     * Only task id 3, the cover photo tile lookup, is acted on. A null or zero photoId sends no
     * request, and no analytics event is recorded. Both requests are posted to mHandler, so they
     * start after this callback returns; the analytics event is recorded immediately.
     */
    private void onPhotoInfoRetrieved(int taskId, final PhotoInfo info) {
        switch (taskId) {
            case 3:
                if (info.photoId != null && info.photoId.longValue() != 0) {
                    final Long coverPhotoId = this.mProfileAdapter.getScrapbookCoverPhotoId();
                    if (coverPhotoId != null && coverPhotoId.equals(info.photoId)) {
                        // The current cover photo was picked again; only its layout changes.
                        this.mHandler.post(new Runnable() {
                            public final void run() {
                                HostedOneProfileFragment.this.updateCoverPhoto(HostedOneProfileFragment.this.mProfileAdapter.getScrapbookCoverPhotoOwnerType(), Long.toString(coverPhotoId.longValue()), info.coordinates, HostedOneProfileFragment.this.mProfileAdapter.getScrapbookCoverPhotoRotation());
                            }
                        });
                    } else {
                        this.mHandler.post(new Runnable() {
                            public final void run() {
                                HostedOneProfileFragment.this.setCoverPhoto(Long.toString(info.photoId.longValue()), info.coordinates, info.rotation, info.isGalleryPhoto);
                            }
                        });
                    }
                    if (info.isGalleryPhoto) {
                        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.COVER_PHOTO_CHOOSE_GALLERY, getViewForLogging());
                        return;
                    }
                    EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.COVER_PHOTO_CHOOSE_OWN_PHOTO, getViewForLogging());
                }
                return;
            default:
                return;
        }
    }

    /**
     * Ignores results for any other request. On success the profile is fetched again so the new
     * cover appears; on failure, including a null result, a transient error toast is shown. The
     * stored id is cleared here, so onResume does not clear it itself.
     */
    private void handleCoverPhotoCallback(int requestId, ServiceResult serviceResult) {
        if (this.mSetCoverPhotoRequestId != null && this.mSetCoverPhotoRequestId.intValue() == requestId) {
            DialogFragment spinnerFragment = (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
            if (spinnerFragment != null) {
                spinnerFragment.dismiss();
            }
            if (serviceResult != null && !serviceResult.hasError() && serviceResult.getException() == null) {
                this.mProfilePendingRequestId = EsService.getProfileAndContact(getActivity(), this.mAccount, this.mPersonId, true);
                updateSpinner();
            } else {
                Toast.makeText(this.mContext, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
            }
            this.mSetCoverPhotoRequestId = null;
            updateSpinner();
        }
    }

    /**
     * Looks up the photo id behind a picked tile. The lookup runs off the main thread in
     * doInBackground, and the parent fragment is called back on the main thread in onPostExecute
     * with the same task id and PhotoInfo. The class is static and holds the fragment only through
     * an explicit field.
     */
    private static final class RetrievePhotoInfoTask extends AsyncTask<String, Void, Void> {
        private final EsAccount mAccount;
        private final Context mContext;
        private final PhotoInfo mInfo;
        private final HostedOneProfileFragment mParentFragment;
        private final int mTaskId;

        RetrievePhotoInfoTask(Context context, EsAccount account, PhotoInfo info, HostedOneProfileFragment parentFragment, int taskId, byte b) {
            this(context, account, info, parentFragment, taskId);
        }

        private RetrievePhotoInfoTask(Context context, EsAccount account, PhotoInfo info, HostedOneProfileFragment parentFragment, int taskId) {
            this.mContext = context;
            this.mAccount = account;
            this.mTaskId = taskId;
            this.mParentFragment = parentFragment;
            this.mInfo = info;
        }

        protected final Void doInBackground(String... params) {
            // Asks EsTileData for the photo refs of a one-element tile id list and keeps only the
            // first ref's photo id.
            ArrayList<String> tileIds = new ArrayList<>(1);
            tileIds.add(this.mInfo.tileId);
            List<PhotoRef> photoRefs = EsTileData.getPhotoRefs(this.mContext, this.mAccount, tileIds);
            // An empty result leaves mInfo.photoId null, and onPhotoInfoRetrieved then does
            // nothing.
            if (!photoRefs.isEmpty()) {
                this.mInfo.photoId = Long.valueOf(photoRefs.get(0).getPhotoId());
            }
            return null;
        }

        protected final void onPostExecute(Void result) {
            if (this.mParentFragment != null) {
                this.mParentFragment.onPhotoInfoRetrieved(this.mTaskId, this.mInfo);
            }
        }
    }

    /**
     * Walks profile.config.socialGraphData.circlePerson.memberProperties and returns
     * lastUpdateTime; if any link in that chain is null, the result is null.
     */
    public static String getProfileLastUpdateTimestamp(SimpleProfile profile) {
        CommonConfig config;
        SocialGraphData socialGraph;
        DataCirclePerson circlePerson;
        DataCircleMemberProperties memberProperties;
        if (profile == null || (config = profile.config) == null || (socialGraph = config.socialGraphData) == null || (circlePerson = socialGraph.circlePerson) == null || (memberProperties = circlePerson.memberProperties) == null) {
            return null;
        }
        return memberProperties.lastUpdateTime;
    }

    /**
     * Drops the cached people lookups for this person when the fragment goes away, so a later
     * profile screen loads them fresh.
     */
    public final void onDestroy() {
        super.onDestroy();
        LookupPeopleForProfilesLoader.clearCache(this.mContext, this.mGaiaId);
    }

    public final void onAvatarClicked() {
        // Opens the "profile" album cluster of the person whose gaia id is taken from mPersonId,
        // as a collection tile screen.
        String clusterKey = EsTileData.getClusterKey(null, EsPeopleData.extractGaiaId(this.mPersonId), "profile", "ALBUM");
        Intent intent = Intents.newCollectionTileActivityIntentBuilder(this.mContext, this.mAccount).setClusterId(EsTileData.getViewId(3, clusterKey)).build();
        startActivity(intent);
    }

    public final void onUpdateProfilePhoto() {
        // The target is recorded before the dialog check, so a chooser that is already open also
        // ends up picking the profile photo.
        this.mChoosePhotoTarget = 1;
        // The tag check keeps a second chooser from being stacked on top of one that is already
        // showing.
        if (!isDialogVisible("change_photo")) {
            ChoosePhotoDialog chooser = new ChoosePhotoDialog(R.string.change_photo_dialog_title);
            chooser.setIsCameraSupported(Intents.isCameraIntentRegistered(this.mContext));
            chooser.setTargetFragment(this, 0);
            chooser.show(getFragmentManager(), "change_photo");
        }
    }

    public final void onCoverPhotoClicked() {
        // Opens a one-up photo view over the person's scrapbook album, starting at the current
        // cover photo and asking the view to refresh the collection.
        String clusterKey = EsTileData.getClusterKey(null, this.mGaiaId, this.mProfileAdapter.getScrapbookAlbumId(), "ALBUM");
        Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(this.mContext, this.mAccount, false).setViewId(EsTileData.getViewId(3, clusterKey)).setTargetPhotoId(this.mProfileAdapter.getScrapbookPhotoId()).setTargetMediaRef(new MediaRef(this.mProfileAdapter.getScrapbookCoverPhotoUrl(), MediaRef.MediaType.IMAGE)).setRefreshCollection(true).build();
        recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
        startActivity(intent);
    }

    public final void onAlbumClicked(String albumClusterId) {
        Intent intent = Intents.newCollectionTileActivityIntentBuilder(getSafeContext(), this.mAccount).setClusterId(albumClusterId).build();
        recordUserAction(OzActions.VIEW_ALBUM_CLICKED);
        startActivity(intent);
    }

    /**
     * Used for mail, dial and link intents: with no handling app installed, the failure is logged
     * at error level and nothing else happens.
     */
    private void safeStartActivity(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (EsLog.isLoggable("HostedProfileFragment", Log.ERROR)) {
                Log.e("HostedProfileFragment", "Cannot launch activity: " + intent, e);
            }
        }
    }

    public final void onCirclesButtonClicked() {
        // Request code 0; onActivityResult reads the original and selected circle id lists from
        // the result and applies the difference.
        startActivityForResult(Intents.getCircleMembershipActivityIntent(getActivity(), this.mAccount, this.mPersonId, null, null, true), 0);
    }

    /**
     * Switching tabs swaps the adapter's stream cursor for the new tab's data. The tab is marked
     * new so that the first posts load after the switch fires the stream observers. Clicking the
     * current tab does nothing.
     */
    public final void onTabClicked(int tabId) {
        if (this.mActiveTab != tabId) {
            this.mActiveTab = tabId;
            this.mActiveTabIsNew = true;
            if (this.mProfileAdapter != null) {
                Cursor cursor = null;
                this.mProfileAdapter.onTabClicked(tabId);
                switch (tabId) {
                    case 0:
                        // A posts cursor that has been closed meanwhile is dropped. initLoader(3)
                        // reuses the existing loader, so cached data is delivered again instead of
                        // being refetched.
                        if (this.mStreamCursor != null && this.mStreamCursor.isClosed()) {
                            this.mStreamCursor = null;
                        }
                        cursor = this.mStreamCursor;
                        getLoaderManager().initLoader(3, null, this);
                        break;
                    case 1:
                        // The about tab builds its cursor from profile data and forgets the last
                        // clicked stream position.
                        cursor = this.mProfileAdapter.getAboutCursor(this.mProfileUpdateTime);
                        this.mLastClickedPosition = -1;
                        break;
                    case 2:
                        // The albums tab shows the cached album cursor if it is still open. When
                        // there is none and the person has a gaia id, loader 101 is started and
                        // the tab shows no rows until it delivers.
                        if (this.mAlbumCursor != null && this.mAlbumCursor.isClosed()) {
                            this.mAlbumCursor = null;
                        }
                        cursor = this.mAlbumCursor;
                        this.mProfileAdapter.setAlbumResumeToken(this.mAlbumResumeToken);
                        if (this.mHasGaiaId && this.mAlbumCursor == null) {
                            getLoaderManager().initLoader(101, null, this);
                            break;
                        }
                }
                // The swap runs with adapter cursor closing turned off and turns it back on
                // afterwards. The replaced cursor may still be held in mStreamCursor or
                // mAlbumCursor for a later switch back, which is why the closed checks above
                // exist.
                this.mProfileAdapter.setCursorClosingEnabled(false);
                this.mProfileAdapter.changeStreamHeaderCursor(getStreamHeaderCursor());
                this.mProfileAdapter.changeStreamCursor(cursor, this.mLastClickedPosition);
                this.mProfileAdapter.setCursorClosingEnabled(true);
                restoreScrollPosition();
                this.mProfileAdapter.triggerStreamObservers(true, 1);
                this.mProfileAdapter.resetScrollPosition();
                this.mProfileAdapter.resetAnimationState();
                this.mProfileAdapter.updateTabBar();
            }
        }
    }

    /**
     * Field 8 opens device location settings under request code 6, which refreshes the profile on
     * OK; the switch has no case 8, so nothing more is launched. Every other field opens an editor
     * under request code 5, which refetches the profile and logs a save on OK and logs a cancel
     * otherwise.
     */
    public final void onEditClicked(int field) {
        if (field == 8) {
            startActivityForResult(Intents.getDeviceLocationSettingsActivityIntent(this.mContext, this.mAccount), 6);
        }
        String sharingRosterData = this.mProfileAdapter.getSharingRosterDataJson();
        switch (field) {
            case 1:
                String peopleSettings = this.mProfileAdapter.getPeopleSettingsJson();
                startActivityForResult(Intents.getProfileEditSingleItemActivityIntent(getActivity(), getAccount(), 8, peopleSettings, sharingRosterData), 5);
                EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.PROFILE_EDIT_START, getViewForLogging());
                return;
            case 2:
                // Adapter field codes and editor field codes differ. For example, adapter field 2
                // opens editor field 3 and adapter field 4 opens editor field 1.
                launchEditStringFieldActivity(3, this.mProfileAdapter.getStringFieldDataJson(3), sharingRosterData);
                return;
            case 3:
                launchEditStringFieldActivity(4, this.mProfileAdapter.getStringFieldDataJson(4), sharingRosterData);
                return;
            case 4:
                launchEditStringFieldActivity(1, this.mProfileAdapter.getStringFieldDataJson(1), sharingRosterData);
                return;
            case 5:
                launchEditStringFieldActivity(2, this.mProfileAdapter.getStringFieldDataJson(2), sharingRosterData);
                return;
            case 6:
                launchEditListActivity(1, this.mProfileAdapter.getEmploymentListJson(), sharingRosterData);
                return;
            case 7:
                launchEditListActivity(2, this.mProfileAdapter.getEducationListJson(), sharingRosterData);
                return;
            case 9:
                launchEditListActivity(3, this.mProfileAdapter.getPlacesLivedListJson(), sharingRosterData);
                return;
            case 10:
                launchMultipleChoicesActivity(5, this.mProfileAdapter.getGenderJson(), sharingRosterData);
                return;
            case 11:
                launchMultipleChoicesActivity(6, this.mProfileAdapter.getLookingForJson(), sharingRosterData);
                return;
            case 12:
                launchMultipleChoicesActivity(7, this.mProfileAdapter.getRelationshipJson(), sharingRosterData);
                return;
            case 13:
                launchEditListActivity(6, this.mProfileAdapter.getOtherNamesJson(), sharingRosterData);
                return;
            case 14:
                // Fields 14 and 15 both pass the contacts list JSON and differ only in the editor
                // field code, 4 or 5.
                launchEditListActivity(4, this.mProfileAdapter.getContactsListJson(), sharingRosterData);
                return;
            case 15:
                launchEditListActivity(5, this.mProfileAdapter.getContactsListJson(), sharingRosterData);
                return;
            case 16:
                launchEditStringFieldActivity(9, this.mProfileAdapter.getEditNameInfo(), sharingRosterData);
                return;
            default:
                return;
        }
    }

    public final void onLocationClicked() {
        goToFriendLocations();
    }

    public final void onCurrentLocationMapClicked() {
        goToFriendLocations();
    }

    private void goToFriendLocations() {
        Intent intent = Intents.getFriendLocationsActivityIntent(this.mContext, getAccount(), this.mGaiaId);
        startActivity(intent);
        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.CURRENT_LOCATION_CLICKED, getViewForLogging(), getExtrasForLogging());
    }

    public final void onEmailClicked(String email) {
        Rfc822Token[] tokens;
        if (email != null) {
            tokens = Rfc822Tokenizer.tokenize(email);
        } else {
            tokens = null;
        }
        if (tokens != null && tokens.length != 0) {
            Rfc822Token address = tokens[0];
            if (TextUtils.isEmpty(address.getName()) && !TextUtils.isEmpty(this.mProfileAdapter.getFullName())) {
                address.setName(this.mProfileAdapter.getFullName());
            }
            safeStartActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + Uri.encode(address.toString()))));
        }
    }

    public final void onPhoneNumberClicked(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // The number is URL-encoded into a tel: URI and opens the dialer without placing a
            // call; an empty number is ignored.
            safeStartActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(phoneNumber))));
        }
    }

    public final void onAddressClicked(String address) {
        if (!TextUtils.isEmpty(address)) {
            // A geo:0,0 URI with the address as its query string asks the maps app to search for
            // the address instead of showing fixed coordinates.
            MapUtils.launchMapsActivity(getActivity(), Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        }
    }

    public final void onLinkClicked(String link) {
        if (!TextUtils.isEmpty(link)) {
            // An empty link is ignored; if no app can open it, safeStartActivity logs the failure.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
            // FLAG_ACTIVITY_NEW_DOCUMENT is the former FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            safeStartActivity(intent);
        }
    }

    public final void onAvatarClicked(String gaiaId) {
        // A person id is formed by prefixing the clicked gaia id with "g:".
        Intent i = Intents.getProfileActivityIntent(this.mContext, this.mAccount, "g:" + gaiaId, null);
        startActivity(i);
    }

    public final void onViewAll(int dataType, int peopleListType) {
        // The people lookup cache is cleared only when the profile version has changed since the
        // last "view all", so repeated taps on the same profile version reuse cached results.
        if (!TextUtils.equals(this.mPeopleCardViewAllProfileUpdateTime, this.mProfileUpdateTime)) {
            this.mPeopleCardViewAllProfileUpdateTime = this.mProfileUpdateTime;
            LookupPeopleForProfilesLoader.clearCache(this.mContext, this.mGaiaId);
        }
        Intent intent = null;
        // Data types 8, 9 and 10 choose people in common, visible circle members or incoming
        // members; any other type opens nothing.
        switch (dataType) {
            case 8:
                intent = Intents.getPeopleInCommonIntent(this.mContext, this.mAccount, peopleListType, this.mGaiaId);
                break;
            case 9:
                intent = Intents.getVisibleCircleMembersIntent(this.mContext, this.mAccount, peopleListType, this.mGaiaId);
                break;
            case 10:
                intent = Intents.getOwnerIncomingMembersIntent(this.mContext, this.mAccount, peopleListType, this.mGaiaId);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    public final void onPlusOneButtonClicked() {
        // The adapter's +1 state is toggled first. A true return sends a delete, a false one sends
        // a create, and no request is sent while one is already pending for this gaia id; the
        // toggle happens either way.
        if (this.mProfileAdapter.toggleIsPlusOneByMy()) {
            String gaiaId = EsPeopleData.extractGaiaId(this.mPersonId);
            if (!EsService.isProfilePlusOnePending(gaiaId)) {
                this.mPlusOneRequestId = EsService.deleteProfilePlusOne(this.mContext, this.mAccount, gaiaId);
                return;
            }
            return;
        }
        String gaiaId2 = EsPeopleData.extractGaiaId(this.mPersonId);
        if (!EsService.isProfilePlusOnePending(gaiaId2)) {
            this.mPlusOneRequestId = EsService.createProfilePlusOne(this.mContext, this.mAccount, gaiaId2);
        }
    }

    public final void onZagatExplanationClicked() {
        ProfileZagatExplanationDialog fragment = new ProfileZagatExplanationDialog();
        fragment.show(getFragmentManager(), "zagat_explanation");
    }

    public final void onLocalCallClicked(String phoneNumber) {
        // Unlike onPhoneNumberClicked, this has no empty check and launches through
        // startExternalActivity.
        startExternalActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(phoneNumber))));
    }

    public final void onLocalDirectionsClicked(String directionsUrl) {
        // Directions and map URLs from the local business card are handed to the maps app
        // unchanged; empty URLs are ignored.
        if (!TextUtils.isEmpty(directionsUrl)) {
            MapUtils.launchMapsActivity(getActivity(), Uri.parse(directionsUrl));
        }
    }

    public final void onLocalMapClicked(String mapUrl) {
        if (!TextUtils.isEmpty(mapUrl)) {
            MapUtils.launchMapsActivity(getActivity(), Uri.parse(mapUrl));
        }
    }

    /**
     * All three edit launchers use request code 5 and log an edit-start event with the current
     * logging view.
     */
    private void launchEditListActivity(int field, String json, String sharingRosterJson) {
        startActivityForResult(Intents.getProfileEditListItemsActivityIntent(getActivity(), getAccount(), field, json, sharingRosterJson), 5);
        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.PROFILE_EDIT_START, getViewForLogging());
    }

    private void launchEditStringFieldActivity(int field, String value, String sharingRosterJson) {
        startActivityForResult(Intents.getProfileEditSingleItemActivityIntent(getActivity(), getAccount(), field, value, sharingRosterJson), 5);
        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.PROFILE_EDIT_START, getViewForLogging());
    }

    private void launchMultipleChoicesActivity(int field, String json, String sharingRosterJson) {
        startActivityForResult(Intents.getProfileEditMultipleChoicesActivityIntent(getActivity(), getAccount(), field, json, sharingRosterJson), 5);
        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.PROFILE_EDIT_START, getViewForLogging());
    }

    /**
     * Block and unblock both go through setPersonBlocked, which differs only in the flag passed to
     * BlockFragment.
     */
    public final void blockPerson() {
        setPersonBlocked(true);
    }

    public final void unblockPerson(String personId) {
        setPersonBlocked(false);
    }

    public final void setPersonMuted(boolean isMuted) {
        // The mute request's id and target state are kept together; handleSetMutedCallback uses
        // the state to pick the mute or unmute toast.
        this.mMuteRequestId = EsService.setPersonMuted(this.mContext, this.mAccount, this.mGaiaId, isMuted);
        this.mMuteRequestIsMuted = isMuted;
        showProgressDialog(R.string.mute_operation_pending);
    }

    /**
     * BlockFragment carries out the block or unblock and reports back through onBlockCompleted.
     * Until then the adapter shows the block as in progress, and the menu and action bar hide
     * conflicting actions.
     */
    private void setPersonBlocked(boolean isBlocked) {
        BlockFragment dialog = BlockFragment.getInstance(this.mContext, this.mAccount, this.mPersonId, this.mProfileAdapter.getFullName(), this.mProfileAdapter.isPlusPage(), isBlocked);
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity());
        this.mBlockInProgress = true;
        this.mProfileAdapter.beginBlockInProgress();
    }

    public final void reportAbuse(String reason) {
        // Impersonation reports are not sent from here; the user only sees an explanatory dialog.
        // All other reasons are sent straight to EsService with a progress dialog.
        if ("IMPERSONATION".equals(reason)) {
            AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(getString(R.string.report_user_dialog_title), getString(R.string.report_impersonation_dialog_message), getString(android.R.string.ok), null);
            dialog.show(getFragmentManager(), "dialog_warning");
            return;
        }
        this.mReportAbuseRequestId = EsService.reportProfileAbuse(this.mContext, this.mAccount, this.mGaiaId, reason);
        showProgressDialog(R.string.report_abuse_operation_pending);
    }

    protected final void onSetArguments(Bundle arguments) {
        super.onSetArguments(arguments);
        // mAccount must already be set by the base class here. A person id with no extractable
        // gaia id gets an empty posts stream and no album loader.
        this.mPersonId = arguments.getString("person_id");
        this.mIsMyProfile = this.mPersonId.equals(this.mAccount.getPersonId());
        this.mHasGaiaId = EsPeopleData.extractGaiaId(this.mPersonId) != null;
        this.mGaiaId = EsPeopleData.extractGaiaId(this.mPersonId);
        if (this.mGaiaId == null) {
            arguments.putBoolean("show_empty_stream", true);
        }
    }

    /**
     * Left empty; circle names are resolved through the CircleNameResolver created in onCreate
     * instead.
     */
    protected final void initCirclesLoader() {
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only ids of requests that were still pending were saved, so each one is restored only if
        // its key is present; the remaining values are always written by onSaveInstanceState.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("profile_request_id")) {
                this.mProfilePendingRequestId = Integer.valueOf(savedInstanceState.getInt("profile_request_id"));
            }
            if (savedInstanceState.containsKey("plusone_request_id")) {
                this.mPlusOneRequestId = Integer.valueOf(savedInstanceState.getInt("plusone_request_id"));
            }
            if (savedInstanceState.containsKey("abuse_request_id")) {
                this.mReportAbuseRequestId = Integer.valueOf(savedInstanceState.getInt("abuse_request_id"));
            }
            if (savedInstanceState.containsKey("mute_request_id")) {
                this.mMuteRequestId = Integer.valueOf(savedInstanceState.getInt("mute_request_id"));
                this.mMuteRequestIsMuted = savedInstanceState.getBoolean("mute_state");
            }
            if (savedInstanceState.containsKey("cover_photo_request_id")) {
                this.mSetCoverPhotoRequestId = Integer.valueOf(savedInstanceState.getInt("cover_photo_request_id"));
            }
            if (savedInstanceState.containsKey("albums_request_id")) {
                this.mAlbumsPendingRequestId = Integer.valueOf(savedInstanceState.getInt("albums_request_id"));
            }
            if (savedInstanceState.containsKey("block_in_progress")) {
                this.mBlockInProgress = savedInstanceState.getBoolean("block_in_progress");
            }
            if (savedInstanceState.containsKey("profile_is_expanded")) {
                this.mProfileIsExpanded = savedInstanceState.getBoolean("profile_is_expanded");
            }
            if (savedInstanceState.containsKey("choose_photo_target")) {
                this.mChoosePhotoTarget = savedInstanceState.getInt("choose_photo_target");
                this.mChoosePhotoAlbumHint = savedInstanceState.getInt("choose_photo_album_hint");
            }
            this.mHaveAlreadyTriedInitialRefresh = savedInstanceState.getBoolean("already_tried_refresh");
            this.mContactUpdateTime = savedInstanceState.getLong("contact_update");
            this.mProfileUpdateTime = savedInstanceState.getString("profile_update");
            this.mActiveTab = savedInstanceState.getInt("active_tab");
            // A recreated fragment is not "fresh", so onResume will not force a refresh of the
            // user's own profile.
            this.mFragmentCreated = false;
        } else {
            this.mFragmentCreated = true;
        }
        Bundle args = new Bundle();
        args.putString("person_id", this.mPersonId);
        // The profile/contact loader gets person_id through args. The album loader is started only
        // for people with a gaia id, and posts use loader 3 through the base class.
        getLoaderManager().initLoader(100, args, this.mProfileAndContactDataLoader);
        if (this.mHasGaiaId) {
            getLoaderManager().initLoader(101, args, this);
        }
        // The resolver drives mCircleContentObserver, so circle changes update the adapter's
        // circle list.
        this.mCircleNameResolver = new CircleNameResolver(this.mContext, getLoaderManager(), this.mAccount);
        this.mCircleNameResolver.registerObserver(this.mCircleContentObserver);
        this.mCircleNameResolver.initLoader();
        getLoaderManager().initLoader(3, null, this);
        // Stream content is fetched from the server only on first creation; after recreation the
        // loaders' cached data is used.
        if (savedInstanceState == null) {
            fetchStreamContent(true);
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pending request ids are written only when non-null, so onCreate can tell "no request"
        // from a request with id 0.
        if (this.mProfilePendingRequestId != null) {
            outState.putInt("profile_request_id", this.mProfilePendingRequestId.intValue());
        }
        if (this.mPlusOneRequestId != null) {
            outState.putInt("plusone_request_id", this.mPlusOneRequestId.intValue());
        }
        if (this.mReportAbuseRequestId != null) {
            outState.putInt("abuse_request_id", this.mReportAbuseRequestId.intValue());
        }
        if (this.mMuteRequestId != null) {
            outState.putInt("mute_request_id", this.mMuteRequestId.intValue());
            outState.putBoolean("mute_state", this.mMuteRequestIsMuted);
        }
        if (this.mSetCoverPhotoRequestId != null) {
            outState.putInt("cover_photo_request_id", this.mSetCoverPhotoRequestId.intValue());
        }
        if (this.mAlbumsPendingRequestId != null) {
            outState.putInt("albums_request_id", this.mAlbumsPendingRequestId.intValue());
        }
        outState.putBoolean("already_tried_refresh", this.mHaveAlreadyTriedInitialRefresh);
        outState.putBoolean("block_in_progress", this.mBlockInProgress);
        outState.putBoolean("profile_is_expanded", this.mProfileIsExpanded);
        outState.putInt("choose_photo_target", this.mChoosePhotoTarget);
        outState.putInt("choose_photo_album_hint", this.mChoosePhotoAlbumHint);
        outState.putLong("contact_update", this.mContactUpdateTime);
        outState.putString("profile_update", this.mProfileUpdateTime);
        outState.putInt("active_tab", this.mActiveTab);
    }

    /**
     * The refresh button goes in the action bar unless screenDisplayType is 0 and the device is in
     * portrait; onPrepareOptionsMenu then offers refresh as a menu item instead.
     */
    private boolean canShowRefreshInActionBar() {
        ScreenMetrics metrics = ScreenMetrics.getInstance(this.mContext);
        return metrics.screenDisplayType != 0 || this.mLandscape;
    }

    private boolean canShowConversationActions() {
        // Conversation actions need the loader to have finished, the profile not to be the user's
        // own, neither side to be a page, the person not to be blocked, no block in progress and
        // no error.
        return !this.mProfileAndContactLoaderActive && !this.mIsMyProfile && !this.mIsPlusPage && !this.mAccount.isPlusPage() && !this.mIsBlocked && !this.mBlockInProgress && !this.mError;
    }

    /**
     * For example, with screenDisplayType 0 in portrait and conversation actions allowed, no
     * refresh button is shown. The conversation button is shown unless something is still loading.
     * When conversation actions are not allowed, the refresh button takes their place.
     */
    protected final void onPrepareActionBar(HostActionBar hostActionBar) {
        boolean shouldDisplayRefresh = canShowRefreshInActionBar();
        if (!shouldDisplayRefresh) {
            super.updateSpinner();
        }
        if (shouldDisplayRefresh || !canShowConversationActions()) {
            hostActionBar.showRefreshButton();
        }
        boolean isLoading = isProgressIndicatorVisible();
        boolean shouldShowConversationActions = true;
        if (!canShowConversationActions()) {
            shouldShowConversationActions = false;
        } else {
            ScreenMetrics metrics = ScreenMetrics.getInstance(this.mContext);
            if (metrics.screenDisplayType == 0 && !this.mLandscape && isLoading) {
                shouldShowConversationActions = false;
            }
        }
        if (shouldShowConversationActions) {
            hostActionBar.showActionButton(0, R.drawable.ic_hangouts_dark_grey_24, R.string.start_conversation_action_label);
        }
        if (this.mProfileAdapter != null) {
            hostActionBar.showTitle(this.mProfileAdapter.getFullName());
        }
    }

    protected final boolean isProgressIndicatorVisible() {
        // The base indicator is extended: the profile loader or any of this fragment's pending
        // requests keeps the progress indicator showing.
        return super.isProgressIndicatorVisible() || this.mProfileAndContactLoaderActive || this.mProfilePendingRequestId != null || this.mPlusOneRequestId != null || this.mReportAbuseRequestId != null || this.mMuteRequestId != null || this.mSetCoverPhotoRequestId != null || this.mAlbumsPendingRequestId != null;
    }

    protected final void updateSpinner() {
        // When refresh lives in the action bar, the base class updates its spinner. Otherwise the
        // action bar is rebuilt, so onPrepareActionBar re-evaluates loading against the
        // conversation button.
        if (canShowRefreshInActionBar()) {
            super.updateSpinner();
        } else {
            invalidateActionBar();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // mContext is captured here, before onCreate, which uses it for the circle resolver and
        // the loaders.
        this.mContext = activity;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; the value is read once per attach.
        this.mLandscape = 2 == activity.getResources().getConfiguration().orientation;
    }

    protected final EsMatrixCursor getStreamHeaderCursor() {
        // The one-row placeholder cursor is created lazily and reused for every tab.
        if (this.mStreamHeaderCursor == null) {
            this.mStreamHeaderCursor = new EsMatrixCursor(PLACEHOLDER_CURSOR_COLUMN_NAMES, 1);
            this.mStreamHeaderCursor.addRow(PLACEHOLDER_CURSOR_ROW);
        }
        return this.mStreamHeaderCursor;
    }

    protected final StreamAdapter createStreamAdapter(Context context, StreamGridView view, StreamLayoutInfo layoutInfo, EsAccount account, View.OnClickListener emptyViewRetryListener, ItemClickListener avatarAndLinkClickListener, StreamAdapter.ViewUseListener streamViewUseListener, UpdateCardViewGroup.SideButtonClickListener sideButtonClickListener, UpdateCardViewGroup.StreamPlusBarClickListener plusBarClickListener, UpdateCardViewGroup.StreamMediaClickListener mediaClickListener, UpdateCardViewGroup.GraySpamBarClickListener graySpamBarClickListener, UpdateCardViewGroup.LinkClickListener appLinklistener, UpdateCardViewGroup.GoogleOfferClickListener googleOfferClickListener, ComposeBarController composeBarController, PromoCardViewGroup.PromoCardActionListener promoCardActionListener) {
        // The base class's item listener is wrapped, and OneProfileStreamAdapter is returned so
        // that onCreateView can cast mAdapter to it.
        final ItemClickListener originalListener = avatarAndLinkClickListener;
        // Avatar clicks are ignored on the profile's own stream; the other clicks pass through.
        return new OneProfileStreamAdapter(context, view, layoutInfo, account, emptyViewRetryListener, new ItemClickListener() {
            public final void onUserImageClick(String gaiaId, String name) {
            }

            public final void onSpanClick(URLSpan span) {
                originalListener.onSpanClick(span);
            }

            public final void onMediaImageClick(String activityId, DbMedia media, int photoIndex) {
                originalListener.onMediaImageClick(activityId, media, photoIndex);
            }

            public final void onLocationClick(String activityId, Data.Location location) {
                originalListener.onLocationClick(activityId, location);
            }
        }, streamViewUseListener, sideButtonClickListener, plusBarClickListener, mediaClickListener, graySpamBarClickListener, appLinklistener, googleOfferClickListener, composeBarController, promoCardActionListener);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab bar is added to the base layout's navigation bar container, starts hidden and is
        // handed to the adapter, which controls it through updateTabBar.
        ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup navigationBarContainer = (ViewGroup) root.findViewById(R.id.navigation_bar_container);
        HeaderTabBar oneProfileHeaderTabBar = (HeaderTabBar) inflater.inflate(R.layout.one_profile_header_tab_bar, root, false);
        oneProfileHeaderTabBar.setVisibility(View.GONE);
        oneProfileHeaderTabBar.setOnClickListener((HeaderTabBar.OnClickListener) this);
        oneProfileHeaderTabBar.setActiveTab(this.mActiveTab);
        navigationBarContainer.addView(oneProfileHeaderTabBar);
        this.mProfileAdapter = (OneProfileStreamAdapter) this.mAdapter;
        // Tells the adapter whether any app can handle an sms: SENDTO intent; 65536 is
        // PackageManager.MATCH_DEFAULT_ONLY.
        this.mProfileAdapter.init(this.mPersonId, this.mIsMyProfile, this.mHasGaiaId, getActivity().getPackageManager().queryIntentActivities(new Intent("android.intent.action.SENDTO", Uri.fromParts("sms", "", null)), 65536).size() > 0, this.mCircleNameResolver);
        this.mProfileAdapter.setOnClickListeners(this, this, this, this, this, this, this, this, this, this, this);
        // A block that was in progress before recreation is shown again on the new adapter.
        if (this.mBlockInProgress) {
            this.mProfileAdapter.beginBlockInProgress();
        }
        this.mProfileAdapter.setViewIsExpanded(this.mProfileIsExpanded);
        this.mProfileAdapter.setTabBar(oneProfileHeaderTabBar);
        this.mProfileAdapter.onTabClicked(this.mActiveTab);
        return root;
    }

    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case 101:
                // Loader 101 loads all album tiles of the viewed person's gaia id; every other id
                // is created by the base class.
                return new AllAlbumsTileLoader(getSafeContext(), getAccount(), EsTileData.getViewId(2, EsPeopleData.extractGaiaId(this.mPersonId)));
            default:
                if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
                    Log.d("HostedProfileFragment", new StringBuilder("Loader<Cursor> onCreateLoader() -- ").append(id == 4 ? "POSTS_LOADER_ID" : (Object) Integer.valueOf(id)).toString());
                }
                return super.onCreateLoader(id, args);
        }
    }

    /**
     * Posts loader results are cached, and shown only when the posts tab is active. Album results
     * are hashed to tell whether anything changed. Loader 3 and unknown ids go to the base class.
     * Every path except the early album returns ends by updating the tab bar.
     */
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        boolean changed = true;
        switch (loader.getId()) {
            case 3:
                super.onLoadFinished(loader, cursor);
                break;
            case 4:
                // The posts cursor is stored even when another tab is showing, so onTabClicked can
                // reuse it.
                this.mStreamCursor = cursor;
                if (this.mActiveTab == 0) {
                    super.onLoadFinished(loader, cursor);
                    if (this.mActiveTabIsNew) {
                        this.mAdapter.triggerStreamObservers(true, 1);
                        this.mActiveTabIsNew = false;
                        break;
                    }
                }
                break;
            case 101:
                // A null cursor, or an empty one before any server refresh, starts one album
                // refresh unless a refresh is already pending, then returns without touching the
                // adapter. An empty cursor after that refresh is shown as is.
                if (cursor == null || (cursor.getCount() == 0 && !this.mHaveAlreadyTriedInitialRefresh)) {
                    if (this.mAlbumsPendingRequestId == null) {
                        this.mHaveAlreadyTriedInitialRefresh = true;
                        refreshPhotos();
                        return;
                    }
                    return;
                }
                StringBuilder sb = StringUtils.getStringBuilder();
                // Each row combines columns 2, 3, 5 and 6 into one string and folds its hashCode
                // in as hash = 31 * hash + h, starting from 17. Rows with strings whose hashes are
                // h1 and h2 give 31 * (31 * 17 + h1) + h2; an empty cursor leaves 17.
                int cursorHash = 17;
                if (cursor.moveToFirst()) {
                    do {
                        sb.setLength(0);
                        sb.append(cursor.getString(2));
                        sb.append(cursor.getString(3));
                        sb.append(cursor.getString(5));
                        sb.append(cursor.getInt(6));
                        cursorHash = sb.toString().hashCode() + (cursorHash * 31);
                    } while (cursor.moveToNext());
                }
                // The content counts as unchanged only when an earlier album cursor exists and the
                // new hash equals the stored one.
                if (this.mAlbumCursor != null && this.mAlbumCursorHash != null && this.mAlbumCursorHash.intValue() == cursorHash) {
                    changed = false;
                }
                this.mAlbumResumeToken = cursor.getExtras().getString("resume_token");
                this.mAlbumCursorHash = Integer.valueOf(cursorHash);
                this.mAlbumCursor = cursor;
                // The new album data is pushed to the adapter only while the albums tab is
                // showing. Unchanged data restores the saved scroll position; changed data resets
                // it.
                if (this.mActiveTab == 2) {
                    this.mProfileAdapter.setAlbumResumeToken(this.mAlbumResumeToken);
                    this.mProfileAdapter.changeStreamHeaderCursor(getStreamHeaderCursor());
                    this.mProfileAdapter.changeStreamCursor(this.mAlbumCursor, 1);
                    this.mProfileAdapter.updateNoContentMessage();
                    this.mProfileAdapter.triggerStreamObservers(true, -1);
                    if (!changed) {
                        restoreScrollPosition();
                        break;
                    } else {
                        this.mProfileAdapter.resetScrollPosition();
                        break;
                    }
                }
                break;
            default:
                super.onLoadFinished(loader, cursor);
                break;
        }
        this.mProfileAdapter.updateTabBar();
    }

    protected final boolean isLocalDataAvailable(Cursor cursor) {
        // A single row does not count as local data; for example, a count of 1 returns false and 2
        // returns true.
        return cursor != null && cursor.getCount() > 1;
    }

    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    public final void onPrepareOptionsMenu(Menu menu) {
        boolean isOwnerOptionsEnabled = true;
        boolean isRefreshEnabled = false;
        // Photo and name options are offered only on the user's own profile when it has a gaia id.
        if (!this.mHasGaiaId || !this.mIsMyProfile) {
            isOwnerOptionsEnabled = false;
        }
        boolean isEditNameEnabled = isOwnerOptionsEnabled && (this.mProfileAdapter != null && this.mProfileAdapter.hasProfileData()) && !this.mProfileAdapter.isLocalPlusPage();
        boolean isCoverPhotoOptionsEnabled = isOwnerOptionsEnabled;
        boolean isUploadProfilePhotoEnabled = isOwnerOptionsEnabled;
        // Mute is offered for other people who have a name, when nothing conflicting is pending
        // and they are not yet muted; unmute needs the same apart from the name and requires them
        // to be muted. Block and unblock follow the same pattern with the blocked flag.
        boolean isMuteEnabled = this.mHasGaiaId && !this.mIsMyProfile && (this.mProfileAdapter != null && !TextUtils.isEmpty(this.mProfileAdapter.getFullName())) && this.mMuteRequestId == null && !this.mBlockInProgress && this.mReportAbuseRequestId == null && !this.mIsMute;
        boolean isUnmuteEnabled = this.mHasGaiaId && !this.mIsMyProfile && this.mMuteRequestId == null && !this.mBlockInProgress && this.mReportAbuseRequestId == null && this.mIsMute;
        boolean isBlockEnabled = this.mHasGaiaId && !this.mIsMyProfile && (this.mProfileAdapter != null && !TextUtils.isEmpty(this.mProfileAdapter.getFullName())) && !this.mBlockInProgress && this.mReportAbuseRequestId == null && !this.mIsBlocked;
        boolean isUnblockEnabled = this.mHasGaiaId && !this.mIsMyProfile && !this.mBlockInProgress && this.mReportAbuseRequestId == null && this.mIsBlocked;
        boolean isReportAbuseEnabled = this.mHasGaiaId && !this.mIsMyProfile && this.mReportAbuseRequestId == null;
        // Refresh shows in the menu only when it is not in the action bar and conversation actions
        // can show; in every other case onPrepareActionBar puts a refresh button in the bar.
        if (!canShowRefreshInActionBar() && canShowConversationActions()) {
            isRefreshEnabled = true;
        }
        menu.findItem(R.id.edit_name).setVisible(isEditNameEnabled);
        menu.findItem(R.id.edit_cover_photo).setVisible(isCoverPhotoOptionsEnabled);
        menu.findItem(R.id.edit_profile_photo).setVisible(isUploadProfilePhotoEnabled);
        menu.findItem(R.id.refresh).setVisible(isRefreshEnabled);
        menu.findItem(R.id.mute).setVisible(isMuteEnabled);
        menu.findItem(R.id.unmute).setVisible(isUnmuteEnabled);
        menu.findItem(R.id.block).setVisible(isBlockEnabled);
        menu.findItem(R.id.unblock).setVisible(isUnblockEnabled);
        menu.findItem(R.id.report_abuse).setVisible(isReportAbuseEnabled);
        // Pages get "profile" wording for block and unblock; people get "person" wording.
        if (this.mIsPlusPage) {
            menu.findItem(R.id.block).setTitle(R.string.menu_item_block_profile);
            menu.findItem(R.id.unblock).setTitle(R.string.menu_item_unblock_profile);
            return;
        }
        menu.findItem(R.id.block).setTitle(R.string.menu_item_block_person);
        menu.findItem(R.id.unblock).setTitle(R.string.menu_item_unblock_person);
    }

    public final void onActionButtonClicked(int actionId) {
        switch (actionId) {
            // Action 0 starts a conversation and action 1 starts a hangout-style session through
            // the talk activity. Person ids beginning "e:" pass a null gaia id; other ids need a
            // gaia id, or nothing starts.
            case 0:
                String gaiaId = null;
                if (!this.mPersonId.startsWith("e:")) {
                    if (!this.mHasGaiaId) {
                        return;
                    }
                    gaiaId = this.mGaiaId;
                }
                Intent intent = Intents.getStartConversationActivityIntent(this.mContext, getAccount(), gaiaId);
                Intents.startTalkActivity(getActivity(), intent);
                return;
            case 1:
                String hangoutGaiaId = null;
                if (!this.mPersonId.startsWith("e:")) {
                    if (!this.mHasGaiaId) {
                        return;
                    }
                    hangoutGaiaId = this.mGaiaId;
                }
                Intent intent2 = Intents.getStartHangoutActivityIntent(this.mContext, getAccount(), hangoutGaiaId);
                Intents.startTalkActivity(getActivity(), intent2);
                return;
            default:
                return;
        }
    }

    public final void refresh() {
        // Refreshes the stream through the base class, fetches the profile again, refetches albums
        // only when the albums tab is showing, and saves the scroll position so it can be restored
        // when new data arrives.
        super.refresh();
        refreshProfile();
        if (this.mActiveTab == 2) {
            refreshPhotos();
        }
        saveScrollPosition();
    }

    public final void refreshProfile() {
        this.mProfilePendingRequestId = EsService.getProfileAndContact(getActivity(), this.mAccount, this.mPersonId, true);
        updateSpinner();
    }

    private void refreshPhotos() {
        // Requests the person's album tiles from the server; the albums loader then sees the new
        // rows in the local store.
        this.mAlbumsPendingRequestId = EsService.getAllAlbumsTiles(getSafeContext(), this.mAccount, EsPeopleData.extractGaiaId(this.mPersonId), null);
        updateSpinner();
    }

    public final void onStart() {
        super.onStart();
        // The cover photo is bound while the fragment is started and recycled in onStop, so its
        // bitmap is held only while visible.
        if (this.mProfileAdapter != null) {
            this.mProfileAdapter.bindCoverPhoto();
        }
    }

    public final void onStop() {
        super.onStop();
        if (this.mProfileAdapter != null) {
            this.mProfileAdapter.recycleCoverPhoto();
        }
    }

    public final void onResume() {
        super.onResume();
        // The listener is registered first, so requests finishing from now on arrive through it.
        // Requests that finished while paused are then drained: each result is taken with
        // removeResult and passed to its handler as if delivered live.
        EsService.registerListener(this.mProfileServiceListener);
        if (this.mProfilePendingRequestId != null && !EsService.isRequestPending(this.mProfilePendingRequestId.intValue())) {
            handleProfileServiceCallback(this.mProfilePendingRequestId.intValue(), EsService.removeResult(this.mProfilePendingRequestId.intValue()));
            this.mProfilePendingRequestId = null;
        }
        if (this.mReportAbuseRequestId != null && !EsService.isRequestPending(this.mReportAbuseRequestId.intValue())) {
            handleReportAbuseCallback(this.mReportAbuseRequestId.intValue(), EsService.removeResult(this.mReportAbuseRequestId.intValue()));
            this.mReportAbuseRequestId = null;
        }
        if (this.mMuteRequestId != null && !EsService.isRequestPending(this.mMuteRequestId.intValue())) {
            handleSetMutedCallback(this.mMuteRequestId.intValue(), this.mMuteRequestIsMuted, EsService.removeResult(this.mMuteRequestId.intValue()));
            this.mMuteRequestId = null;
        }
        if (this.mPlusOneRequestId != null && !EsService.isRequestPending(this.mPlusOneRequestId.intValue())) {
            handlePlusOneCallback(this.mPlusOneRequestId.intValue(), EsService.removeResult(this.mPlusOneRequestId.intValue()));
            this.mPlusOneRequestId = null;
        }
        if (this.mSetCoverPhotoRequestId != null && !EsService.isRequestPending(this.mSetCoverPhotoRequestId.intValue())) {
            // The cover photo handler clears mSetCoverPhotoRequestId itself, so no clearing
            // follows here.
            handleCoverPhotoCallback(this.mSetCoverPhotoRequestId.intValue(), EsService.removeResult(this.mSetCoverPhotoRequestId.intValue()));
        }
        if (this.mAlbumsPendingRequestId != null && !EsService.isRequestPending(this.mAlbumsPendingRequestId.intValue())) {
            handleGetAlbumListCallback(this.mAlbumsPendingRequestId.intValue(), EsService.removeResult(this.mAlbumsPendingRequestId.intValue()));
            this.mAlbumsPendingRequestId = null;
        }
        // Only a freshly created own-profile screen forces a server refresh on its first resume.
        if (this.mIsMyProfile && this.mFragmentCreated) {
            refreshProfile();
        }
        this.mFragmentCreated = false;
        updateSpinner();
    }

    public final void onPause() {
        super.onPause();
        // The adapter is paused and the listener dropped, so results arriving while paused wait
        // for onResume.
        this.mAdapter.onPause();
        EsService.unregisterListener(this.mProfileServiceListener);
    }

    /**
     * Handles profile fetches, circle membership changes and profile photo uploads, since all
     * three store their id in mProfilePendingRequestId. A null result counts as an error and shows
     * a toast.
     */
    protected final void handleProfileServiceCallback(int requestId, ServiceResult serviceResult) {
        if (this.mProfilePendingRequestId != null && this.mProfilePendingRequestId.intValue() == requestId) {
            DialogFragment spinnerFragment = (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
            if (spinnerFragment != null) {
                spinnerFragment.dismiss();
            }
            if (serviceResult == null || serviceResult.hasError() || serviceResult.getException() != null) {
                Toast.makeText(this.mContext, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
            }
            this.mProfilePendingRequestId = null;
            updateSpinner();
        }
    }

    /**
     * A null result counts as success here and shows the mute or unmute toast. The displayed mute
     * flag is not changed here; mIsMute is updated by the next profile load.
     */
    protected final void handleSetMutedCallback(int requestId, boolean newSetting, ServiceResult serviceResult) {
        if (this.mMuteRequestId != null && this.mMuteRequestId.intValue() == requestId) {
            DialogFragment spinnerFragment = (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
            if (spinnerFragment != null) {
                spinnerFragment.dismiss();
            }
            this.mMuteRequestId = null;
            updateSpinner();
            if (serviceResult != null && serviceResult.hasError()) {
                Toast.makeText(this.mContext, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
            } else if (newSetting) {
                Toast.makeText(this.mContext, R.string.report_mute_completed_toast, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.mContext, R.string.report_unmute_completed_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * As with mute, a null result counts as success and shows the "report sent" toast.
     */
    protected final void handleReportAbuseCallback(int requestId, ServiceResult serviceResult) {
        if (this.mReportAbuseRequestId != null && this.mReportAbuseRequestId.intValue() == requestId) {
            DialogFragment spinnerFragment = (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
            if (spinnerFragment != null) {
                spinnerFragment.dismiss();
            }
            this.mReportAbuseRequestId = null;
            updateSpinner();
            if (serviceResult == null || !serviceResult.hasError()) {
                Toast.makeText(this.mContext, R.string.report_abuse_completed_toast, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.mContext, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * No progress dialog is shown for +1, so none is dismissed; only a reported error gets a
     * toast.
     */
    protected final void handlePlusOneCallback(int requestId, ServiceResult serviceResult) {
        if (this.mPlusOneRequestId != null && this.mPlusOneRequestId.intValue() == requestId) {
            this.mPlusOneRequestId = null;
            updateSpinner();
            if (serviceResult != null && serviceResult.hasError()) {
                Toast.makeText(this.mContext, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleGetAlbumListCallback(int requestId, ServiceResult serviceResult) {
        if (this.mAlbumsPendingRequestId != null && this.mAlbumsPendingRequestId.intValue() == requestId) {
            this.mAlbumsPendingRequestId = null;
            if (serviceResult != null && serviceResult.hasError()) {
                Resources resources = getResources();
                // An error code of 404 is silently ignored; any other album refresh error shows a
                // toast.
                switch (serviceResult.getErrorCode()) {
                    case 404:
                        break;
                    default:
                        Toast.makeText(getActivity(), resources.getString(R.string.refresh_photo_album_error), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            updateSpinner();
        }
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.refresh) {
            refresh();
        } else if (id == R.id.edit_name) {
            onEditClicked(16);
        } else if (id == R.id.edit_cover_photo) {
            // The cover photo target is set first. A profile that already has the cover photo
            // upgrade, or a default cover, goes straight to the chooser. Otherwise an upgrade
            // dialog with request code 1 appears, and its positive click opens the chooser through
            // onDialogPositiveClick.
            this.mChoosePhotoTarget = 2;
            if (this.mProfileAdapter.hasCoverPhotoUpgrade() || this.mProfileAdapter.hasDefaultCoverPhoto()) {
                EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.COVER_PHOTO_CHANGE, getViewForLogging());
                showChooseCoverPhotoDialog();
            } else {
                EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.COVER_PHOTO_UPGRADE_START, getViewForLogging());
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(getString(R.string.upgrade_to_cover_photo_dialog_title), getString(R.string.upgrade_to_cover_photo_dialog_content), getString(R.string.upgrade_to_cover_photo_dialog_confirm), getString(R.string.cancel));
                dialog.setTargetFragment(this, 1);
                dialog.show(getFragmentManager(), "cover_photo_upgrade");
            }
        } else if (id == R.id.edit_profile_photo) {
            onUpdateProfilePhoto();
        } else if (id == R.id.mute) {
            // Pages are addressed by full name and people by given name in the mute dialog; the
            // gender lets the dialog word its text.
            String fullName = this.mIsPlusPage ? this.mProfileAdapter.getFullName() : this.mProfileAdapter.getGivenName();
            MuteProfileDialog dialog2 = new MuteProfileDialog();
            Bundle bundle = new Bundle();
            bundle.putString("name", fullName);
            bundle.putString("gender", this.mProfileAdapter.getGender());
            bundle.putBoolean("target_mute", true);
            dialog2.setArguments(bundle);
            dialog2.setTargetFragment(this, 0);
            dialog2.show(getFragmentManager(), "mute_profile");
        } else if (id == R.id.unmute) {
            String fullName2 = this.mIsPlusPage ? this.mProfileAdapter.getFullName() : this.mProfileAdapter.getGivenName();
            MuteProfileDialog dialog3 = new MuteProfileDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", fullName2);
            bundle2.putString("gender", this.mProfileAdapter.getGender());
            bundle2.putBoolean("target_mute", false);
            dialog3.setArguments(bundle2);
            dialog3.setTargetFragment(this, 0);
            dialog3.show(getFragmentManager(), "unmute_profile");
        } else if (id == R.id.block) {
            BlockPersonDialog fragment = new BlockPersonDialog(this.mProfileAdapter.isPlusPage());
            fragment.setTargetFragment(this, 0);
            fragment.show(getFragmentManager(), "block_person");
        } else if (id == R.id.unblock) {
            UnblockPersonDialog fragment2 = new UnblockPersonDialog(this.mPersonId, this.mProfileAdapter.isPlusPage());
            fragment2.setTargetFragment(this, 0);
            fragment2.show(getFragmentManager(), "unblock_person");
        } else if (id == R.id.report_abuse) {
            ReportAbuseDialog fragment3 = new ReportAbuseDialog();
            fragment3.setTargetFragment(this, 0);
            fragment3.show(getFragmentManager(), "report_abuse");
        } else if (id == R.id.help) {
            Uri helpUrl = HelpUrl.getHelpUrl(getActivity(), getResources().getString(R.string.url_param_help_profile));
            startExternalActivity(new Intent("android.intent.action.VIEW", helpUrl));
        } else if (id != R.id.settings) {
            return super.onOptionsItemSelected(item);
        } else {
            // Request code 6 refreshes the profile when settings return OK.
            startActivityForResult(Intents.getSettingsActivityIntent(getActivity(), this.mAccount), 6);
        }
        return true;
    }

    protected final boolean isAdapterEmpty() {
        // A count of exactly 1 counts as empty, matching isLocalDataAvailable, which needs more
        // than one row.
        return this.mAdapter.getCount() == 1;
    }

    private boolean isDialogVisible(String tag) {
        DialogFragment fragment = (DialogFragment) getFragmentManager().findFragmentByTag(tag);
        return fragment != null;
    }

    public final void doTakePhoto() {
        int requestCode;
        int cropHeight;
        int cropWidth;
        try {
            // Profile photos use request code 2, crop mode 1 and a 250×250 crop; cover photos use
            // request code 3, crop mode 3 and 480×270. Any target other than 1 gets request code
            // 3, and only target 2 gets the cover crop.
            requestCode = this.mChoosePhotoTarget == 1 ? 2 : 3;
            int cropMode = this.mChoosePhotoTarget == 2 ? 3 : 1;
            if (this.mChoosePhotoTarget == 2) {
                cropHeight = 270;
                cropWidth = 480;
            } else {
                cropHeight = 250;
                cropWidth = 250;
            }
            Intent intent = Intents.getPhotoTilePickerIntent(this.mContext, this.mAccount, EsTileData.getViewId(1), cropMode, false, true, 1, true, cropWidth, cropHeight);
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.change_photo_no_camera, Toast.LENGTH_LONG).show();
        }
    }

    public final void doPickPhotoFromAlbums(int albumName) {
        if (this.mChoosePhotoTarget == 1) {
            // For the profile photo, album choice 4 opens the all-albums browser and any other
            // choice opens the photo picker; both crop 250×250 and return under request code 2.
            if (albumName == 4) {
                Intent intent = Intents.getAllAlbumsTileActivityIntent(getActivity(), this.mAccount, EsTileData.getViewId(1), 1, 1, false, true, null, 250, 250);
                startActivityForResult(intent, 2);
                return;
            }
            Intent intent2 = Intents.getPhotoTilePickerIntent(getActivity(), this.mAccount, EsTileData.getViewId(1), 1, false, true, null, true, 250, 250);
            startActivityForResult(intent2, 2);
        } else if (this.mChoosePhotoTarget == 2) {
            // The album choice is kept so onActivityResult can set isGalleryPhoto; choices 0, 1, 2
            // and 4 each open a 480×270 cover crop under request code 3, and other values open
            // nothing.
            this.mChoosePhotoAlbumHint = albumName;
            switch (albumName) {
                case 0:
                    Intent intent3 = Intents.getPhotoTilePickerIntent(getActivity(), this.mAccount, EsTileData.getViewId(1), 3, false, true, null, true, 480, 270);
                    startActivityForResult(intent3, 3);
                    return;
                // Choice 1 picks from one fixed album cluster, and photos picked from it are later
                // flagged as gallery photos.
                case 1:
                    String clusterKey = EsTileData.getClusterKey(null, "115239603441691718952", "5745127577944303633", "ALBUM");
                    Intent intent4 = Intents.getPhotoTilePickerIntent(getActivity(), this.mAccount, EsTileData.getViewId(3, clusterKey), 3, false, true, null, true, 480, 270);
                    startActivityForResult(intent4, 3);
                    return;
                case 2:
                    // Choice 2 picks from the signed-in account's own scrapbook album.
                    String clusterKey2 = EsTileData.getClusterKey(null, this.mAccount.getGaiaId(), this.mProfileAdapter.getScrapbookAlbumId(), "ALBUM");
                    Intent intent5 = Intents.getPhotoTilePickerIntent(getActivity(), this.mAccount, EsTileData.getViewId(3, clusterKey2), 3, false, true, null, true, 480, 270);
                    startActivityForResult(intent5, 3);
                    return;
                case 4:
                    Intent intent6 = Intents.getAllAlbumsTileActivityIntent(getActivity(), this.mAccount, EsTileData.getViewId(1), 1, 3, false, true, null, 480, 270);
                    startActivityForResult(intent6, 3);
                    return;
            }
        }
    }

    public final void doRepositionCoverPhoto() {
        // Builds the current cover as a MediaRef and copies its stored layout coordinates and
        // rotation into the one-up picker in crop mode 3; the result returns under request code 4.
        MediaRef coverPhotoMediaRef = new MediaRef(this.mProfileAdapter.getScrapbookCoverPhotoOwnerId(), this.mProfileAdapter.getScrapbookCoverPhotoId().longValue(), this.mProfileAdapter.getScrapbookCoverPhotoUrl(), (Uri) null, MediaRef.MediaType.IMAGE);
        RectF coordinates = new RectF();
        ScrapbookInfoCoverLayoutCoordinate protoCoordinates = this.mProfileAdapter.getScrapbookCoverPhotoCoordinates();
        coordinates.left = protoCoordinates.left.floatValue();
        coordinates.top = protoCoordinates.top.floatValue();
        coordinates.right = protoCoordinates.right.floatValue();
        coordinates.bottom = protoCoordinates.bottom.floatValue();
        Intent intent = Intents.newPhotoTilePickerOneUpIntentBuilder(this.mContext, this.mAccount).setMediaRef(coverPhotoMediaRef).setCropMode(3).setCoordinates(coordinates).setRotation(this.mProfileAdapter.getScrapbookCoverPhotoRotation()).build();
        startActivityForResult(intent, 4);
    }

    private void showChooseCoverPhotoDialog() {
        if (!isDialogVisible("change_photo")) {
            ChoosePhotoDialog chooser = new ChoosePhotoDialog(R.string.change_cover_photo_dialog_title);
            chooser.setIsCameraSupported(Intents.isCameraIntentRegistered(this.mContext));
            // The chooser is told whether a scrapbook album exists and, only for profiles with the
            // upgrade, which photo is the current cover.
            chooser.setIsForCoverPhoto(true, this.mProfileAdapter.getScrapbookAlbumId() != null, this.mProfileAdapter.hasCoverPhotoUpgrade() ? this.mProfileAdapter.getScrapbookCoverPhotoId() : null);
            chooser.setTargetFragment(this, 0);
            chooser.show(getFragmentManager(), "change_photo");
        }
    }

    public final void onDialogPositiveClick(Bundle data, String tag) {
        // Only the cover photo upgrade dialog reacts to a positive click; other dialogs' callbacks
        // are ignored.
        if ("cover_photo_upgrade".equals(tag)) {
            showChooseCoverPhotoDialog();
        }
    }

    public final void onDialogNegativeClick(Bundle data, String tag) {
    }

    public final void onDialogCanceled(Bundle data, String tag) {
    }

    public final void onDialogListClick(int position, Bundle data, String tag) {
    }

    public final void onDialogMultiChoiceListClick(int pos, boolean checked, Bundle data, String tag) {
    }

    protected final void setProfilePhoto(byte[] data) {
        // The upload shares mProfilePendingRequestId; on success the listener fetches the profile
        // again, so the new photo appears.
        this.mProfilePendingRequestId = EsService.setProfilePhoto(getActivity(), this.mAccount, data);
        showProgressDialog(R.string.setting_profile_photo);
    }

    /**
     * Both setCoverPhoto overloads and updateCoverPhoto store their id in mSetCoverPhotoRequestId,
     * and each shows the same progress dialog until handleCoverPhotoCallback dismisses it.
     */
    protected final void setCoverPhoto(String url, RectF boundaries) {
        this.mSetCoverPhotoRequestId = EsService.uploadCoverPhoto(getActivity(), this.mAccount, url, boundaries);
        showProgressDialog(R.string.setting_cover_photo);
    }

    protected final void setCoverPhoto(String photoId, RectF coordinates, int rotation, boolean isGalleryPhoto) {
        this.mSetCoverPhotoRequestId = EsService.setCoverPhoto(getActivity(), this.mAccount, photoId, coordinates, rotation, isGalleryPhoto);
        showProgressDialog(R.string.setting_cover_photo);
    }

    protected final void updateCoverPhoto(String ownerType, String photoId, RectF coordinates, int rotation) {
        this.mSetCoverPhotoRequestId = EsService.setScrapbookInfo(getActivity(), this.mAccount, photoId, coordinates, rotation);
        showProgressDialog(R.string.setting_cover_photo);
    }

    public final void onBlockCompleted(boolean blocking) {
        // Clears the in-progress flag and hands the outcome to the adapter; the action bar is
        // rebuilt so conversation actions can reappear.
        this.mBlockInProgress = false;
        this.mProfileAdapter.endBlockInProgress(blocking);
        invalidateActionBar();
    }

    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A result code of -1 is Activity.RESULT_OK. Request codes are 0 for circles, 1 and 2 for
        // profile photo bytes, 3 for a picked cover photo, 4 for a repositioned cover, 5 for
        // profile edits and 6 for settings.
        switch (resultCode) {
            case -1:
                switch (requestCode) {
                    case 0:
                        final Bundle bundle = data.getExtras();
                        final ArrayList<String> originalCircleIds = bundle.getStringArrayList("original_circle_ids");
                        final ArrayList<String> selectedCircleIds = bundle.getStringArrayList("selected_circle_ids");
                        // The membership change is posted to mHandler, so it runs after
                        // onActivityResult returns; its id is stored as the profile request, so
                        // its result is handled like a profile fetch.
                        this.mHandler.post(new Runnable() {
                            public final void run() {
                                HostedOneProfileFragment.this.mProfilePendingRequestId = HostedOneProfileFragment.this.setCircleMembership(originalCircleIds, selectedCircleIds, HostedOneProfileFragment.this.mPersonId, HostedOneProfileFragment.this.mProfileAdapter.getFullName(), null);
                            }
                        });
                        return;
                    case 1:
                    case 2:
                        if (data != null) {
                            // Only results that carry image bytes under "data" start a profile
                            // photo upload; a missing intent or missing bytes is ignored.
                            final byte[] imageData = data.getByteArrayExtra("data");
                            if (imageData != null) {
                                this.mHandler.post(new Runnable() {
                                    public final void run() {
                                        HostedOneProfileFragment.this.setProfilePhoto(imageData);
                                    }
                                });
                                return;
                            }
                            return;
                        }
                        return;
                    case 3:
                        if (data != null) {
                            PhotoInfo pickerInfo = new PhotoInfo((byte) 0);
                            pickerInfo.coordinates = (RectF) data.getParcelableExtra("coordinates");
                            pickerInfo.rotation = data.getIntExtra("photo_picker_rotation", 0);
                            pickerInfo.isGalleryPhoto = this.mChoosePhotoAlbumHint == 1;
                            // A picked tile needs its photo id looked up in the background before
                            // the cover can be set. Without a tile id, a photo URL is uploaded as
                            // a new cover with its crop coordinates.
                            if (data.hasExtra("tile_id")) {
                                pickerInfo.tileId = data.getStringExtra("tile_id");
                                RetrievePhotoInfoTask task = new RetrievePhotoInfoTask(getActivity(), this.mAccount, pickerInfo, this, 3, (byte) 0);
                                showProgressDialog(R.string.setting_cover_photo);
                                // On API 11 and later, AsyncTask.execute runs tasks one at a time,
                                // so the thread pool executor lets this lookup run alongside other
                                // tasks.
                                if (Build.VERSION.SDK_INT < 11) {
                                    task.execute(new String[0]);
                                } else {
                                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                                }
                            } else {
                                final String photoUrl = data.getStringExtra("photo_url");
                                if (photoUrl != null) {
                                    final RectF coordinates = (RectF) data.getParcelableExtra("coordinates");
                                    this.mHandler.post(new Runnable() {
                                        public final void run() {
                                            HostedOneProfileFragment.this.setCoverPhoto(photoUrl, coordinates);
                                        }
                                    });
                                }
                                EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.COVER_PHOTO_CHOOSE_OWN_PHOTO, getViewForLogging());
                            }
                        }
                        return;
                    case 4:
                        // Crop mode 3 returns crop coordinates and keeps the stored rotation; crop
                        // mode 2 returns a top offset that is sent with the current scrapbook
                        // layout. Any other mode sends nothing but is still logged as a
                        // reposition.
                        int action = data.getIntExtra("photo_picker_crop_mode", 0);
                        long coverPhotoId = data.getLongExtra("photo_id", 0);
                        if (action == 3) {
                            updateCoverPhoto(this.mProfileAdapter.getScrapbookCoverPhotoOwnerType(), Long.toString(coverPhotoId), (RectF) data.getParcelableExtra("coordinates"), this.mProfileAdapter.getScrapbookCoverPhotoRotation());
                        } else if (action == 2) {
                            int topOffset = data.getIntExtra("top_offset", 0);
                            this.mProfileAdapter.getScrapbookCoverPhotoOwnerType();
                            final String photoId = Long.toString(coverPhotoId);
                            final String scrapbookLayout = this.mProfileAdapter.getScrapbookLayout();
                            this.mSetCoverPhotoRequestId = EsService.setScrapbookInfo(getActivity(), this.mAccount, photoId, topOffset, scrapbookLayout);
                            showProgressDialog(R.string.setting_cover_photo);
                        }
                        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.COVER_PHOTO_REPOSITION, getViewForLogging());
                        return;
                    case 5:
                        // Any OK from a profile editor fetches the profile again, so the edit
                        // appears, and logs the save.
                        this.mProfilePendingRequestId = EsService.getProfileAndContact(getActivity(), this.mAccount, this.mPersonId, true);
                        updateSpinner();
                        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.PROFILE_EDIT_SAVE, getViewForLogging());
                        return;
                    case 6:
                        refreshProfile();
                        return;
                    default:
                        return;
                }
            default:
                // For results other than OK, only the profile editors log anything, recording a
                // cancel.
                switch (requestCode) {
                    case 5:
                        EsAnalytics.recordActionEvent(getActivity(), this.mAccount, OzActions.PROFILE_EDIT_CANCEL, getViewForLogging());
                        return;
                    default:
                        return;
                }
        }
    }

    public final OzViews getViewForLogging() {
        // Analytics report the about view while the profile section is expanded and the stream
        // view otherwise, including before the adapter exists.
        return this.mProfileAdapter != null && this.mProfileAdapter.getViewIsExpanded() ? OzViews.ABOUT : OzViews.STREAM_VIEW;
    }

    public final Bundle getExtrasForLogging() {
        // Analytics extras carry the gaia id only when the person has one; otherwise they are
        // null.
        return !TextUtils.isEmpty(this.mGaiaId) ? EsAnalyticsData.createExtras("extra_gaia_id", this.mGaiaId) : null;
    }

    protected final boolean needsAsyncData() {
        return true;
    }

    /**
     * No separate empty view is shown; the adapter is told the stream is empty and shows that
     * inside the list. The progress variant clears the flag again.
     */
    protected final void doShowEmptyView(View view, CharSequence text) {
        if (this.mProfileAdapter != null) {
            this.mProfileAdapter.setStreamIsEmpty(true);
        }
    }

    protected final void doShowEmptyViewProgress(View view) {
        if (this.mProfileAdapter != null) {
            this.mProfileAdapter.setStreamIsEmpty(false);
        }
    }
}
