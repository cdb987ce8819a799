/*
 * Shows one photo in a list together with its comments, name tags and +1 state, and handles the
 * user actions on them. The host activity implements PhotoViewCallbacks and supplies fullscreen
 * state, the active-page check and menu refreshes. Three cursor loaders fill the adapter: the
 * photo row comes first, and only its arrival starts the shape and +1 loaders. Each user action
 * starts an EsService request and keeps its id in mNewerReqId, while photo fetches use
 * mOlderReqId. mEsListener matches completions against those ids, hides the progress dialog and
 * picks an error text from mOperationType. A cropped profile photo returned while paused is kept
 * and uploaded in onResume.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.DbSerializer;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.FIFEUtil;
import com.google.android.apps.plus.phone.GoogleFeedback;
import com.google.android.apps.plus.phone.ImageProxyUtil;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PhotoViewActivity;
import com.google.android.apps.plus.phone.PhotoViewAdapter;
import com.google.android.apps.plus.phone.PhotoViewListeners;
import com.google.android.apps.plus.phone.PhotoViewLoader;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.android.apps.plus.views.PhotoListView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the photo list and its PhotoViewAdapter, and serves as loader callback, click listener,
 * one-shot global layout listener and alert dialog listener. Between onResume and onPause it is
 * also registered with the activity as a screen listener and a menu item listener.
 */
public class PhotoViewFragment extends EsListFragment<PhotoListView, PhotoViewAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, AlertFragmentDialog.AlertDialogListener,
        PhotoViewListeners.OnMenuItemListener, PhotoViewListeners.OnScreenListener {

    /**
     * Lets a view say whether a leftward or rightward move that started at the given original
     * coordinates should be intercepted; returning true claims the move.
     */
    public static interface HorizontallySrollable {
        boolean interceptMoveLeft(float origX, float origY);
        boolean interceptMoveRight(float origX, float origY);
    }

    /**
     * The column order is relied on by position: onLoadFinished reads album_id at index 0,
     * plusone_data at 1 and plusone_count at 2, so reordering this array breaks the +1 parsing.
     */
    public interface PlusOneQuery {
        final String[] PROJECTION = new String[] {
                "album_id",
                "plusone_data",
                "plusone_count"
        };
    }

    /**
     * Columns for the shape loader, which orders rows by shape_id; the resulting cursor goes
     * unchanged to mAdapter.bindScroller, so any column change must match what the adapter reads.
     */
    public interface PhotoShapeQuery {
        final String[] PROJECTION = {
                "bounds",
                "creator_id",
                "creator_name",
                "photo_id",
                "shape_id",
                "status",
                "subject_avatar",
                "subject_name",
                "subject_id"
        };
    }

    /**
     * Contract the host activity must meet, enforced in onAttach. The fragment asks it which page
     * is active and whether it is fullscreen, tells it when a photo is removed or a page becomes
     * visible, and registers itself with it as a screen listener and a menu item listener while
     * resumed.
     */
    public static interface PhotoViewCallbacks {
        void onPhotoRemoved(long photoId);
        void onFragmentVisible(Fragment fragment);
        boolean isFragmentActive(Fragment fragment);
        boolean isFragmentFullScreen(Fragment fragment);
        void toggleFullScreen();
        boolean isShowPhotoOnly();
        void updateMenuItems();
        int getActionBarHeight();
        void addScreenListener(PhotoViewListeners.OnScreenListener listener);
        void removeScreenListener(PhotoViewListeners.OnScreenListener listener);
        void addMenuItemListener(PhotoViewListeners.OnMenuItemListener listener);
        void removeMenuItemListener(PhotoViewListeners.OnMenuItemListener listener);
    }

    /**
     * Keys for the state written in onSaveInstanceState and read back in onCreate; the force-load
     * and downloadable entries are written only when their fields are non-null, so containsKey
     * tells "unset" apart from a stored value.
     */
    private static final String INTENT_KEY = "com.google.android.apps.plus.PhotoViewFragment.INTENT";
    private static final String FORCE_LOAD_KEY =
        "com.google.android.apps.plus.PhotoViewFragment.FORCE_LOAD";
    private static final String FRAGMENT_ID_KEY =
        "com.google.android.apps.plus.PhotoViewFragment.FRAGMENT_ID";
    private static final String DOWNLOADABLE_KEY =
        "com.google.android.apps.plus.PhotoViewFragment.DOWNLOADABLE";

    private EsAccount mAccount;
    private String mEventId;
    private Intent mIntent;
    private PhotoViewCallbacks mCallback;

    /** Container view for footer elements. The entire footer is visible or invisible. */
    private View mCommentView;

    /** The actual comment text area */
    private MentionMultiAutoCompleteTextView mCommentText;

    /**
     * A TextWatcher that listens to changes to mCommentText and enables or
     * disables mCommentButton as appropriate.
     */
    private TextWatcher mTextWatcher;
    private View mCommentButton;
    private View mFooterView;
    /**
     * Passed to PhotoViewLoader. It is set from the "refresh" extra on first creation or from
     * saved state, and cleared once a photo row has been delivered, so the force applies to the
     * first load only.
     */
    private Long mForceLoadId;
    /**
     * Filled from column 0 of the +1 cursor; together with owner and photo id it identifies the
     * photo for +1 requests and for the pending +1 check.
     */
    private long mAlbumId;
    /**
     * Zero means the photo has no server id and is known only by mPhotoUrl. In that case the menus
     * treat it as URL-only, downloadPhoto uses mPhotoUrl directly, setViewVisibility forces
     * fullscreen, and the automatic refresh asks for photo settings instead of the photo.
     */
    private long mPhotoId;
    /**
     * First entry of the serialized activity id list in the photo row; comment editing and comment
     * +1 requests are sent against it, and it stays null if the row has no list.
     */
    private String mActivityId;
    private String mOwnerId;
    private String mPhotoUrl;
    private String mDefaultAlbumName;
    /**
     * Minus one until the two-argument constructor sets it; it is saved and restored with the
     * instance state.
     */
    private int mFragmentId = -1;

    /** True when showing a placeholder image instead of a "real" photo */
    private boolean mIsPlaceHolder = true;

    /**
     * These three fields are consumed together in onResume, only when no profile photo bytes are
     * pending, and are cleared before the edit request is sent.
     */
    private String mPendingComment;
    private ArrayList<Data.Mention> mPendingMentions;
    private String mPendingCommentId;

    /**
     * Code of the operation that last opened the progress dialog. handleServiceCallback maps it to
     * an error text on failure, for example 20 to the comment post error and 31 or 32 to the tag
     * deny error, and on success with 23 it finishes the action mode.
     */
    private int mOperationType;

    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode; kept so that confirmed
     * comment and tag actions, and successful comment edits, can end the selection mode.
     */
    private MultiChoiceActionModeStub mActionMode;
    /**
     * Created with the fragment; it builds its multi-choice stub only on API 11 and above.
     */
    private final ActionModeCallback mActionCallback = new ActionModeCallback();

    /**
     * Last parsed +1 data of the photo; it is replaced only when the +1 cursor has a positive
     * count and a blob that parses.
     */
    private Data.PlusOneData mPlusOneData;
    /**
     * Null until the +1 cursor has been read. Null counts as "not +1'd" for the menus and blocks
     * toggling in canTogglePlusOne.
     */
    private Boolean mPlusOneByMe;
    /**
     * Cropped image returned by the photo picker; onResume uploads it as the profile photo and
     * clears the field so it is sent once.
     */
    private byte[] mPendingBytes;
    /**
     * Set on the first delivered photo row whether or not a request is made, so the automatic
     * server fetch happens at most once per fragment instance.
     */
    private boolean mAutoRefreshDone;
    private String mDisplayName;
    /**
     * Three states: null is unknown, otherwise whether downloads are allowed. It comes from saved
     * state, column 18 of the photo row or a photo settings request, and it is saved with the
     * instance state.
     */
    private Boolean mDownloadable;
    /**
     * Read from the "allow_plusone" extra with a default of true; it gates only the +1 item, not
     * removing an existing +1.
     */
    private boolean mAllowPlusOne;
    /**
     * Spinner taken from the action bar menu; updateView refreshes it, and onDestroyView drops the
     * reference.
     */
    private ProgressBar mProgressBarView;

    /**
     * Used when the framework recreates the fragment; onCreate then rebuilds mIntent from the
     * saved bundle.
     */
    public PhotoViewFragment() {
    }

    /**
     * The intent carries every photo extra that onCreate reads; the fragment id is kept and
     * written to the saved state.
     */
    public PhotoViewFragment(Intent intent, int fragmentId) {
        this();
        mIntent = intent;
        mFragmentId = fragmentId;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here means every later mCallback call can rely on the host implementing the
        // interface.
        if (!(activity instanceof PhotoViewCallbacks)) {
            throw new IllegalArgumentException("Activity must implement PhotoViewCallbacks");
        }
        mCallback = (PhotoViewCallbacks) activity;
    }

    @Override
    public void onDetach() {
        // Cleared on detach; updateMenuItems checks for null so it does not call into a detached
        // activity.
        mCallback = null;
        super.onDetach();
    }

    /** Reads the photo parameters from the saved state or the intent. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the intent's extras are saved, so a fresh Intent is built around them. The
        // "refresh" extra is read only on first creation, because after recreation the forced id
        // comes from FORCE_LOAD_KEY or stays null once consumed.
        if (savedInstanceState != null) {
            Bundle intentExtras = savedInstanceState.getBundle(INTENT_KEY);
            mIntent = new Intent().putExtras(intentExtras);
            mFragmentId = savedInstanceState.getInt(FRAGMENT_ID_KEY);
            if (savedInstanceState.containsKey(FORCE_LOAD_KEY)) {
                mForceLoadId = savedInstanceState.getLong(FORCE_LOAD_KEY);
            }
            if (savedInstanceState.containsKey(DOWNLOADABLE_KEY)) {
                mDownloadable = savedInstanceState.getBoolean(DOWNLOADABLE_KEY);
            }
        } else if (mIntent.hasExtra("refresh")) {
            mForceLoadId = mIntent.getLongExtra("refresh", 0);
        }

        // These reads follow both branches so fresh and restored instances use the same keys;
        // photo_id defaults to 0, which selects the URL-only paths.
        mAccount = mIntent.getParcelableExtra("account");
        mPhotoId = mIntent.getLongExtra("photo_id", 0);
        mOwnerId = mIntent.getStringExtra("owner_id");
        mEventId = mIntent.getStringExtra("event_id");
        mPhotoUrl = mIntent.getStringExtra("photo_url");
        mDisplayName = mIntent.getStringExtra("display_name");
        mDefaultAlbumName = mIntent.getStringExtra("album_name");
        mAllowPlusOne = mIntent.getBooleanExtra("allow_plusone", true);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates photo_fragment_view; mListView is used right after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.photo_fragment_view);

        // The footer holds the loading progress that onScrollDown checks before fetching more; it
        // is handed to the adapter, which places it in the list.
        mFooterView = inflater.inflate(R.layout.comment_loading_item, null);
        mAdapter = new PhotoViewAdapter(getActivity(), mListView, mAccount, null, this,
                new PhotoClickListener(getActivity(), mAccount),
                mDefaultAlbumName, mEventId, mFooterView);
        mListView.setAdapter(mAdapter);
        // Removed again in onGlobalLayout once the empty view exists, or in onDestroyView if that
        // never happens.
        mListView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        mCommentView = view.findViewById(R.id.footer_bar);
        mCommentButton = mCommentView.findViewById(R.id.footer_post_button);
        mCommentButton.setOnClickListener(this);

        mCommentText =
            (MentionMultiAutoCompleteTextView) mCommentView.findViewById(R.id.footer_text);
        // The comment box is given this fragment and the account; its text listeners are removed
        // and the view destroyed in onDestroyView.
        mCommentText.init(this, mAccount, null, null);

        // The watcher enables the post button only when the trimmed text is non-empty; the
        // setEnabled call below applies the same rule to text already present, since the watcher
        // fires only on later edits.
        mTextWatcher = new MyTextWatcher(mCommentButton);
        mCommentText.addTextChangedListener(mTextWatcher);
        // The keyboard's Done action is routed through performClick, so it takes the same path as
        // tapping the post button in onClick.
        mCommentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mCommentButton.performClick();
                    return true;
                }
                return false;
            }
        });
        // For example, a restored text of three spaces has trimmed length 0, so the button starts
        // disabled.
        mCommentButton.setEnabled(TextUtils.getTrimmedLength(mCommentText.getText()) > 0);

        // Switch to the list when the footer bar views gain focus.
        View.OnFocusChangeListener switchToListListener =
            ViewUtils.getListenerForSwitchToList(mListView);
        mCommentText.setOnFocusChangeListener(switchToListListener);
        mCommentButton.setOnFocusChangeListener(switchToListListener);

        // Sets the initial fullscreen, photo-only and footer state without animation, from the
        // activity's current flags.
        setViewVisibility(false);

        // Below API 11 comments are acted on through a long-press context menu. From API 11 the
        // list uses modal multi-choice with mActionCallback, and the action bar height is given to
        // the adapter if the callback is attached; later heights arrive through
        // onActionBarHeightCalculated.
        if (Build.VERSION.SDK_INT < 11) {
            registerForContextMenu(mListView);
        } else {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
            mListView.setMultiChoiceModeListener(mActionCallback.getCallback());
            if (mCallback != null) {
                mAdapter.setActionBarHeight(mCallback.getActionBarHeight());
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        // The service listener is unregistered in onPause, so completions that arrive while paused
        // are not handled by this fragment.
        EsService.registerListener(mEsListener);
        mCallback.addScreenListener(this);
        mCallback.addMenuItemListener(this);

        // initLoader reuses an existing loader with this id, so resuming does not restart the
        // photo query.
        getLoaderManager().initLoader(R.id.photo_view_photo_loader_id, null, this);

        // Do any work that arrived while we were in the background.
        if (mPendingBytes != null) {
            // The field is cleared before sending so the bytes go up only once; type 40 selects
            // the profile photo error text if the request fails.
            byte[] bytes = mPendingBytes;
            mPendingBytes = null;
            mNewerReqId = EsService.setProfilePhoto(getActivity(), mAccount, bytes);
            showProgressDialog(40, getString(R.string.set_profile_photo_pending));
        } else if (mPendingCommentId != null) {
            String commentId = mPendingCommentId;
            String content = mPendingComment;
            ArrayList<Data.Mention> mentions = mPendingMentions;
            mPendingCommentId = null;
            mPendingComment = null;
            mPendingMentions = null;
            mNewerReqId = EsService.editPhotoComment(getActivity(),
                    mAccount, mActivityId, getPicasaPhotoId(), commentId, content, mentions);
            // Type 23 finishes the action mode on success and shows the comment edit error on
            // failure.
            showProgressDialog(23);
        }

        super.onResume();
    }

    /**
     * Unregisters the service, screen and menu item listeners.
     */
    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mEsListener);
        mCallback.removeScreenListener(this);
        mCallback.removeMenuItemListener(this);
        // Lets the adapter release its current photo view state while the fragment is not visible.
        mAdapter.resetPhotoView();
    }

    @Override
    public void onDestroyView() {
        // Releases view references and listeners. mIsPlaceHolder is reset to true so a recreated
        // view shows the placeholder state until the next photo row arrives.
        mProgressBarView = null;
        mCommentView = null;
        mCommentText.removeTextChangedListener(mTextWatcher);
        mCommentText.setOnEditorActionListener(null);
        mCommentText.destroy();
        mCommentText = null;
        mCommentButton.setOnClickListener(null);
        mCommentButton = null;
        mIsPlaceHolder = true;
        mListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Clears the adapter's content as the list view goes away.
        mAdapter.clear();
        super.onDestroyView();
    }

    /** Record new intent in case the fragment is re-created (screen orientation change) */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing fragment-specific is saved when mIntent is null; the intent is stored as its
        // extras bundle, which onCreate wraps in a new Intent.
        super.onSaveInstanceState(outState);
        if (mIntent != null) {
            outState.putParcelable(INTENT_KEY, mIntent.getExtras());
            outState.putInt(FRAGMENT_ID_KEY, mFragmentId);
            if (mForceLoadId != null) {
                outState.putLong(FORCE_LOAD_KEY, mForceLoadId);
            }
            if (mDownloadable != null) {
                outState.putBoolean(DOWNLOADABLE_KEY, mDownloadable);
            }
        }
    }

    /**
     * Builds one of three loaders by id: the photo loader, which uses mForceLoadId, and two
     * provider queries keyed on mPhotoId with the account appended to the URI. Any other id
     * returns null.
     */
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        switch (id) {
            case R.id.photo_view_photo_loader_id:
                loader = new PhotoViewLoader(getActivity(),
                        mAccount, mOwnerId, mPhotoId, mPhotoUrl, mForceLoadId);
                break;
            case R.id.photo_view_shape_loader_id:
                Uri uri = EsProvider
                        .appendAccountParameter(
                                ContentUris.withAppendedId(
                                        EsProvider.PHOTO_SHAPES_BY_PHOTO_ID_URI, mPhotoId),
                                mAccount);
                loader = new EsCursorLoader(getActivity(), uri,
                        PhotoShapeQuery.PROJECTION, null, null, "shape_id");
                break;
            case R.id.photo_view_plus_one_loader_id:
                Uri plusOneUri = EsProvider
                        .appendAccountParameter(
                                ContentUris.withAppendedId(
                                        EsProvider.PHOTO_BY_PHOTO_ID_URI, mPhotoId),
                                mAccount);
                loader = new EsCursorLoader(getActivity(), plusOneUri,
                        PlusOneQuery.PROJECTION, null, null, null);
                break;
            default:
                break;
        }

        return loader;
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A load can finish after onDestroyView; with no list view there is nothing to bind.
        if (mListView == null) {
            return;
        }
        switch (loader.getId()) {
            case R.id.photo_view_photo_loader_id:
                Context context = getActivity();
                // An empty or missing photo row shows a toast and returns before the adapter is
                // updated, so the shape and +1 loaders are not started either.
                if (data == null || !data.moveToFirst()) {
                    Toast.makeText(context,
                            R.string.photo_view_load_error,
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                boolean isPlaceHolder = true;

                if (data != null && data.moveToFirst()) {
                    // Column 16 holds a serialized short string list; only the first activity id
                    // is used, and an empty list leaves mActivityId as it was.
                    byte[] activityIdData =
                        data.isNull(16)
                                ? null
                                : data.getBlob(16);
                    if (activityIdData != null) {
                        List<String> activityIds =
                            DbSerializer.deserializeShortStringList(activityIdData);
                        if (activityIds.size() > 0) {
                            // Use the first activity ID.
                            mActivityId = activityIds.get(0);
                        }
                    }

                    boolean isVideo = false;
                    // A video blob that fails to parse is treated as not needing a refresh.
                    byte[] videoData = data.isNull(13)
                            ? null
                            : data.getBlob(13);
                    // Refresh from the server while the video isn't final yet.
                    if (videoData != null) {
                        try {
                            Data.VideoData protobuf = Data.VideoData.parseFrom(videoData);
                            isVideo = protobuf.getStatus() != Data.VideoData.VideoStatus.FINAL;
                        } catch (InvalidProtocolBufferException e) {
                            // Nothing to do here
                        }
                    }
                    // Column 18 is read only while the flag is still unknown, so a value from
                    // saved state or from a photo settings reply wins; a NULL column keeps it
                    // unknown.
                    if (mDownloadable == null) {
                        mDownloadable = data.isNull(18)
                                ? null
                                : (data.getInt(18) == 1);
                    }

                    // An upload status of 2 marks the row as a placeholder, and column 7 is
                    // compared with the profile photo album name below.
                    int uploadStatus = data.getInt(17);
                    String albumId = data.getString(7);
                    isPlaceHolder = uploadStatus == 2;
                    boolean isProfilePhoto = "profile_photos".equals(albumId);
                    // A fetch is wanted for a placeholder, a non-final video or an unknown
                    // download flag, never for the "profile_photos" album, and only on the first
                    // row. For example, a placeholder in an ordinary album on first load gives
                    // true; a request is then sent only if none is already outstanding in
                    // mOlderReqId.
                    boolean needPhoto = (isPlaceHolder || isVideo || mDownloadable == null)
                            && !isProfilePhoto
                            && !mAutoRefreshDone;
                    mAutoRefreshDone = true;
                    if (needPhoto && mOlderReqId == null) {
                        // With no photo id only the owner's photo settings are requested;
                        // onGetPhotoSettings then fills mDownloadable and refreshes the menu.
                        if (mPhotoId == 0L) {
                            mOlderReqId = EsService.getPhotoSettings(context, mAccount,
                                    mOwnerId);
                        } else {
                            mOlderReqId = EsService.getPhoto(context, mAccount,
                                    mOwnerId, mPhotoId);
                        }
                    }
                }
                // Cleared once a row arrives so it is not saved in onSaveInstanceState and is not
                // passed to any loader created later.
                mForceLoadId = null;
                mAdapter.swapCursor(data);
                mAdapter.notifyDataSetChanged();
                mIsPlaceHolder = isPlaceHolder;
                // The selection mode's menu depends on the cursor, so it is prepared again after a
                // new cursor is swapped in.
                if (Build.VERSION.SDK_INT >= 11) {
                    if (mActionMode != null) {
                        mActionMode.invalidate();
                    }
                }
                updateMenuItems();
                // Shape and +1 data are loaded only after a valid photo row; on later deliveries
                // initLoader keeps the existing loaders.
                getLoaderManager().initLoader(R.id.photo_view_shape_loader_id, null, this);
                getLoaderManager().initLoader(R.id.photo_view_plus_one_loader_id, null, this);
                // Reapplies fullscreen and footer state, since the adapter's allowComments may
                // have changed with the new cursor.
                setViewVisibility(false);
                break;
            case R.id.photo_view_shape_loader_id:
                context = getActivity();
                // The shape cursor is bound as is, including a null cursor.
                mAdapter.bindScroller(context, data);
                break;
            case R.id.photo_view_plus_one_loader_id:
                // Boolean values made by autoboxing are the cached TRUE and FALSE objects, so this
                // reference comparison detects a change. For example, null to false triggers a
                // refresh, while false to false does not.
                Boolean orig_plusOne = mPlusOneByMe;
                if (data != null && data.moveToFirst()) {
                    byte[] plusOneData = data.isNull(1)
                            ? null : data.getBlob(1);
                    int plusOneCount = data.isNull(2)
                            ? 0 : data.getInt(2);
                    // Album id from column 0, needed by +1 requests.
                    mAlbumId = data.getLong(0);
                    try {
                        // A zero count or a null blob means not +1'd by the viewer; a blob that
                        // fails to parse leaves both fields unchanged.
                        if (plusOneCount > 0 && plusOneData != null) {
                            mPlusOneData = Data.PlusOneData.parseFrom(plusOneData);
                            mPlusOneByMe = mPlusOneData.getPlusonedByViewer();
                        } else {
                            mPlusOneByMe = false;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // ignore
                    }
                }

                if (orig_plusOne != mPlusOneByMe) {
                    updateMenuItems();
                    updateView(getView());
                }
                break;
        }
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Routes clicks from the post button, the tag list toggle and the approve and deny buttons;
     * any other view, such as the photo itself, goes to the default case.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.footer_post_button: {
                // Untrimmed text is checked here, while the watcher uses trimmed length; an empty
                // string disables the button instead of posting.
                String comment = mCommentText.getText().toString();
                if (comment.length() > 0) {
                    // Type 20 selects the comment post error; on success
                    // onCreatePhotoCommentComplete clears the text box.
                    mNewerReqId = EsService.createPhotoComment(getActivity(),
                            mAccount, getPicasaPhotoId(), comment, mCommentText.getMentions());
                    SoftInput.hide(mCommentView);
                    showProgressDialog(20);
                } else {
                    mCommentButton.setEnabled(false);
                }
                break;
            }
            case R.id.photo_tag_list_toggle:
                mAdapter.toggleTags();
                break;
            case R.id.tag_approve:
                // The adapter stores the shape id on the button as a tag; approve uses type 30 and
                // deny type 31 for the error text.
                Long shapeId = (Long) v.getTag(R.id.tag_shape_id);
                mNewerReqId = EsService.nameTagApproval(getActivity(), mAccount,
                        mOwnerId, mPhotoId, shapeId, true);
                showProgressDialog(30);
                break;
            case R.id.tag_deny:
                shapeId = (Long) v.getTag(R.id.tag_shape_id);
                mNewerReqId = EsService.nameTagApproval(getActivity(), mAccount,
                        mOwnerId, mPhotoId, shapeId, false);
                showProgressDialog(31);
                break;
            default:
                // With no photo bound the only reaction is to leave fullscreen; entering
                // fullscreen is not allowed.
                if (!mAdapter.isPhotoBound()) {
                    if (mCallback.isFragmentFullScreen(this)) {
                        mCallback.toggleFullScreen();
                    }
                    break;
                }

                // Are we viewing a video?
                if (mAdapter.isVideo() && mCallback.isFragmentFullScreen(this)) {
                    // A video plays only when the adapter reports it ready; otherwise a long toast
                    // explains it is not ready yet.
                    if (mAdapter.isVideoReady()) {
                        Intent intent = Intents.getVideoViewActivityIntent(getActivity(),
                                mAccount, mOwnerId, mPhotoId, mAdapter.getVideoData());
                        startActivity(intent);
                    } else {
                        String errorText = getString(R.string.photo_view_video_not_ready);
                        Toast.makeText(getActivity(), errorText, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Default action when you click on the photo
                    mCallback.toggleFullScreen();
                }
                break;
        }
    }

    @Override
    protected void onScrollDown() {
        // More data is fetched only while the footer's progress is visible and no photo fetch is
        // outstanding, so repeated scroll events start at most one request.
        View progress = mFooterView.findViewById(R.id.list_empty_progress);
        if (progress.getVisibility() != View.GONE) {
            if (mOlderReqId == null) {
                mOlderReqId = EsService.getPhoto(getActivity(), mAccount, mOwnerId, mPhotoId);
            }
        }
    }

    /**
     * Static so it holds only the button and not the fragment.
     */
    private static class MyTextWatcher implements TextWatcher {
        private final View mCommentButton;

        private MyTextWatcher(View commentButton) {
            mCommentButton = commentButton;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        public void afterTextChanged(Editable s) {
            // Trimmed length ignores leading and trailing whitespace, so "  hi " enables the
            // button and "   " disables it.
            mCommentButton.setEnabled(TextUtils.getTrimmedLength(s) > 0);
        }
    }

    /**
     * Builds a fresh id message from mOwnerId and mPhotoId on each call; used by comment creation
     * and comment editing.
     */
    private Network.MediaReference.PicasaPhotoId getPicasaPhotoId() {
        Network.MediaReference.PicasaPhotoId.Builder id =
                Network.MediaReference.PicasaPhotoId.newBuilder();
        id.setFocusObfuscatedOwnerId(mOwnerId);
        id.setPhotoId(mPhotoId);
        return id.build();
    }

    /**
     * Runs on every layout until the empty view exists, then updates the view once and unregisters
     * itself.
     */
    public void onGlobalLayout() {
        View view = getView();
        // Find out if our main view has been inflated yet
        View refreshableView = view.findViewById(android.R.id.empty);
        if (refreshableView != null) {
            updateView(view);
            mListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    /**
     * The passed flags are not used; setViewVisibility reads the current state from mCallback and
     * applies it without animation.
     */
    public void onFullScreenChanged(boolean fullScreen, boolean showPhotoOnly) {
        if (!mCallback.isFragmentActive(this)) {
        }
        setViewVisibility(false);
    }

    /**
     * An inactive page resets its adapter views; the active page reports itself visible and, below
     * API 11, asks the activity to refresh its menu.
     */
    public void onViewActivated() {
        if (!mCallback.isFragmentActive(this)) {
            mAdapter.resetViews();
        } else {
            mCallback.onFragmentVisible(this);
            if (Build.VERSION.SDK_INT < 11) {
                updateMenuItems();
            }
        }
    }

    /**
     * Only the active page may intercept a horizontal move; the adapter decides from the starting
     * point.
     */
    public boolean onInterceptMoveLeft(float origX, float origY) {
        if (!mCallback.isFragmentActive(this)) {
            return false;
        }
        return mAdapter.interceptMoveLeft(origX, origY);
    }

    public boolean onInterceptMoveRight(float origX, float origY) {
        if (!mCallback.isFragmentActive(this)) {
            return false;
        }
        return mAdapter.interceptMoveRight(origX, origY);
    }

    /**
     * Forwards the measured action bar height to the adapter so it can lay content out below the
     * bar.
     */
    public void onActionBarHeightCalculated(int height) {
        mAdapter.setActionBarHeight(height);
    }

    /**
     * False before the view is inflated; afterwards true until the adapter has a photo bound.
     */
    @Override
    protected boolean isEmpty() {
        View view = getView();
        // Find out if our main view has been inflated yet
        View emptyView = view != null ? view.findViewById(android.R.id.empty) : null;
        return (emptyView != null) && !mAdapter.isPhotoBound();
    }

    /**
     * Null means the +1 state is not known yet, which counts as not +1'd.
     */
    private boolean hasPlusOned() {
        return mPlusOneByMe == null ? false : mPlusOneByMe;
    }

    /**
     * Requires a known +1 state and no +1 request already pending for this photo, which stops a
     * second toggle from starting before the first completes.
     */
    private boolean canTogglePlusOne() {
        return (mPlusOneByMe != null)
                && !EsService.isPhotoPlusOnePending(mOwnerId, mAlbumId, mPhotoId);
    }

    /**
     * Unknown (null) counts as not downloadable.
     */
    private boolean canDownload() {
        return (mDownloadable != null) && mDownloadable;
    }

    /**
     * Keeps the spinner for later updateView calls and refreshes the view now if it exists.
     */
    public void onUpdateProgressView(ProgressBar progressBarView) {
        mProgressBarView = progressBarView;
        updateSpinner(mProgressBarView);
        final View myView = getView();

        if (myView != null) {
            updateView(myView);
        }
    }

    /**
     * Applies the same +1 and download rules as onPrepareOptionsMenu to a title bar menu; an
     * inactive page returns false and leaves the menu untouched.
     */
    public boolean onPrepareTitlebarButtons(Menu menu) {
        if(!mCallback.isFragmentActive(this)) {
            return false;
        }

        Uri url = mPhotoUrl != null ? Uri.parse(mPhotoUrl) : null;
        // remote means a server id and a URL that is not a MediaStore URI. Because && binds
        // tighter than ||, mine is true for the account's own photos, or for an ownerless
        // MediaStore photo.
        boolean remote = mPhotoId != 0 && !MediaStoreUtils.isMediaStoreUri(url);
        boolean mine = mAccount.isMyGaiaId(mOwnerId) || mOwnerId == null
                && MediaStoreUtils.isMediaStoreUri(url);
        // For example, no photo id with a URL gives urlOnly and allows download; a remote photo of
        // someone else with mDownloadable still null does not.
        boolean urlOnly = mPhotoId == 0 && url != null;
        boolean download = urlOnly || (remote && (mine || canDownload()));
        if (hasPlusOned()) {
            setVisible(menu, R.id.remove_plus1, true);
            setVisible(menu, R.id.plus1, false);
        } else {
            setVisible(menu, R.id.remove_plus1, false);
            setVisible(menu, R.id.plus1, mAllowPlusOne && remote);
        }
        setVisible(menu, R.id.download_photo, download);
        return true;
    }

    /**
     * Only the active page inflates its menu. From API 11 the spinner is taken from the progress
     * item's action view and handed to onUpdateProgressView.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!mCallback.isFragmentActive(this)) {
            return;
        }
        inflater.inflate(R.menu.photo_view_menu, menu);

        if (Build.VERSION.SDK_INT >= 11) {
            final ProgressBar progressBarView = (ProgressBar) menu.
                    findItem(R.id.action_bar_progress_spinner).
                    getActionView().findViewById(R.id.action_bar_progress_spinner_view);
            onUpdateProgressView(progressBarView);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (!mCallback.isFragmentActive(this)) {
            return;
        }

        // A shape the adapter reports as approved for the viewer makes the photo "tagged", which
        // enables setting it as profile photo and removing the tag.
        final Long approvedShapeId = mAdapter == null
                ? null : mAdapter.getMyApprovedShapeId();
        boolean tagged = approvedShapeId != null;
        Uri url = mPhotoUrl != null ? Uri.parse(mPhotoUrl) : null;
        boolean remote = mPhotoId != 0 && !MediaStoreUtils.isMediaStoreUri(url);
        boolean urlOnly = mPhotoId == 0 && url != null;
        boolean mine = mAccount.isMyGaiaId(mOwnerId)
                || mOwnerId == null && MediaStoreUtils.isMediaStoreUri(url);
        // Only photos opened from the "camera_sync_created" stream can be shared.
        String stream = mIntent.getStringExtra("stream_id");
        boolean isInstantUpload = "camera_sync_created".equals(stream);
        // Same download rule as in onPrepareTitlebarButtons.
        boolean download = urlOnly || (remote && (mine || canDownload()));

        if (Build.VERSION.SDK_INT < 11) {
            // No +1 actions before API level 11.
            setVisible(menu, R.id.remove_plus1, false);
            setVisible(menu, R.id.plus1, false);
        } else {
            if (hasPlusOned()) {
                setVisible(menu, R.id.remove_plus1, true);
                setVisible(menu, R.id.plus1, false);
            } else {
                setVisible(menu, R.id.remove_plus1, false);
                setVisible(menu, R.id.plus1, mAllowPlusOne && remote);
            }
        }

        setVisible(menu, R.id.share_photo, isInstantUpload);
        // Report appears only for other people's remote photos, and refresh only for remote ones;
        // set wallpaper and delete require ownership.
        setVisible(menu, R.id.set_profile_photo, mine || tagged);
        setVisible(menu, R.id.set_wallpaper_photo, mine);
        setVisible(menu, R.id.delete_photo, mine);
        setVisible(menu, R.id.download_photo, download);
        setVisible(menu, R.id.report_photo, !mine && remote);
        setVisible(menu, R.id.refresh_photo, remote);
        setVisible(menu, R.id.remove_tag, tagged);
    }

    /**
     * An inactive page returns false so the selection is passed on to another handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!mCallback.isFragmentActive(this)) {
            return false;
        }

        final Activity activity = getActivity();
        switch (item.getItemId()) {
            case android.R.id.home: {
                ((EsFragmentActivity) activity).onTitlebarLabelClick();
                break;
            }

            case R.id.settings: {
                final Intent settingsIntent = Intents.getSettingsActivityIntent(activity, mAccount);
                startActivity(settingsIntent);
                break;
            }

            case R.id.feedback: {
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(getActivity());
                break;
            }

            case R.id.help: {
                Intent helpIntent = new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(
                        activity, "plus_photos"));
                startExternalActivity(helpIntent);
                break;
            }
            case R.id.share_photo: {
                Uri url = mPhotoUrl != null ? Uri.parse(mPhotoUrl) : null;
                // A MediaStore URI is passed as the file path and any other URL as the image URL,
                // never both.
                Uri filePath = MediaStoreUtils.isMediaStoreUri(url) ? url : null;
                String imageUrl = filePath != null ? null : mPhotoUrl;
                final MediaRef ref = new MediaRef(mOwnerId, mPhotoId, imageUrl, filePath,
                        MediaRef.MediaType.IMAGE);
                final ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>();
                mediaRefs.add(ref);
                final Context context = getActivity();
                final Intent intent = Intents.getPostActivityIntent(context, mAccount, mediaRefs);
                startActivity(intent);
                break;
            }
            case R.id.plus1: {
                // Ignored while the +1 state is unknown or a +1 request for this photo is pending.
                if (canTogglePlusOne()) {
                    EsService.photoPlusOne(getActivity(), mAccount, mOwnerId, mAlbumId, mPhotoId,
                            true);
                }
                break;
            }
            case R.id.remove_plus1: {
                if (canTogglePlusOne()) {
                    EsService.photoPlusOne(getActivity(), mAccount, mOwnerId, mAlbumId, mPhotoId,
                            false);
                }
                break;
            }
            case R.id.set_profile_photo: {
                Uri photoUrl = mPhotoUrl != null ? Uri.parse(mPhotoUrl) : null;
                // Same local or remote split as for sharing; the picker runs under request code 1,
                // which onActivityResult handles.
                Uri photoUri = MediaStoreUtils.isMediaStoreUri(photoUrl) ? photoUrl : null;
                String remotePhotoUrl = photoUri != null ? null : mPhotoUrl;
                MediaRef photoRef = new MediaRef(mOwnerId, mPhotoId, remotePhotoUrl, photoUri,
                        MediaRef.MediaType.IMAGE);
                Intent intent = Intents.getPhotoPickerIntent(getActivity(), mAccount,
                        mDisplayName, photoRef, true, 1);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.set_wallpaper_photo: {
                // Type 41 is not matched in handleServiceCallback; the task below hides the dialog
                // itself when it completes.
                showProgressDialog(41, getString(R.string.set_wallpaper_photo_pending));
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected void onPostExecute(Boolean result) {
                        Resources res = PhotoViewFragment.this.getResources();
                        String resultText = result ? res.getString(
                                R.string.set_wallpaper_photo_success) : res.getString(
                                R.string.set_wallpaper_photo_error);
                        Toast.makeText(activity, resultText, Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }

                    @Override
                    protected Boolean doInBackground(Void... params) {
                        try {
                            Bitmap bitmap = mAdapter.getPhotoImage();
                            if (bitmap != null) {
                                WallpaperManager wm =
                                    WallpaperManager.getInstance(getActivity());
                                wm.setBitmap(bitmap);
                                return true;
                            }
                        } catch (IOException e) {
                            Log.e("PhotoViewFragment", "Exception setting wallpaper", e);
                        }

                        return false;
                    }

                }.execute();
                break;
            }
            case R.id.remove_tag: {
                // The dialog's tag "remove_tag" selects the branch taken in onDialogPositiveClick
                // when the user confirms.
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                        getString(R.string.menu_remove_tag),
                        getString(R.string.remove_tag_question),
                        getString(R.string.ok),
                        getString(R.string.cancel));
                dialog.setTargetFragment(this, 0);
                dialog.show(getFragmentManager(), "remove_tag");
                break;
            }
            case R.id.refresh_photo: {
                refresh();
                break;
            }
            case R.id.delete_photo: {
                Resources res = getResources();
                Uri photoUrl = mPhotoUrl != null ? Uri.parse(mPhotoUrl) : null;
                Uri photoUri = MediaStoreUtils.isMediaStoreUri(photoUrl) ? photoUrl : null;
                // The message differs for a local MediaStore photo and a remote one; quantity 1
                // because a single photo is deleted.
                int message = photoUri == null ? R.plurals.delete_remote_photo_dialog_message
                        : R.plurals.delete_local_photo_dialog_message;
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                    res.getQuantityString(R.plurals.delete_photo_dialog_title, 1),
                    res.getQuantityString(message, 1),
                    res.getQuantityString(R.plurals.delete_photo, 1),
                    getString(R.string.cancel));
                dialog.setTargetFragment(this, 0);
                dialog.show(getFragmentManager(), "remove_dialog");
                break;
            }
            case R.id.report_photo: {
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                        getString(R.string.menu_report_photo),
                        getString(R.string.report_photo_question),
                        getString(R.string.ok),
                        getString(R.string.cancel));
                dialog.setTargetFragment(this, 0);
                dialog.show(getFragmentManager(), "report_dialog");
                break;
            }
            case R.id.download_photo: {
                downloadPhoto(activity, true);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Picks the source URL: mPhotoUrl when there is no photo id, otherwise the adapter's media
     * reference. FIFE-hosted URLs get the "d" option for the full photo or a 2048 size; others go
     * through the image proxy with -1 for full size or 2048. A null result shows an error toast,
     * and with no adapter nothing happens.
     */
    public void downloadPhoto(Context context, boolean fullPhoto) {
        if (mAdapter != null) {
            final MediaRef mediaRef = mAdapter.getPhotoRef();
            String albumName = mAdapter.getAlbumName();

            String mediaUrl = null;
            // If we are downloading a non-cloud photo, then mPhotoUrl already contains
            // the correct URL to use. Else, get the URL from the media reference.
            if (mPhotoId == 0) {
                mediaUrl = mPhotoUrl;
            } else if (mediaRef != null) {
                mediaUrl = mediaRef.getUrl();
            }

            String urlToDownload = null;
            if (FIFEUtil.isFifeHostedUrl(mediaUrl)) {
                if (fullPhoto) {
                    final Uri sourceUri = FIFEUtil.setImageUrlOptions("d", mediaUrl);
                    urlToDownload = sourceUri.toString();
                } else {
                    urlToDownload = FIFEUtil.setImageUrlSize(2048,
                            mediaUrl, false);
                }
            } else {
                final int size = fullPhoto ? -1 : 2048;
                urlToDownload = ImageProxyUtil.setImageUrlSize(size, mediaUrl);
            }

            if (urlToDownload != null) {
                if (EsLog.isLoggable("PhotoViewFragment", Log.DEBUG)) {
                    Log.d("PhotoViewFragment", "Downloading image from: " + urlToDownload);
                }

                // Type 42 is set with the dialog; onSavePhoto matches the id, hides the dialog and
                // reports the result.
                mNewerReqId = EsService.savePhoto(context, mAccount, urlToDownload, fullPhoto,
                        albumName);
                showProgressDialog(42, getString(R.string.download_photo_pending));
            } else {
                String resultText = getResources().getString(R.string.download_photo_error);
                Toast.makeText(context, resultText, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * From API 12 the file is listed in DownloadManager, and an IllegalArgumentException from that
     * call is only logged. The media scanner broadcast is sent on every API level.
     */
    private void addDownloadToSystem(Context context, File file, String name, String mimeType) {
        if (Build.VERSION.SDK_INT >= 12) {
            try {
                DownloadManager dm = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                String path = file.getAbsolutePath();
                long length  = file.length();
                dm.addCompletedDownload(file.getName(), name, true, mimeType, path, length, false);
            } catch (IllegalArgumentException e){
                Log.w("PhotoViewFragment", "Could not add photo to the " +
                        "Downloads application", e);
            }
        }

        // Force the system to update the list of media files
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.parse(file.toURI().toString()));
        context.sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: {
                // The cropped profile photo is uploaded in onResume().
                if (resultCode == Activity.RESULT_OK) {
                    // A canceled picker leaves mPendingBytes unchanged.
                    mPendingBytes = data.getByteArrayExtra("data");
                }
                break;
            }
        }
    }

    /**
     * Switches between the hide and show helpers, passing the animation choice through.
     */
    private void hideFooter(boolean hide, boolean animate) {
        if (hide) {
            hideFooterView(animate);
        } else {
            showFooterView(animate);
        }
    }

    /**
     * Does nothing if the footer is already gone; the keyboard is hidden and the pull-down
     * animation applied only when animating.
     */
    private void hideFooterView(boolean animate) {
        if (mCommentView.getVisibility() != View.GONE) {
            if (animate) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.pull_down);
                SoftInput.hide(mCommentView);
                mCommentView.setAnimation(anim);
            }
            mCommentView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if the footer is already visible; the pull-up animation is applied only when
     * animating.
     */
    private void showFooterView(boolean animate) {
        if (mCommentView.getVisibility() != View.VISIBLE) {
            if (animate) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.pull_up);
                mCommentView.setAnimation(anim);
            }
            mCommentView.setVisibility(View.VISIBLE);
        }
    }

    private void setViewVisibility(boolean animate) {
        // A photo without a server id is always treated as fullscreen. The footer hides when
        // fullscreen, photo-only or comments are not allowed; for example, mPhotoId 0 gives
        // fullscreen and a hidden footer.
        boolean isFullScreen = mCallback.isFragmentFullScreen(this) || (mPhotoId == 0);
        boolean showPhotoOnly = mCallback.isShowPhotoOnly();
        boolean hideFooter = isFullScreen || showPhotoOnly || !mAdapter.allowComments();
        mAdapter.setFullScreen(isFullScreen, animate);
        mAdapter.setShowPhotoOnly(showPhotoOnly);
        hideFooter(hideFooter, animate);
    }

    /**
     * Offers actions only for rows of view type 3. Item ids 2, 3 and 4 are shared with
     * onContextItemSelected and the action mode: an own comment can be edited, another's reported,
     * and delete appears when either the photo or the comment is the viewer's.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info;
        try {
            info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException e) {
            return;
        }

        int viewType = mAdapter.getItemViewType(info.position);
        if (viewType != 3) {
            return;
        }

        // The return value is ignored; the position-less getters that follow are read after this
        // call.
        mAdapter.getItem(info.position);
        menu.setHeaderTitle(getString(R.string.stream_someones_comment,
                mAdapter.getAuthorName()));

        boolean isCommentMine = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());

        if (isCommentMine) {
            menu.add(0, 2, 0, getText(R.string.menu_edit_comment));
        } else {
            menu.add(0, 4, 0, getString(R.string.menu_report_abuse));
        }

        boolean isPhotoMine = mAccount.isMyGaiaId(mOwnerId);
        if (isPhotoMine || isCommentMine) {
            menu.add(0, 3, 0, getString(R.string.menu_delete_comment));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (!mCallback.isFragmentActive(this)) {
            return false;
        }

        AdapterView.AdapterContextMenuInfo info;
        try {
            info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException ex) {
            return false;
        }

        // Position 0 is never a comment row here, so it is passed on.
        if (info.position == 0) {
            // this is not for us to handle
            return false;
        }

        mAdapter.getItem(info.position);
        // The comment id is read after getItem selects the row, as in the context menu.
        String commentId = mAdapter.getCommentId();

        switch (item.getItemId()) {
            case 2: {
                String content = mAdapter.getCommentContentHtml();
                openCommentEditor(commentId, content);
                return true;
            }
            case 3: {
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                        getString(R.string.menu_delete_comment),
                        getString(R.string.comment_delete_question),
                        getString(R.string.ok),
                        getString(R.string.cancel));
                dialog.setTargetFragment(this, 0);
                String[] commentIds = new String[] { commentId };
                // Comment ids travel in the dialog's arguments and come back as args in
                // onDialogPositiveClick.
                dialog.getArguments().putStringArray("comments", commentIds);
                dialog.show(getFragmentManager(), "remove_comment");
                return true;
            }
            case 4: {
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                        getString(R.string.menu_report_abuse),
                        getString(R.string.comment_report_question),
                        getString(R.string.ok),
                        getString(R.string.cancel));
                dialog.setTargetFragment(this, 0);
                String[] commentIds = new String[] { commentId };
                dialog.getArguments().putStringArray("comments", commentIds);
                dialog.show(getFragmentManager(), "report_comment");
                return true;
            }
            case 5: {
                // Adding a +1 sends no +1 id; removing one below sends the id from the comment's
                // data when present, otherwise null.
                EsService.plusOneComment(getActivity(), mAccount, mActivityId, commentId, null,
                        true);
                return true;
            }
            case 6: {
                Data.PlusOneData plusOneData = mAdapter.getPlusOneData();
                String plusOneId = plusOneData != null && plusOneData.hasPlusoneId()
                        ? plusOneData.getPlusoneId() : null;
                EsService.plusOneComment(getActivity(), mAccount, mActivityId, commentId,
                        plusOneId, false);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        // Delete and report act on this single photo. Each branch sets mNewerReqId and the
        // progress type that the service listener later uses.
        ArrayList<Long> photoIds = new ArrayList<Long>(1);
        photoIds.add(mPhotoId);
        if ("remove_dialog".equals(tag)) {
            final Context context = getActivity();
            mNewerReqId = EsService.photoAction(context, mAccount,
                    mOwnerId, photoIds, Network.PhotoActionRequest.Type.DELETE);
            // Type 2 with the delete pending text; onPhotoActionComplete chains a local delete on
            // success.
            showProgressDialog(2, context.getResources().
                    getQuantityString(R.plurals.delete_photo_pending, 1));
        } else if ("report_dialog".equals(tag)) {
            mNewerReqId = EsService.photoAction(getActivity(), mAccount,
                    mOwnerId, photoIds, Network.PhotoActionRequest.Type.REPORT_SPAM);
            showProgressDialog(1);
        } else if ("remove_comment".equals(tag)) {
            // Comment and tag actions end an open selection mode first so stale checks do not
            // remain.
            if (Build.VERSION.SDK_INT >= 11) {
                if (mActionMode != null) {
                    mActionMode.finish();
                }
            }
            mNewerReqId = EsService.deletePhotoComments(getActivity(), mAccount,
                    mPhotoId, args.getStringArray("comments"));
            showProgressDialog(22);
        } else if ("report_comment".equals(tag)) {
            if (Build.VERSION.SDK_INT >= 11) {
                if (mActionMode != null) {
                    mActionMode.finish();
                }
            }
            mNewerReqId = EsService.reportPhotoComments(getActivity(), mAccount,
                    mPhotoId, args.getStringArray("comments"),
                    args.getBoolean("delete", false), true);
            showProgressDialog(21);
        } else if ("remove_tag".equals(tag)) {
            if (Build.VERSION.SDK_INT >= 11) {
                if (mActionMode != null) {
                    mActionMode.finish();
                }
            }
            // The approved shape is read again at confirm time; if none remains, no request is
            // sent and no dialog shown.
            Long shapeId = mAdapter.getMyApprovedShapeId();
            if (shapeId != null) {
                mNewerReqId = EsService.nameTagApproval(getActivity(), mAccount,
                        mOwnerId, mPhotoId, shapeId, false);
                showProgressDialog(32);
            }
        }
    }

    @Override
    public void onDialogNegativeClick(Bundle args, String tag) {
    }

    @Override
    public void onDialogCanceled(Bundle args, String tag) {
    }

    /**
     * Missing items are skipped, so the same code works with menus that lack some ids.
     */
    private void setVisible(Menu menu, int itemId, boolean visible) {
        final MenuItem item = menu.findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    private void updateMenuItems() {
        if (mCallback != null) {
            mCallback.updateMenuItems();
        }
    }

    /**
     * Chooses by priority: loading progress, then bound content, then the placeholder message,
     * then the network error. For example, not loading, not bound and mIsPlaceHolder false shows
     * photo_network_error. Does nothing before the empty view exists.
     */
    private void updateView(View view) {
        // Find out if our main view has been inflated yet
        View refreshableView = view != null ? view.findViewById(android.R.id.empty) : null;
        if (refreshableView != null) {
            boolean photoBound = mAdapter.isPhotoBound();
            boolean photoLoading = mAdapter.isPhotoLoading();
            if (photoLoading) {
                showEmptyViewProgress(view);
            } else if (photoBound) {
                showContent(view);
            } else if (mIsPlaceHolder) {
                setupEmptyView(view, R.string.photo_view_placeholder_image);
                showEmptyView(view);
            } else {
                setupEmptyView(view, R.string.photo_network_error);
                showEmptyView(view);
            }
            updateSpinner(mProgressBarView);
        }
    }

    /**
     * The new request id goes into mOlderReqId, so onGetPhoto updates the view when it completes.
     */
    private void refresh() {
        mOlderReqId = EsService.getPhoto(getActivity(), mAccount, mOwnerId, mPhotoId);
        updateView(getView());
    }

    private void showProgressDialog(int type) {
        showProgressDialog(type, getString(R.string.post_operation_pending));
    }

    /**
     * The type is stored even when detached, but the activity-managed dialog is shown only while
     * an activity exists.
     */
    private void showProgressDialog(int type, String progressText) {
        mOperationType = type;
        Bundle args = new Bundle();
        args.putString("dialog_message", progressText);
        Activity activity = getActivity();
        if (activity != null) {
            activity.showDialog(R.id.photo_view_pending_dialog, args);
        }
    }

    private void hideProgressDialog() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.dismissDialog(R.id.photo_view_pending_dialog);
        }
    }

    /**
     * Returns true only when the matching request failed and an error toast was shown. Returning
     * false therefore means either not this request or success, so callers check the id first
     * before treating false as success. For example, a failed request with type 32 shows the tag
     * deny error.
     */
    private boolean handleServiceCallback(int id, ServiceResult result) {
        if (mNewerReqId == null || mNewerReqId != id) {
            return false;
        }

        mNewerReqId = null;
        // The dialog is hidden and the id cleared for both success and failure.
        hideProgressDialog();
        if (result == null || !result.hasError()) {
            switch (mOperationType) {
                case 23:
                    if (mActionMode != null) {
                        mActionMode.finish();
                    }
                    break;
            }
            return false;
        }

        Resources res = getResources();
        String errorStr = null;

        switch (mOperationType) {
            case 30: {
                errorStr = res.getString(R.string.photo_tag_approve_error);
                break;
            }
            case 31:
            case 32: {
                errorStr = res.getString(R.string.photo_tag_deny_error);
                break;
            }
            case 40:
                errorStr = res.getString(R.string.set_profile_photo_error);
                break;
            case 2:
                errorStr = res.getString(R.string.remove_photo_error);
                break;
            case 20:
                errorStr = res.getString(R.string.comment_post_error);
                break;
            case 22:
                errorStr = res.getString(R.string.comment_delete_error);
                break;
            case 23:
                errorStr = res.getString(R.string.comment_edit_error);
                break;
            case 1:
                errorStr = res.getString(R.string.report_photo_error);
                break;
            case 21:
                errorStr = res.getString(R.string.comment_moderate_error);
                break;
            default:
                errorStr = res.getString(R.string.operation_failed);
                break;
        }

        Toast.makeText(getActivity(), errorStr, Toast.LENGTH_SHORT).show();
        return true;
    }

    /** Listener for service requests. */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public void onCreatePhotoCommentComplete(int id, EsAccount account, ServiceResult result) {
            // Checked before handleServiceCallback, which clears mNewerReqId; the text is kept on
            // failure so the comment can be sent again.
            if (mNewerReqId != null && mNewerReqId == id
                    && (result == null || !result.hasError()) && mCommentText != null) {
                mCommentText.setText(null);
            }
            handleServiceCallback(id, result);
        }

        @Override
        public void onDeletePhotoCommentsComplete(int id, EsAccount account, ServiceResult result) {
            handleServiceCallback(id, result);
        }

        @Override
        public void onReportPhotoCommentsComplete(int id, EsAccount account, ServiceResult result) {
            handleServiceCallback(id, result);
        }

        @Override
        public void onEditPhotoCommentComplete(int id, EsAccount account, ServiceResult result) {
            handleServiceCallback(id, result);
        }

        @Override
        public void onPlusOneComment(int requestId, EsAccount account, String plusOneId,
                String commentId, boolean plusonedByViewer, ServiceResult result) {
            // No request id is checked, so errors for any comment +1 are shown while this listener
            // is registered.
            if (result != null && result.hasError()) {
                final int errorMsgId = plusonedByViewer ? R.string.plusone_error
                        : R.string.delete_plusone_error;
                Toast.makeText(getActivity(), errorMsgId, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSetProfilePhotoComplete(int id, EsAccount account, ServiceResult result) {
            handleServiceCallback(id, result);
        }

        @Override
        public void onGetPhoto(int requestId, EsAccount account, long photoId, ServiceResult result) {
            // Only the fetch this fragment started updates the view; the cursor itself refreshes
            // through the loader.
            if (mOlderReqId != null && mOlderReqId == requestId) {
                mOlderReqId = null;
                View view = getView();
                if (view != null) {
                    updateView(view);
                }
            }
        }

        @Override
        public void onGetPhotoSettings(int requestId, String ownerId, boolean allow_downloads,
                ServiceResult result) {
            // Fills the download flag from the owner's settings and lets the menu show or hide
            // download.
            if (mOlderReqId != null && mOlderReqId == requestId) {
                mOlderReqId = null;
                mDownloadable = allow_downloads;
                updateMenuItems();
            }
        }

        @Override
        public void onPhotoPlusOneComplete(int requestId, EsAccount account,
                boolean plusonedByViewer, ServiceResult result) {
            // Errors are shown only for a +1 request whose id matches mNewerReqId.
            if (mNewerReqId != null && mNewerReqId == requestId) {
                if (result != null && result.hasError()) {
                    final int errorMsgId = plusonedByViewer ? R.string.plusone_error
                            : R.string.delete_plusone_error;
                    Toast.makeText(getActivity(), errorMsgId, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onPhotoActionComplete(int requestId, EsAccount account,
                Network.PhotoActionRequest.Type type, ArrayList<Long> photoIds,
                ServiceResult result) {
            if (mNewerReqId != null && mNewerReqId == requestId) {
                // A successful server delete starts a second request to remove local copies, and
                // mNewerReqId is replaced with its id so the progress dialog stays up until
                // onLocalPhotoDelete. A failed delete hides the dialog and shows an error.
                if (Network.PhotoActionRequest.Type.DELETE == type) {
                    final PhotoViewActivity  activity = (PhotoViewActivity)getActivity();
                    if (result == null || result.hasError()) {
                        hideProgressDialog();
                        String errorStr = getResources().getString(R.string.remove_photo_error);
                        Toast.makeText(activity, errorStr, Toast.LENGTH_SHORT).show();
                    } else {
                        Uri url = mPhotoUrl != null ? Uri.parse(mPhotoUrl) : null;
                        Uri filePath = MediaStoreUtils.isMediaStoreUri(url) ? url : null;
                        String imageUrl = filePath != null ? null : mPhotoUrl;
                        final MediaRef ref = new MediaRef(mOwnerId, mPhotoId, imageUrl, filePath,
                                MediaRef.MediaType.IMAGE);
                        final ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>(1);
                        mediaRefs.add(ref);
                        mNewerReqId = EsService.deleteLocalPhotos(activity, mediaRefs);
                    }
                } else if (Network.PhotoActionRequest.Type.REPORT_SPAM == type) {
                    // Report spam goes through the common handler with type 1.
                    handleServiceCallback(requestId, result);
                }
            }
        }

        @Override
        public void onLocalPhotoDelete(int requestId, ArrayList<MediaRef> mediaRefs,
                ServiceResult result) {
            if (mNewerReqId != null && mNewerReqId == requestId) {
                // On success the activity is told each removed photo id so it can drop those
                // pages.
                if (!handleServiceCallback(requestId, result)) {
                    for (MediaRef mediaRef : mediaRefs) {
                        mCallback.onPhotoRemoved(mediaRef.getPhotoId());
                    }
                }
            }
        }

        @Override
        public void onNameTagApprovalComplete(int requestId, EsAccount account, long photoId,
                ServiceResult result) {
            if (mNewerReqId != null && mNewerReqId == requestId) {
                // On success the activity is told to remove this photo id.
                if (!handleServiceCallback(requestId, result)) {
                    mCallback.onPhotoRemoved(photoId);
                }
            }
        }

        @Override
        public void onSavePhoto(int requestId, File file, boolean fullsize,
                String description, String mimeType, ServiceResult result) {
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                hideProgressDialog();
                // On success the saved file, if it exists, is registered with the system before
                // the success toast. On failure the exception or error code is logged and a full
                // or reduced-size failure dialog is shown, with this fragment's tag in its args.
                if (!result.hasError()) {
                    final Activity activity = getActivity();
                    if (file != null && file.exists()) {
                        addDownloadToSystem(activity, file, description, mimeType);
                    }
                    String resultText = getResources().getString(R.string.download_photo_success);
                    Toast.makeText(activity, resultText, Toast.LENGTH_SHORT).show();
                } else {
                    if (result.getException() != null) {
                        Log.e("PhotoViewFragment", "Could not download image", result
                                .getException());
                    } else {
                        Log.e("PhotoViewFragment", "Could not download image: " + result
                                .getErrorCode());
                    }
                    final int dialogId = fullsize ? R.id.photo_view_download_full_failed_dialog :
                            R.id.photo_view_download_nonfull_failed_dialog;
                    Bundle args = new Bundle();
                    args.putString("tag", getTag());
                    getActivity().showDialog(dialogId, args);
                }
            }
        }

        @Override
        public void onPhotoImageLoaded(MediaRef mediaRef, Bitmap bitmap, String url,
                int loadId) {
            // Bitmaps for any other media are ignored; binding also requires the view to exist.
            MediaRef ref = mAdapter.getPhotoRef();
            if (ref == null || !ref.equals(mediaRef)) {
                return;
            }

            final View view = getView();
            if (view != null) {
                mAdapter.bindPhoto(bitmap);
                updateView(view);
            }
        }

        @Override
        public boolean onLocalImageLoaded(MediaRef mediaRef, Bitmap bitmap,
                int requestedWidth, int requestedHeight) {
            // Only bitmaps requested at exactly the adapter's photo size in both dimensions are
            // used; true means this fragment bound the bitmap.
            final Integer photoSize = PhotoViewAdapter.getPhotoSize();
            if (requestedWidth != photoSize || requestedHeight != photoSize) {
                return false;
            }

            MediaRef ref = mAdapter.getPhotoRef();
            if (ref == null || !ref.equals(mediaRef)) {
                return false;
            }

            final View view = getView();
            if (view == null) {
                return false;
            }

            mAdapter.bindPhoto(bitmap);
            updateView(view);
            return true;
        }
    };

    /**
     * Opens the comment editor with the comment, the activity id and the photo's owner and id.
     */
    void openCommentEditor(String commentId, String commentHtml) {
        Intent intent = Intents.getEditCommentActivityIntent(getActivity(),
                mAccount, mActivityId, commentId, commentHtml, mPhotoId, mOwnerId);
        startActivity(intent);
    }

    /**
     * Skipped when there is no account.
     */
    private void recordUserAction(Logging.Targets.Action action) {
        if (mAccount != null) {
            EsAnalytics.recordUserAction(getActivity(), mAccount, action);
        }
    }

    /**
     * The multi-choice stub exists only on API 11 and above, so getCallback must not be called
     * below that; onCreateView calls it only on API 11 or higher.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        private final MultiChoiceActionModeStub mActionModeStub;

        public ActionModeCallback() {
            if (Build.VERSION.SDK_INT >= 11) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                mActionModeStub = null;
            }
        }

        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        @Override
        public boolean onCreateActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            // Item ids 2, 3 and 4 match those used by the context menu, and onPrepareActionMode
            // hides the ones that do not apply.
            mActionMode = actionMode; // Save action mode for external finish()
            menu.add(0, 2, 0, getText(R.string.menu_edit_comment))
                    .setIcon(R.drawable.ic_menu_edit)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.add(0, 4, 0, getText(R.string.menu_report_abuse))
                    .setIcon(R.drawable.ic_menu_report_spam)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.add(0, 3, 0, getText(R.string.menu_delete_comment))
                    .setIcon(R.drawable.ic_menu_delete)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            final int count = mListView.getCheckedItemCount();
            if (count > 0) {
                actionMode.setTitle(getString(R.string.comments_title, count));
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            // With no cursor the menu is left as it is.
            if (mAdapter.getCursor() == null) {
                return false;
            }
            final boolean mineGaiaId = mAccount.isMyGaiaId(mOwnerId);
            boolean allCommentsAreMine;
            boolean oneCommentIsMine;
            final SparseBooleanArray checked = mListView.getCheckedItemPositions();
            final int size = checked.size();
            int checkedCount = 0;
            int selectedIndex = -1;
            for (int i = 0; i < size; i++) {
                if (checked.valueAt(i)) {
                    checkedCount++;
                    selectedIndex = i;
                }
            }
            // For several (or zero) checked comments, report hides if any is the viewer's, delete
            // shows if the photo is the viewer's or all comments are, and edit is hidden. The loop
            // stops once it has found both a comment of the viewer's and one that is not, because
            // the result can no longer change. For example, two checked with one mine hides report
            // and shows delete only on the viewer's own photo.
            if (checkedCount != 1) {
                allCommentsAreMine = true;
                oneCommentIsMine = false;
                for (int i = 0; i < size; i++) {
                    if (checked.valueAt(i)) {
                        mAdapter.getItem(checked.keyAt(i));
                        if (!allCommentsAreMine && oneCommentIsMine) {
                            break;
                        }
                        boolean mine = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
                        allCommentsAreMine = allCommentsAreMine && mine;
                        oneCommentIsMine = oneCommentIsMine || mine;
                    }
                }
                menu.findItem(4).setVisible(!oneCommentIsMine);
                menu.findItem(3).setVisible(mineGaiaId || allCommentsAreMine);
                menu.findItem(2).setVisible(false);
            } else {
                // With exactly one checked comment, report shows for others' comments, delete for
                // the viewer's comment or photo, and edit only for the viewer's own comment.
                mAdapter.getItem(checked.keyAt(selectedIndex));
                boolean mine = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
                Data.PlusOneData plusOneData = mAdapter.getPlusOneData();
                boolean isPlusOnedByViewer = plusOneData != null && plusOneData.getPlusonedByViewer();
                menu.findItem(4).setVisible(!mine);
                menu.findItem(3).setVisible(mineGaiaId || mine);
                menu.findItem(2).setVisible(mine);
            }
            return false;
        }

        @Override
        public boolean onActionItemClicked(MultiChoiceActionModeStub actionMode, MenuItem item) {
            // selectedIndex here is the list position of the last checked row, used directly with
            // getItem.
            SparseBooleanArray checked = mListView.getCheckedItemPositions();
            final int size = checked.size();
            int checkedCount = 0;
            int selectedIndex = -1;
            for (int i = 0; i < size; i++) {
                if (checked.valueAt(i)) {
                    checkedCount++;
                    selectedIndex = checked.keyAt(i);
                }
            }
            switch (item.getItemId()) {
                case 2: { // Edit
                    // Edit and the +1 actions act only on exactly one checked comment; otherwise
                    // an error is logged. Either way the action mode ends.
                    if (checkedCount == 1) {
                        mAdapter.getItem(selectedIndex);
                        String commentId = mAdapter.getCommentId();
                        String content = mAdapter.getCommentContentHtml();
                        openCommentEditor(commentId, content);
                    } else {
                        Log.e("PhotoViewFragment", "Multiple comments selected");
                    }
                    actionMode.finish();
                    break;
                }
                case 3: { // Remove
                    AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                            getString(R.string.menu_delete_comment),
                            checkedCount == 1
                                    ? getString(R.string.comment_delete_question)
                                    : getString(R.string.comments_delete_question),
                            getString(R.string.ok),
                            getString(R.string.cancel));
                    dialog.setTargetFragment(PhotoViewFragment.this, 0);
                    // Remove and report collect the ids of all checked comments into an array
                    // sized by the count, and leave the mode open until the dialog is confirmed.
                    String[] commentIds = new String[checkedCount];
                    int id = 0;
                    for (int i = 0; i < size; i++) {
                        if (checked.valueAt(i)) {
                            mAdapter.getItem(checked.keyAt(i));
                            commentIds[id++] = mAdapter.getCommentId();
                        }
                    }
                    dialog.getArguments().putStringArray("comments", commentIds);
                    dialog.show(getFragmentManager(), "remove_comment");
                    break;
                }
                case 4: { // Report abuse
                    AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                            getString(R.string.menu_report_abuse),
                            checkedCount == 1
                                    ? getString(R.string.comment_report_question)
                                    : getString(R.string.comments_report_question),
                            getString(R.string.ok),
                            getString(R.string.cancel));
                    dialog.setTargetFragment(PhotoViewFragment.this, 0);
                    String[] commentIds = new String[checkedCount];
                    int id = 0;
                    for (int i = 0; i < size; i++) {
                        if (checked.valueAt(i)) {
                            mAdapter.getItem(checked.keyAt(i));
                            commentIds[id++] = mAdapter.getCommentId();
                        }
                    }
                    dialog.getArguments().putStringArray("comments", commentIds);
                    // The report also asks for deletion when the viewer owns the photo.
                    dialog.getArguments().putBoolean("delete",
                            mAccount.isMyGaiaId(mOwnerId));
                    dialog.show(getFragmentManager(), "report_comment");
                    break;
                }
                case 5: { // Plus-one
                    if (checkedCount == 1) {
                        mAdapter.getItem(selectedIndex);
                        String commentId = mAdapter.getCommentId();
                        EsService.plusOneComment(getActivity(), mAccount, mActivityId, commentId,
                                null, true);
                    } else {
                        Log.e("PhotoViewFragment", "Multiple comments selected");
                    }
                    actionMode.finish();
                    break;
                }
                case 6: { // Remove plus-one
                    if (checkedCount == 1) {
                        mAdapter.getItem(selectedIndex);
                        String commentId = mAdapter.getCommentId();
                        Data.PlusOneData plusOneData = mAdapter.getPlusOneData();
                        String plusOneId = plusOneData != null && plusOneData.hasPlusoneId()
                                ? plusOneData.getPlusoneId() : null;
                        EsService.plusOneComment(getActivity(), mAccount, mActivityId, commentId,
                                plusOneId, false);
                    } else {
                        Log.e("PhotoViewFragment", "Multiple comments selected");
                    }
                    actionMode.finish();
                    break;
                }
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(MultiChoiceActionModeStub actionMode) {
            // Cleared so later code no longer finishes or invalidates a closed mode.
            mActionMode = null;
        }

        @Override
        public void onItemCheckedStateChanged(MultiChoiceActionModeStub mode, int position, long id,
                boolean selected) {
            // Rows that are not comments, including rows whose type lookup throws, are unchecked
            // at once and leave the title unchanged.
            if (selected) {
                Integer type = null;
                try {
                    type = mAdapter.getItemViewType(position);
                } catch (IllegalStateException e) {
                    // Do nothing
                }
                // Only comments can be checked
                if (type != null && 3 == type) {
                    // Do nothing
                } else {
                    mListView.setItemChecked(position, false);
                    return;
                }
            }
            // The title shows the checked count, and invalidate reruns onPrepareActionMode so the
            // items match the new selection.
            final int count = mListView.getCheckedItemCount();
            if (count > 0) {
                mode.setTitle(getString(R.string.comments_title, count));
                mode.invalidate();
            }
        }
    }

    /**
     * Handles taps inside list items: avatars open the user's profile and link spans go through
     * Intents.viewContent, while media and location taps are ignored.
     */
    private static class PhotoClickListener implements ItemClickListener {
        private final Context mContext;
        private final EsAccount mAccount;

        public PhotoClickListener(Context context, EsAccount account) {
            mContext = context;
            mAccount = account;
        }

        @Override
        public void onUserImageClick(String gaiaId, String name) {
            Intent intent = Intents.getProfileActivityByGaiaIdIntent(mContext, mAccount, gaiaId,
                    null);
            mContext.startActivity(intent);
        }

        @Override
        public void onMediaImageClick(String activityId, DbMedia media, int photoIndex) {
            // Do nothing
        }

        @Override
        public void onLocationClick(String activityId, Data.Location location) {
            // Do nothing
        }

        @Override
        public void onSpanClick(URLSpan span) {
            String url = span.getURL();
            Intents.viewContent(mContext, mAccount, url);
        }
    }
}
