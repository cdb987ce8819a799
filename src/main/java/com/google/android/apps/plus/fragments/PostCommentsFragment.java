/*
 * Shows one stream post with its comments, lets the user write, edit, delete, report and +1
 * comments, and offers post actions such as +1, reshare, edit, remove, mute and report. Two cursor
 * loaders run in sequence: loader 1 reads the post row, binds it into a header row above the list,
 * and only then starts loader 2, which feeds the comments adapter. Each server operation goes
 * through EsService and returns its result to the nested ServiceListener. Only one user-started
 * operation is tracked at a time, in mPendingRequestId, while a modal progress dialog is shown;
 * mOperationType picks the error message or the follow-up step when the result arrives. On
 * Honeycomb and later, comments are picked through a multi-choice action mode; older versions use
 * a long-press context menu and titlebar buttons.
 */
package com.google.android.apps.plus.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.api.AudienceData;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.CommentsAdapter;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.MapUtils;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.views.CommentRowView;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.android.apps.plus.views.StreamRowView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;

/**
 * Implements the list, loader, dialog and click callbacks itself, so the header row, the comment
 * rows, the alert dialogs and the post button all report back to this one object.
 */
public class PostCommentsFragment extends EsListFragment<ListView, CommentsAdapter> implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, AlertFragmentDialog.AlertDialogListener, CommentRowView.PlusOneCommentClickHandler, StreamRowView.StreamPlusClickListener
{
    private static final String TAG = "PostCommentsFragment";
    private static final String HASHTAG_SEARCH_URL_PREFIX = "gplus://app/stream/search?query=%23";
    private static final String HASHTAG_CHAR = "#";

    /**
     * Account and post id come from the hosting activity's intent in onCreate, and almost every
     * service call and content URI below is built from them.
     */
    private EsAccount mAccount;
    private String mActivityId;
    /**
     * Content URI for this post's comments, scoped to the account; built once in onCreate and used
     * by loader 2.
     */
    private Uri mCommentsUri;
    /**
     * Header row showing the post itself; the menus and the action mode also read the post's id,
     * author, +1 state and lock state from it after loader 1 has bound it.
     */
    private StreamRowView mActivityView;
    private TextWatcher mTextWatcher;
    private View mCommentButton;
    private MentionMultiAutoCompleteTextView mCommentText;
    /**
     * Id of the one user-started EsService request being waited on, or null; while set, menu
     * actions and new comment posts are ignored. It is saved across recreation.
     */
    private Integer mPendingRequestId;
    /**
     * Parsed location of the post, or null; it decides whether the show-location menu item
     * appears.
     */
    private Data.Location mLocation;
    private ProgressBar mProgressView;
    /**
     * Id of a request that refetches the post from the server, or null; the refresh spinner is
     * visible exactly while this is set.
     */
    private Integer mRefreshReqId;
    /**
     * Audience of the post, cached after the first fetch so later audience clicks skip the
     * network.
     */
    private AudienceData mAudienceData;
    /**
     * Code of the operation behind mPendingRequestId, set by showProgressDialog;
     * handleServiceCallback maps it to an error message or to closing the screen.
     */
    private int mOperationType;
    /**
     * True when the intent asks for music playback to start on its own; cleared after the first
     * onResume so playback starts at most once.
     */
    private boolean mAutoPlay;
    /**
     * Set once the mute prompt requested by the "mute" intent extra has been shown, so later
     * comment reloads and recreations do not show it again.
     */
    private boolean mMuteIntentExtraProcessed;
    private ItemClickListener mStreamClickListener;
    private final EsServiceListener mServiceListener = new ServiceListener();
    /**
     * Stays true until the post row has loaded once; a failed fetch closes the screen only while
     * it is still true.
     */
    private boolean mFinishOnError = true;
    private final ActionModeCallback mActionCallback = new ActionModeCallback();
    /**
     * The live multi-choice action mode, or null when none is open; set in onCreateActionMode and
     * cleared in onDestroyActionMode.
     */
    private MultiChoiceActionModeStub mActionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        Intent intent = activity.getIntent();

        // The account and activity id extras are read without null checks, so the hosting intent
        // must carry both.
        mAccount = intent.getParcelableExtra("account");
        mActivityId = intent.getStringExtra("activity_id");
        mAutoPlay = intent.getBooleanExtra("auto_play_music", false);

        // After recreation, restore the pending request, the cached audience and the flags instead
        // of starting a new refresh.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("post_request_id")) {
                mPendingRequestId =
                        savedInstanceState.getInt("post_request_id");
            }
            if (savedInstanceState.containsKey("audience")) {
                mAudienceData =
                        savedInstanceState.getParcelable("audience");
            }
            if (savedInstanceState.containsKey("allow_auto_play")) {
                // onSaveInstanceState always stores false here, so a restored fragment never
                // autoplays, even when the intent still asks for it.
                mAutoPlay &= savedInstanceState.getBoolean("allow_auto_play");
            }
            mOperationType = savedInstanceState.getInt("op_type");
            mFinishOnError = savedInstanceState.getBoolean("finish_on_error");
            mMuteIntentExtraProcessed = savedInstanceState.getBoolean("mute_processed");
        } else {
            // A fresh start with the "refresh" extra asks the server for the post at once; the id
            // is kept so onResume and the listener can clear the spinner.
            boolean refresh = intent.getBooleanExtra("refresh", false);
            if (refresh) {
                mRefreshReqId = EsService.getActivity(activity, mAccount, mActivityId);
            }
        }

        Uri.Builder cbuilder = EsProvider.COMMENTS_VIEW_BY_ACTIVITY_ID_URI.buildUpon();
        cbuilder.appendPath(mActivityId);
        EsProvider.appendAccountParameter(cbuilder, mAccount);
        mCommentsUri = cbuilder.build();

        // Inflate the StreamRowView that is used as the header of the list view.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so it can be added as a list header in onCreateView.
        mActivityView = (StreamRowView) inflater.inflate(R.layout.stream_row_view, null);
        mActivityView.setBackgroundResource(R.color.solid_black);

        setHasOptionsMenu(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Builds the list with a footer comment bar, attaches the post header and the comments
        // adapter, and starts loader 1. The footer stays hidden until the post row says commenting
        // is allowed.
        View v = super.onCreateView(inflater, container, savedInstanceState, R.layout.list_layout_with_footer);

        // The header takes list position 0, so comment positions start at 1 throughout this class.
        mListView.setDivider(null);
        mListView.addHeaderView(mActivityView);
        Activity activity = getActivity();
        mStreamClickListener = new PostClickListener(activity, mAccount);
        mAdapter = new CommentsAdapter(activity, mListView, null, mStreamClickListener, this);
        mListView.setAdapter(mAdapter);

        v.findViewById(R.id.footer_bar).setVisibility(View.GONE);

        mCommentText = (MentionMultiAutoCompleteTextView) v.findViewById(R.id.footer_text);
        // Starts a loader that resolves circle names; the resolver object is not kept.
        CircleNameResolver circleNameResolver = new CircleNameResolver(activity, getLoaderManager(), mAccount);
        circleNameResolver.initLoader();
        mCommentText.init(this, mAccount, mActivityId, null);
        mCommentButton = v.findViewById(R.id.footer_post_button);
        mCommentButton.setOnClickListener(this);
        // The post button is enabled only while there is text; MyTextWatcher keeps this up to date
        // as the text changes.
        mCommentButton.setEnabled(mCommentText.getText().length() > 0);

        mTextWatcher = new MyTextWatcher(mCommentButton);
        mCommentText.addTextChangedListener(mTextWatcher);
        // The keyboard's Done action behaves like tapping the post button, so both go through
        // onClick.
        mCommentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mCommentButton.performClick();
                    handled = true;
                }

                return handled;
            }
        });

        // Versions before Honeycomb lack multi-choice modal lists, so they get a long-press
        // context menu instead, and none at all when viewing as a +1 page.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            if (!shouldViewAsPlusPage()) {
                registerForContextMenu(mListView);
            }
        } else {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
            mListView.setMultiChoiceModeListener(mActionCallback.getCallback());
        }

        setupEmptyView(v, R.string.no_comments);
        // Only the post loader starts here; the comments loader is started from onLoadFinished
        // once the post row exists.
        getLoaderManager().initLoader(1, null, this);
        showEmptyViewProgress(v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);

        if (mActivityView != null) {
            SkyjamPlaybackService.registerListener(mActivityView);
            if (mAutoPlay) {
                mActivityView.setSkyjamAutoPlay();
                mAutoPlay = false;
            }
        }

        // The pending operation ended during the pause, so its stored result is taken and handled
        // now as if the listener had received it.
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            ServiceResult result = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, result);
        }
        // A finished refresh only needs its result discarded and the spinner hidden; the post data
        // itself comes from the loader.
        if (mRefreshReqId != null && !EsService.isRequestPending(mRefreshReqId)) {
            EsService.removeResult(mRefreshReqId);
            mRefreshReqId = null;
            updateSpinner(mProgressView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
        if (mActivityView != null) {
            SkyjamPlaybackService.unregisterListener(mActivityView);
        }
    }

    @Override
    public void onDestroyView() {
        mCommentText.removeTextChangedListener(mTextWatcher);
        mCommentText.setOnEditorActionListener(null);
        mCommentText.destroy();
        mCommentText = null;
        mCommentButton.setOnClickListener(null);
        mCommentButton = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPendingRequestId != null) {
            outState.putInt("post_request_id", mPendingRequestId);
        }
        if (mAudienceData != null) {
            outState.putParcelable("audience", mAudienceData);
        }
        // Stored as false on purpose: the intent's autoplay request must not fire again after
        // recreation, since onCreate ANDs this value into mAutoPlay.
        outState.putBoolean("allow_auto_play", false);
        outState.putInt("op_type", mOperationType);
        outState.putBoolean("finish_on_error", mFinishOnError);
        outState.putBoolean("mute_processed", mMuteIntentExtraProcessed);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        EsCursorLoader loader = null;
        switch (id) {
            case 1:
                Uri.Builder abuilder = EsProvider.ACTIVITY_VIEW_BY_ACTIVITY_ID_URI.buildUpon();
                abuilder.appendPath(mActivityId);
                EsProvider.appendAccountParameter(abuilder, mAccount);
                loader = new EsCursorLoader(getActivity(), abuilder.build(),
                        StreamAdapter.StreamQuery.PROJECTION_ACTIVITY, "data_state=0", null, null);
                break;
            case 2:
                loader = new EsCursorLoader(getActivity(), mCommentsUri,
                    CommentsAdapter.CommentsQuery.PROJECTION, null, null,
                    "created ASC");
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Activity activity = getActivity();
        switch (loader.getId()) {
            case 1:
                // No matching local row, so the post is requested from the server instead of being
                // shown.
                if (data == null || !data.moveToFirst()) {
                    mRefreshReqId = EsService.getActivity(activity, mAccount, mActivityId);
                } else {
                    // The post was shown at least once, so a later failed fetch keeps the screen
                    // open.
                    mFinishOnError = false;
                    showContent(getView());

                    // Column 9 holds the post's location as protobuf bytes; a blob that cannot be
                    // parsed leaves mLocation as it was, and the location menu item stays hidden
                    // if it is null.
                    byte[] locationBytes = data.getBlob(9);
                    if (locationBytes != null) {
                        try {
                            mLocation = Data.Location.parseFrom(locationBytes);
                        } catch (InvalidProtocolBufferException e) {
                            // Ignore
                        }
                    }
                    // Only show the comment bar when commenting is allowed
                    final boolean canComment = data.getInt(14) != 0;
                    // The bar stays hidden when viewing as a +1 page, even if the post allows
                    // comments.
                    getView().findViewById(R.id.footer_bar).setVisibility(canComment && !shouldViewAsPlusPage() ?
                            View.VISIBLE : View.GONE);

                    StreamRowView.bindView(mActivityView, activity, mAccount, data, mStreamClickListener, true, false,
                            null, null, this, null);

                    // The title is the post author's name, set on the action bar from Honeycomb on
                    // and on the custom titlebar before that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        ActionBar actionBar = activity.getActionBar();
                        actionBar.setTitle(mActivityView.getAuthorName());
                    } else {
                        ((EsFragmentActivity) activity).setTitlebarTitle(0, mActivityView.getAuthorName());
                    }

                    // A value of 0 in column 16 triggers a request to mark this post as read.
                    if (data.getInt(16) == 0) {
                        // mark activity as read
                        EsService.markActivitiesAsRead(activity, mAccount, new String[] {mActivityId});
                    }
                    // Restart rather than init, so every reload of the post also reloads its
                    // comments.
                    getLoaderManager().restartLoader(2, null, this);
                }
                break;
            case 2:
                // After new comment data, the menus and the action mode are redrawn, since their
                // items depend on the post and on the comments that are selected.
                mAdapter.swapCursor(data);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    activity.invalidateOptionsMenu();
                    if (mActionMode != null) {
                        mActionMode.invalidate();
                    }
                } else {
                    ((EsFragmentActivity) activity).createTitlebarButtons(R.menu.comments_menu);
                }

                // Show the mute dialog once, from a posted runnable, unless the fragment is paused by then.
                if (!mMuteIntentExtraProcessed && getActivity().getIntent().getBooleanExtra("mute", false)) {
                    // The prompt is posted instead of shown directly. If the fragment is paused
                    // when it runs, the flag stays false, so the next comments load tries again.
                    getView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isPaused()) {
                                mMuteIntentExtraProcessed = true;
                                muteActivity();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    /**
     * Starts a server refetch of the post unless one is already running, and shows the spinner for
     * it.
     */
    private void refresh() {
        Activity activity = getActivity();
        if (mRefreshReqId == null) {
            mRefreshReqId = EsService.getActivity(activity, mAccount, mActivityId);
        }
        updateSpinner(mProgressView);
    }

    /**
     * Called by the host to hand over its progress bar; it is shown at once if a refresh is
     * already running.
     */
    public void setProgressBar(ProgressBar progressView) {
        mProgressView = progressView;
        updateSpinner(mProgressView);
    }

    @Override
    protected void updateSpinner(ProgressBar progressView) {
        if (progressView != null) {
            progressView.setVisibility(mRefreshReqId == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Prepares the options menu from Honeycomb on. All post items are hidden first, then some are
     * shown again only once the post is bound and the user is not viewing as a +1 page. The return
     * value is true only in that case.
     */
    public boolean onMyPrepareOptionsMenu(Menu menu) {
        boolean proceed = false;

        menu.findItem(R.id.menu_plus_one).setVisible(false);
        menu.findItem(R.id.menu_remove_plus1).setVisible(false);
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_reshare_post).setVisible(false);
        menu.findItem(R.id.menu_remove_post).setVisible(false);
        menu.findItem(R.id.menu_show_post_location).setVisible(false);
        menu.findItem(R.id.menu_mute_post).setVisible(false);
        menu.findItem(R.id.menu_report_abuse).setVisible(false);

        if (!(mActivityView.getActivityId() == null || shouldViewAsPlusPage())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // The +1 item and the remove-+1 item are exclusive. Remove is disabled while the
                // viewer's +1 has no id yet. With no +1 data at all, the add item is shown.
                Data.PlusOneData poData = mActivityView.getPlusOneData();
                if (poData != null) {
                    if (poData.getPlusonedByViewer()) {
                        menu.findItem(R.id.menu_remove_plus1).setVisible(true);
                        menu.findItem(R.id.menu_remove_plus1).setEnabled(poData.hasPlusoneId());
                    } else {
                        menu.findItem(R.id.menu_plus_one).setVisible(true);
                    }
                } else {
                    menu.findItem(R.id.menu_plus_one).setVisible(true);
                }

                // Reshare is offered only for posts that are not locked.
                menu.findItem(R.id.menu_reshare_post).setVisible(!mActivityView.isLocked());
            }

            menu.findItem(R.id.menu_show_post_location).setVisible(mLocation != null);

            // The post author may edit it (but not hangout posts) and remove it; anyone else may
            // mute it or report it.
            if (mAccount.isMyGaiaId(mActivityView.getAuthorGaiaId())) {
                menu.findItem(R.id.menu_edit).setVisible(!mActivityView.isHangout());
                menu.findItem(R.id.menu_remove_post).setVisible(true);
            } else {
                menu.findItem(R.id.menu_mute_post).setVisible(true);
                menu.findItem(R.id.menu_report_abuse).setVisible(true);
            }
            proceed = true;
        }
        return proceed;
    }

    /**
     * Titlebar version of the menu for versions before Honeycomb. Only the +1 and reshare items
     * can be shown; refresh, edit, remove, mute, location and report are always hidden here.
     */
    public void onPrepareTitlebarButtons(Menu menu) {
        final boolean viewAsPlusPage = shouldViewAsPlusPage();
        menu.findItem(R.id.menu_plus_one).setVisible(false);
        menu.findItem(R.id.menu_remove_plus1).setVisible(false);
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_reshare_post).setVisible(!viewAsPlusPage && !mActivityView.isLocked());
        menu.findItem(R.id.menu_remove_post).setVisible(false);
        menu.findItem(R.id.menu_refresh).setVisible(false);
        menu.findItem(R.id.menu_show_post_location).setVisible(false);
        menu.findItem(R.id.menu_mute_post).setVisible(false);
        menu.findItem(R.id.menu_report_abuse).setVisible(false);

        if (mActivityView.getActivityId() != null && !viewAsPlusPage) {
            Data.PlusOneData poData = mActivityView.getPlusOneData();
            if (poData != null) {
                if (poData.getPlusonedByViewer()) {
                    menu.findItem(R.id.menu_remove_plus1).setVisible(true);
                    menu.findItem(R.id.menu_remove_plus1).setEnabled(poData.hasPlusoneId());
                } else {
                    menu.findItem(R.id.menu_plus_one).setVisible(true);
                }
            } else {
                menu.findItem(R.id.menu_plus_one).setVisible(true);
            }
        }
    }

    public boolean onMyOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // While an operation is pending, every item is ignored and false is returned, so a second
        // request cannot replace mPendingRequestId.
        if (mPendingRequestId == null) {
            Activity activity = getActivity();
            switch (item.getItemId()) {
                case R.id.menu_plus_one: {
                    // Add and remove +1 share one handler, which toggles based on the header's
                    // current +1 state.
                    onPlusOneClicked(mActivityView);
                    result = true;
                    break;
                }
                case R.id.menu_remove_plus1: {
                    onPlusOneClicked(mActivityView);
                    result = true;
                    break;
                }
                case R.id.menu_edit: {
                    Intent intent = Intents.getEditPostActivityIntent(activity, mAccount, mActivityId);
                    startActivity(intent);
                    result = true;
                    break;
                }
                case R.id.menu_reshare_post: {
                    recordUserAction(Logging.Targets.Action.ONE_UP_RESHARE);
                    // A limited post is reshared only after the user confirms in a dialog that
                    // holds the prepared reshare intent; other posts are reshared at once.
                    boolean isLimited = mActivityView.isLimited();
                    Intent intent = Intents.getReshareActivityIntent(activity, mAccount, mActivityId,
                            isLimited);
                    if (isLimited) {
                        DialogFragment dialog = ConfirmIntentDialog.newInstance(
                                getString(R.string.reshare_dialog_title),
                                getString(R.string.reshare_dialog_message),
                                getString(R.string.reshare_dialog_positive_button),
                                intent);
                        dialog.show(getFragmentManager(), "confirm_reshare");
                    } else {
                        startActivity(intent);
                    }
                    result = true;
                    break;
                }
                case R.id.menu_refresh: {
                    refresh();
                    result = true;
                    break;
                }
                case R.id.menu_show_post_location: {
                    MapUtils.showActivityOnMap(activity, mLocation);
                    result = true;
                    break;
                }
                case R.id.menu_mute_post: {
                    muteActivity();
                    result = true;
                    break;
                }
                case R.id.menu_report_abuse: {
                    AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                                getString(R.string.menu_report_abuse),
                                getString(R.string.post_report_question),
                                getString(R.string.ok), getString(R.string.cancel));
                    // The dialog reports back to onDialogPositiveClick through the target
                    // fragment, keyed by its tag.
                    dialog.setTargetFragment(this, 0);
                    dialog.getArguments().putString("activity_id", mActivityId);
                    dialog.show(getFragmentManager(), "report_dialog");
                    result = true;
                    break;
                }
                case R.id.menu_remove_post: {
                    recordUserAction(Logging.Targets.Action.ONE_UP_REMOVE_ACTIVITY);
                    AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                            getString(R.string.menu_remove_post),
                            getString(R.string.post_delete_question),
                            getString(R.string.ok), getString(R.string.cancel));
                    dialog.setTargetFragment(this, 0);
                    dialog.show(getFragmentManager(), "remove_dialog");
                    result = true;
                    break;
                }
                default: {
                    result = super.onOptionsItemSelected(item);
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info;
        try {
            info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException e) {
            return;
        }

        // Position 0 is the post header, so only positive positions are comments.
        if (info.position > 0) {
            // The returned item is not used; the adapter getters that follow read the comment's
            // id, +1 data and author.
            mListView.getItemAtPosition(info.position);
            String commentId = mAdapter.getCommentId();

            // Plus One
            if (!EsService.isCommentPlusOnePending(mActivityId, commentId)) {
                Data.PlusOneData poData = mAdapter.getPlusOneData();
                boolean isPlusOneByMe = poData != null && poData.getPlusonedByViewer();
                if (isPlusOneByMe) {
                    menu.add(0, 6, 0, getString(R.string.menu_remove_plus_one));
                } else {
                    menu.add(0, 5, 0, getString(R.string.menu_add_plus_one));
                }
            }

            // Set up the context menu for a comment.
            boolean isAuthor = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
            if (isAuthor) {
                menu.setHeaderTitle(getString(R.string.stream_your_comment));
                menu.add(0, 2, 0, getText(R.string.menu_edit_comment));
            } else {
                menu.setHeaderTitle(getString(R.string.stream_someones_comment,
                        mAdapter.getAuthorName()));
                menu.add(0, 4, 0, getString(R.string.menu_report_abuse));
            }

            // Can delete a comment if it's yours... or it's your post.
            boolean isPostAuthor = mAccount.isMyGaiaId(mActivityView.getAuthorGaiaId());
            if (isAuthor || isPostAuthor) {
                menu.add(0, 3, 0, getString(R.string.menu_delete_comment));
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean result = false;
        AdapterView.AdapterContextMenuInfo info;
        try {
            info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException e) {
            return result;
        }
        if (info.position == 0) {
            return result;
        }

        mListView.getItemAtPosition(info.position);
        String commentId = mAdapter.getCommentId();

        switch (item.getItemId()) {
            case 2: {
                String text = mAdapter.getContentHtml();
                openCommentEditor(commentId, text);
                result = true;
                break;
            }
            case 3: {
                confirmDeleteComments(commentId);
                result = true;
                break;
            }
            case 4: {
                boolean isAuthor = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
                confirmReportComments(isAuthor, commentId);
                result = true;
                break;
            }
            case 5:
            case 6:{
                onPlusOneCommentClick(commentId, mAdapter.getPlusOneData());
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.footer_post_button: {
                String text = mCommentText.getText().toString().trim();
                if (text.length() > 0) {
                    if (mPendingRequestId == null) {
                        recordUserAction(Logging.Targets.Action.ONE_UP_POST_COMMENT);
                        ArrayList<Data.Mention> mentions = mCommentText.getMentions();
                        // Each post attempt gets a fresh random 32-character string.
                        mPendingRequestId = EsService.createComment(getActivity(),
                                mAccount, mActivityId, StringUtils.randomString(32),
                                text, mentions);
                        showProgressDialog(10);
                    }
                } else  {
                    mCommentButton.setEnabled(false);
                }
                break;
            }
        }
    }

    /**
     * Asks for confirmation first; a positive answer reaches onDialogPositiveClick under the tag
     * mute_dialog, which starts the mute request.
     */
    private void muteActivity() {
        AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(getString(R.string.menu_mute_post),
                getString(R.string.post_mute_question),
                getString(R.string.ok), getString(R.string.cancel));
        dialog.setTargetFragment(this, 0);
        dialog.getArguments().putString("activity_id", mActivityId);
        dialog.show(getFragmentManager(), "mute_dialog");
    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        if ("remove_dialog".equals(tag)) {
            mPendingRequestId = EsService.deleteActivity(getActivity(), mAccount, mActivityId);
            showProgressDialog(2);
        } else if ("remove_comment".equals(tag)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (mActionMode != null) {
                    // Deleting or reporting from the multi-select bar ends the action mode once
                    // the user confirms.
                    mActionMode.finish();
                }
            }
            // The comment ids and the author flag were stored in the dialog arguments by
            // confirmDeleteComments and confirmReportComments.
            String[] ids = args.getStringArray("comments");
            mPendingRequestId = EsService.deleteComments(getActivity(), mAccount,
                    mActivityId, ids);
            showProgressDialog(11);
        } else if ("report_comment".equals(tag)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (mActionMode != null) {
                    mActionMode.finish();
                }
            }
            String[] ids = args.getStringArray("comments");
            boolean isAuthor = args.getBoolean("delete", false);
            mPendingRequestId = EsService.moderateComments(getActivity(), mAccount,
                    mActivityId, ids, isAuthor, true);
            showProgressDialog(12);
        } else if ("mute_dialog".equals(tag)) {
            mPendingRequestId = EsService.muteActivity(getActivity(), mAccount, mActivityId);
            showProgressDialog(3);

        } else if ("report_dialog".equals(tag)) {
            mPendingRequestId = EsService.reportActivity(getActivity(), mAccount, mActivityId);
            showProgressDialog(4);

        } else if ("quit".equals(tag)) {
            // The user said "yes, I really want to quit".
            getActivity().finish();
        }
    }

    @Override
    public void onDialogNegativeClick(Bundle args, String tag) {}

    @Override
    public void onDialogCanceled(Bundle args, String tag) {}

    /**
     * Called when the user leaves. Any text in the field, even spaces, because it is not trimmed
     * here, first asks whether to discard it. An empty field, or a view already destroyed, closes
     * the screen at once.
     */
    public void onDiscard() {
        if (mCommentText == null) {
            getActivity().finish();
        } else {
            String buffer = mCommentText.getText().toString();
            if (buffer.length() > 0) {
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                        getString(R.string.comment_title),
                        getString(R.string.comment_quit_question),
                        getString(R.string.yes),
                        getString(R.string.no));
                dialog.setTargetFragment(this, 0);
                dialog.show(getFragmentManager(), "quit");
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Opens the comment editor for one comment, passing its current HTML content.
     */
    void openCommentEditor(String editCommentId, String comment) {
        Intent intent = Intents.getEditCommentActivityIntent(
                getActivity(),
                mAccount,
                mActivityId,
                editCommentId,
                comment,
                null, null);
        startActivity(intent);
    }

    /**
     * Shows the singular or plural question based on how many ids are passed, e.g. one id gives
     * comment_delete_question, three give comments_delete_question. The ids travel in the dialog
     * arguments to onDialogPositiveClick.
     */
    void confirmDeleteComments(String... commentIds) {
        AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                getString(R.string.menu_delete_comment),
                getString(commentIds.length == 1 ? R.string.comment_delete_question
                        : R.string.comments_delete_question),
                getString(R.string.ok), getString(R.string.cancel));
        dialog.setTargetFragment(this, 0);
        dialog.getArguments().putStringArray("comments", commentIds);
        dialog.show(getFragmentManager(), "remove_comment");
    }

    /**
     * Like confirmDeleteComments, but the author flag is also stored, under the key "delete";
     * onDialogPositiveClick passes it to moderateComments.
     */
    void confirmReportComments(boolean isAuthor, String... commentIds) {
        AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                getString(R.string.menu_report_abuse),
                getString(commentIds.length == 1 ? R.string.comment_report_question
                        : R.string.comments_report_question),
                getString(R.string.ok), getString(R.string.cancel));
        dialog.setTargetFragment(this, 0);
        dialog.getArguments().putStringArray("comments", commentIds);
        dialog.getArguments().putBoolean("delete", isAuthor);
        dialog.show(getFragmentManager(), "report_comment");
    }

    /**
     * With debug logging on, dumps the audience first. An audience that has a description but no
     * circles or users is shown as a plain alert; any other goes to an AclFragment dialog with the
     * account, audience and the post's ACL text.
     */
    private void showAudience(AudienceData audienceData) {
        final Data.Audience audience = audienceData.getAudience();
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Description: " + audienceData.getDescription());
            Log.d(TAG, "Hidden count text: " + audienceData.getHiddenCountText());
            Log.d(TAG, "Audience circles: " + audience.getCircleCount());
            for (int i = 0; i < audience.getCircleCount(); i++) {
                Log.d(TAG, "Circles: " + audience.getCircle(i).getName());
            }
            Log.d(TAG, "Audience users: " + audience.getUserCount());
            for (int i = 0; i < audience.getUserCount(); i++) {
                Log.d(TAG, "Users: " + audience.getUser(i).getName());
            }
        }

        if (audienceData.getDescription() != null
                && audience.getCircleCount() == 0 && audience.getUserCount() == 0) {
            AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                    mActivityView.getAclDisplay(),
                    audienceData.getDescription(),
                    getString(R.string.ok), null);
            dialog.show(getFragmentManager(), "acl");
        } else {
            AclFragment fragment = new AclFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("account", mAccount);
            bundle.putParcelable("audience", audienceData);
            bundle.putString("acl_display", mActivityView.getAclDisplay());
            fragment.setArguments(bundle);
            fragment.show(getFragmentManager(), "acl");
        }
    }

    @Override
    public void showPlusOnePeople(String plusOneId, int totalPlusOnes) {
        PlusOnePeopleFragment fragment = new PlusOnePeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", mAccount);
        bundle.putString("plus_one_id", plusOneId);
        bundle.putInt("total_plus_ones", totalPlusOnes);
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "plus_ones");
    }

    /**
     * Handles a click on the +1 button of the post
     */
    @Override
    public void onPlusOneClicked(StreamRowView blockHeaderView) {
        // Toggles the post's +1, and does nothing while a +1 request for the post is still
        // pending, so quick double taps send only one change. Errors come back through
        // onCreatePostPlusOne or onDeletePostPlusOne.
        final String activityId = blockHeaderView.getActivityId();

        if (!EsService.isPostPlusOnePending(activityId)) {
            Activity activity = getActivity();
            final Data.PlusOneData poData = blockHeaderView.getPlusOneData();
            boolean isPlusOneByMe = poData != null && poData.getPlusonedByViewer();

            recordUserAction(Logging.Targets.Action.ONE_UP_PERFORM_PLUSONE);
            if (isPlusOneByMe) {
                EsService.deletePostPlusOne(activity, mAccount, activityId, true);
            } else {
                EsService.createPostPlusOne(activity, mAccount,
                        blockHeaderView.getObjectType(), activityId, null, true);
            }
        }
    }

    /**
     * OnClick callback when clicking on PlusOne count
     */
    @Override
    public void onPlusOneCountClicked(StreamRowView blockHeaderView) {
        // Without +1 data there is no id to list people for, so the click is ignored.
        final Data.PlusOneData poData = blockHeaderView.getPlusOneData();
        if (poData != null) {
            showPlusOnePeople(poData.getPlusoneId(), poData.getTotalPlusoneCount());
        }
    }

    /**
     * Handles a click on a plus one button in a comment
     */
    @Override
    public void onPlusOneCommentClick(String commentId, Data.PlusOneData poData) {

        // Removing passes the existing +1 id with false; adding passes null with true. With no +1
        // data the click adds a +1.
        String plusOneId = poData == null ? null : poData.getPlusoneId();
        final boolean isPlusOnedByViewer = poData != null && poData.getPlusonedByViewer();
        if (isPlusOnedByViewer) {
            EsService.plusOneComment(getActivity(), mAccount, mActivityId, commentId, plusOneId, false);
        } else {
            EsService.plusOneComment(getActivity(), mAccount,  mActivityId, commentId, null, true);
        }
    }

    /**
     * Records the operation type for handleServiceCallback and shows the progress dialog under tag
     * req_pending, which that method looks up to dismiss it. Type 20, the audience fetch, shows
     * the loading text; every other type shows the pending-operation text.
     */
    private void showProgressDialog(int operationType) {
        mOperationType = operationType;
        String message = getString(operationType == 20 ?
                R.string.loading : R.string.post_operation_pending);
        ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(null, message, false);
        dialog.show(getFragmentManager(), "req_pending");
    }

    private void handleServiceCallback(int requestId, ServiceResult result) {
        // Acts only on the request being waited on; results for other ids are dropped. The Integer
        // is unboxed to compare it with the int.
        if (mPendingRequestId != null && mPendingRequestId == requestId) {
            mPendingRequestId = null;
            // The keyboard is hidden only when the progress dialog was still showing.
            final DialogFragment frag = (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
            if (frag != null) {
                frag.dismiss();
                SoftInput.hide(mCommentText);
            }

            // A null result counts as success.
            if (result != null && result.hasError()) {
                int errorMsgId;

                switch (mOperationType) {
                    case 10:
                        errorMsgId = R.string.comment_post_error;
                        break;

                    case 11:
                        errorMsgId = R.string.comment_delete_error;
                        break;

                    case 12:
                        errorMsgId = R.string.comment_moderate_error;
                        break;

                    case 3:
                        errorMsgId = R.string.mute_activity_error;
                        break;

                    case 4:
                        errorMsgId = R.string.report_activity_error;
                        break;

                    case 2:
                        errorMsgId = R.string.remove_post_error;
                        break;

                    case 20:
                        errorMsgId = R.string.get_acl_error;
                        break;

                    case 5:
                        errorMsgId = R.string.reshare_post_error;
                        break;

                    default:
                        errorMsgId = R.string.operation_failed;
                        break;
                }

                Toast.makeText(getActivity(), errorMsgId, Toast.LENGTH_SHORT).show();

            } else {
                // After a successful remove (2), mute (3) or report (4) of the post, the screen
                // closes; other successes keep it open.
                switch (mOperationType) {
                    case 2:
                    case 3:
                    case 4:
                        getActivity().finish();
                        break;
                }
            }
        }
    }

    void recordUserAction(Logging.Targets.Action actionId) {
        EsAnalytics.recordUserAction(getActivity(), mAccount, actionId);
    }

    /**
     * Reads the view_as_plus_page intent extra and returns false when the fragment has no
     * activity.
     */
    private boolean shouldViewAsPlusPage() {
        Activity activity = getActivity();
        return activity != null && activity.getIntent().getBooleanExtra("view_as_plus_page", false);
    }

    /**
     * Keeps the post button enabled only while the text has non-space content, e.g. "  hi " has
     * trimmed length 2 and enables it, while "   " disables it.
     */
    private static class MyTextWatcher implements TextWatcher {
        private final View mCommentButton;

        private MyTextWatcher(View commentButton) {
            mCommentButton = commentButton;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mCommentButton.setEnabled(TextUtils.getTrimmedLength(s) > 0);
        }
    }

    /**
     * Receives EsService results while the fragment is resumed. The comment and post operations
     * are routed to handleServiceCallback, which ignores ids other than the pending one; +1
     * results only show error toasts.
     */
    private class ServiceListener extends EsServiceListener {
        @Override
        public void onGetActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
            // Only results for this post matter; a matching refresh id also clears the spinner.
            if (activityId.equals(mActivityId)) {
                if (mRefreshReqId != null && requestId == mRefreshReqId) {
                    mRefreshReqId = null;
                    updateSpinner(mProgressView);
                }
                // On success, the comments are reloaded. The post row itself is read by loader 1.
                if (!result.hasError()) {
                    getLoaderManager().restartLoader(2, null, PostCommentsFragment.this);
                } else {
                    // The notif_type extra is read as an enum name; hangout notifications get
                    // their own not-found message.
                    String typeString = getActivity().getIntent().getStringExtra("notif_type");
                    Data.CoalescedNotification.Type type = null;
                    if (typeString != null) {
                        type = Data.CoalescedNotification.Type.valueOf(typeString);
                    }
                    int errorMsg = R.string.comments_activity_not_found;
                    if (type != null && type == Data.CoalescedNotification.Type.HANGOUT) {
                        errorMsg = R.string.comments_hangout_activity_not_found;
                    }
                    Toast.makeText(getActivity(), getText(errorMsg), Toast.LENGTH_SHORT).show();
                    // Close the screen only if the post has never been shown; once content is
                    // visible the toast is enough.
                    if (mFinishOnError) {
                        getActivity().finish();
                    }
                }
            }
        }

        @Override
        public void onEditActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onCreateComment(int requestId, EsAccount account,
                String activityId, String commentId, ServiceResult result) {
            // The typed text is cleared only on success, so a failed post keeps it for a retry;
            // the null check covers a destroyed view.
            if (!result.hasError() && mCommentText != null) {
                mCommentText.setText(null);
            }
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onEditComment(int requestId, EsAccount account,
                String activityId, String commentId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onReshareActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onDeleteActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onMuteActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onReportActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onDeleteComments(int requestId, EsAccount account,
                String activityId, String[] commentIds, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onModerateComments(int requestId, EsAccount account,
                String activityId, String[] commentIds, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onPlusOneComment(int requestId, EsAccount account,
                String activityId, String commentId, boolean plusOned, ServiceResult result) {
            // Comment and post +1 requests are not tracked in mPendingRequestId, so only their
            // errors are reported, with the add or remove wording chosen from plusOned.
            if ((result != null) && result.hasError()) {
                Toast.makeText(getActivity(),
                        plusOned ? R.string.plusone_error : R.string.delete_plusone_error,
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCreatePostPlusOne(int requestId, EsAccount account,
                String activityId, ServiceResult result) {
            if ((result != null) && result.hasError()) {
                Toast.makeText(getActivity(), R.string.plusone_error, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onDeletePostPlusOne(int requestId, EsAccount account,
                String activityId, ServiceResult result) {
            if ((result != null) && result.hasError()) {
                Toast.makeText(getActivity(), R.string.delete_plusone_error, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onGetActivityAudience(int requestId, EsAccount account,
                String activityId, AudienceData audienceData, ServiceResult result) {
            // The audience fetch (type 20) ends the pending request first, then caches and shows
            // any audience data returned, even when the result carries an error.
            handleServiceCallback(requestId, result);
            if (audienceData != null) {
                mAudienceData = audienceData;
                showAudience(audienceData);
            }
        }
    }

    /**
     * Drives the multi-select bar for comments from Honeycomb on. It offers edit, delete, report
     * and +1 toggles, shown or hidden according to which comments are checked and who wrote them.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        private final MultiChoiceActionModeStub mActionModeStub;

        public ActionModeCallback() {
            // The stub is created only from Honeycomb on; getCallback is only called on that path
            // in onCreateView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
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
            final boolean isEnabled;
            if (shouldViewAsPlusPage()) {
                isEnabled = false;
            } else {
                mActionMode = actionMode;
                menu.add(0, 5, 0, getText(R.string.menu_add_plus_one))
                        .setIcon(R.drawable.ic_menu_plus1)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, 6, 0, getText(R.string.menu_remove_plus_one))
                        .setIcon(R.drawable.ic_menu_remove_plus1)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, 2, 0, getText(R.string.menu_edit_comment))
                        .setIcon(R.drawable.ic_menu_edit)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, 4, 0, getText(R.string.menu_report_abuse))
                        .setIcon(R.drawable.ic_menu_report_spam)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, 3, 0, getText(R.string.menu_delete_comment))
                        .setIcon(R.drawable.ic_menu_delete)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                int checkItemsCount = mListView.getCheckedItemCount();
                if (checkItemsCount > 0) {
                    actionMode.setTitle(getString(R.string.comments_title, checkItemsCount));
                }
                isEnabled = true;
            }
            return isEnabled;
        }

        @Override
        public boolean onPrepareActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            if (mActivityView.getActivityId() == null) {
                // Nothing to do; the activity hasn't been loaded.
                return false;
            }
            SparseBooleanArray checkedItems = mListView.getCheckedItemPositions();
            int selectedCommentCount = 0;
            boolean isAuthor = true;
            boolean isNotAuthor = true;
            String commentId = null;
            boolean isPlusOnedByViewer = false;
            int n = checkedItems.size();
            for (int i = 0; i < n; i++) {
                if (checkedItems.valueAt(i)) {
                    selectedCommentCount++;
                    // keyAt gives a list position, and the header takes position 0, so 1 is
                    // subtracted to get the adapter row.
                    mAdapter.getItem(checkedItems.keyAt(i) - 1);
                    boolean author = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
                    isAuthor &= author;
                    isNotAuthor &= !author;
                    // Keeps the id of the last checked comment; it is only used when exactly one
                    // comment is checked.
                    commentId = mAdapter.getCommentId();
                }
            }

            boolean isPostAuthor = mAccount.isMyGaiaId(mActivityView.getAuthorGaiaId());
            // +1 toggles apply to a single comment only and are hidden while that comment's +1
            // request is pending.
            if (selectedCommentCount == 1) {
                if (!EsService.isCommentPlusOnePending(mActivityId, commentId)) {
                    Data.PlusOneData poData = mAdapter.getPlusOneData();
                    isPlusOnedByViewer = poData != null && poData.getPlusonedByViewer();
                    menu.findItem(5).setVisible(!isPlusOnedByViewer && selectedCommentCount == 1);
                    menu.findItem(6).setVisible(isPlusOnedByViewer && selectedCommentCount == 1);
                } else {
                    menu.findItem(5).setVisible(false);
                    menu.findItem(6).setVisible(false);
                }
            } else {
                assert(selectedCommentCount > 1);
                menu.findItem(5).setVisible(false);
                menu.findItem(6).setVisible(false);
            }
            // Edit needs exactly one comment of my own; report needs all checked comments to be
            // someone else's; delete needs the post to be mine or all checked comments to be mine.
            menu.findItem(2).setVisible(isAuthor && selectedCommentCount == 1);
            menu.findItem(4).setVisible(isNotAuthor);
            menu.findItem(3).setVisible(isPostAuthor || isAuthor);
            return false;
        }

        @Override
        public boolean onActionItemClicked(MultiChoiceActionModeStub actionMode, MenuItem item) {
            SparseBooleanArray checkedItems = mListView.getCheckedItemPositions();
            int n = checkedItems.size();
            int selectedCommentCount = 0;
            for (int i = 0; i < n; i++) {
                if (checkedItems.valueAt(i)) {
                    selectedCommentCount++;
                }
            }

            int itemPos = -1;
            String[] commentIds = new String[selectedCommentCount];
            for (int i = 0, cnt = 0; i < n; i++) {
                if (checkedItems.valueAt(i)) {
                    itemPos = checkedItems.keyAt(i);
                    mListView.getItemAtPosition(itemPos);
                    commentIds[cnt++] = mAdapter.getCommentId();
                }
            }

            boolean handled = false;
            switch (item.getItemId()) {
                case 2: {
                    if (commentIds.length == 1) {
                        mListView.getItemAtPosition(itemPos);
                        String commentId = mAdapter.getCommentId();
                        String text = mAdapter.getContentHtml();
                        openCommentEditor(commentId, text);
                    } else {
                        Log.e(TAG, "Multiple comments selected");
                    }
                    actionMode.finish();
                    handled = true;
                    break;
                }
                case 3: {
                    confirmDeleteComments(commentIds);
                    handled = true;
                    break;
                }
                case 4: {
                    // The author check reads the adapter's current row, which follows the last
                    // getItemAtPosition call in the loop above.
                    boolean isAuthor = mAccount.isMyGaiaId(mAdapter.getAuthorGaiaId());
                    confirmReportComments(isAuthor, commentIds);
                    handled = true;
                    break;
                }
                case 5: {
                    if (commentIds.length == 1) {
                        mListView.getItemAtPosition(itemPos);
                        String commentId = mAdapter.getCommentId();
                        Data.PlusOneData poData = mAdapter.getPlusOneData();
                        // Both +1 items call the same handler, which adds or removes based on the
                        // comment's current +1 data.
                        PostCommentsFragment.this.onPlusOneCommentClick(commentId, poData);
                    } else {
                        Log.e(TAG, "Multiple comments selected");
                    }
                    actionMode.finish();
                    handled = true;
                    break;
                }
                case 6: {
                    if (commentIds.length == 1) {
                        mListView.getItemAtPosition(itemPos);
                        String commentId = mAdapter.getCommentId();
                        Data.PlusOneData poData = mAdapter.getPlusOneData();
                        PostCommentsFragment.this.onPlusOneCommentClick(commentId, poData);
                    } else {
                        Log.e(TAG, "Multiple comments selected");
                    }
                    actionMode.finish();
                    handled = true;
                    break;
                }
            }
            return handled;
        }

        @Override
        public void onDestroyActionMode(MultiChoiceActionModeStub actionMode) {
            mActionMode = null;
        }

        @Override
        public void onItemCheckedStateChanged(MultiChoiceActionModeStub mode, int position,
                long id, boolean checked) {
            if (position == 0 && checked) {
                mListView.setItemChecked(position, false);
            } else {
                int checkItemsCount = mListView.getCheckedItemCount();
                if (checkItemsCount > 0) {
                    mode.setTitle(getString(R.string.comments_title, checkItemsCount));
                    mode.invalidate();
                }
            }
        }
    }

    /**
     * Handles taps inside the post and comment rows. Every handler does nothing when viewing as a
     * +1 page.
     */
    private class PostClickListener implements ItemClickListener {
        private final Context mContext;
        private final EsAccount mAccount;

        public PostClickListener(Context context, EsAccount account) {
            mContext = context;
            mAccount = account;
        }

        @Override
        public void onUserImageClick(String gaiaId, String name) {
            if (!shouldViewAsPlusPage()) {
                recordUserAction(Logging.Targets.Action.ONE_UP_SELECT_AUTHOR);
                mContext.startActivity(Intents.getProfileActivityByGaiaIdIntent(mContext, mAccount, gaiaId, null));
            }
        }

        @Override
        public void onMediaImageClick(String rid, DbMedia media, int photoIndex) {
            if (!shouldViewAsPlusPage()) {
                if (media.getMedia().getType() == Data.Media.Type.IMAGE) {
                    Intents.PhotoViewIntentBuilder builder = Intents.newPhotoViewActivityIntentBuilder(mContext);
                    if (media.isPWA()) {
                        recordUserAction(Logging.Targets.Action.ONE_UP_SELECT_PHOTO);

                        MediaRef photoRef = new MediaRef(null, media.getMediaTag(), null, null,
                                MediaRef.MediaType.IMAGE);
                        builder.setAccount(mAccount)
                                .setActivityId(rid)
                                .setPhotoRef(photoRef);
                    } else {
                        builder.setAccount(mAccount)
                                .setPhotoUrl(media.getMedia().getThumbnailUrl());
                    }

                    mContext.startActivity(builder.build());
                } else {
                    Intents.viewContent(mContext, mAccount, media.getMedia().getUrl());
                }
            }
        }

        @Override
        public void onLocationClick(String rid, Data.Location location) {
            if (!shouldViewAsPlusPage()) {
                MapUtils.showActivityOnMap(mContext, location);
            }
        }

        @Override
        public void onSpanClick(URLSpan span) {
            if (!shouldViewAsPlusPage()) {
                String url = span.getURL();
                if (url.startsWith("acl:")) {
                    if (mAudienceData == null) {
                        if (mPendingRequestId == null) {
                            mPendingRequestId = EsService.getActivityAudience(mContext, mAccount, mActivityId);
                            showProgressDialog(20);
                        }

                    } else {
                        showAudience(mAudienceData);
                    }
                } else if (url.startsWith("+1:")) {
                    // Only the form "+1:id:count" is accepted, e.g. "+1:abc:7" splits into three
                    // parts and shows +1 people for id abc with count 7; any other number of parts
                    // is ignored.
                    String[] parts = url.split(":");
                    if (parts != null && parts.length == 3) {
                        PostCommentsFragment.this.showPlusOnePeople(parts[1], Integer.valueOf(parts[2]));
                    }
                } else if (url.startsWith(HASHTAG_SEARCH_URL_PREFIX)) {
                    // The prefix ends in %23, the URL-encoded '#', so the rest of the link is the
                    // tag text and gets '#' put back in front, e.g. a link ending in cats searches
                    // for "#cats".
                    String searchKey = HASHTAG_CHAR + url.substring(HASHTAG_SEARCH_URL_PREFIX.length());
                    Intent intent = Intents.getSearchActivityIntent(mContext, mAccount, null, searchKey);
                    startActivity(intent);
                } else {
                    if (Intents.isProfileUrl(span.getURL())) {
                        recordUserAction(Logging.Targets.Action.ONE_UP_SELECT_PERSON);
                    }
                    Intents.viewContent(mContext, mAccount, url);
                }
            }
        }
    }
}
