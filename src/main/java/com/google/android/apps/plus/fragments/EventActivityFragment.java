/*
 * Shows an event's activity stream (photo posts, comments and grouped frames of people who shared
 * an action) as a list, with a compose bar for posting comments and a camera button for adding
 * photos. Loader 0 reads the event row, which gives the activity id, name, polling token and last
 * refresh time. Loader 1 reads the activity rows that feed the adapter. When the event row
 * arrives, the fragment may ask EsService for a full fetch or for updates. Completions arrive
 * through mServiceListener, or are collected in onResume using stored request ids. Those ids, and
 * the load flags, decide what updateView and the progress bar show.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.iu.InstantUploadFacade;
import com.google.android.apps.plus.phone.EsCursorAdapter;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.views.AvatarView;
import com.google.android.apps.plus.views.EventPhotoView;

import java.util.ArrayList;

public class EventActivityFragment extends EsListFragment<ListView, EsCursorAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, TextWatcher, View.OnClickListener,
        AdapterView.OnItemClickListener, Refreshable {

    /**
     * The comment dialog and the camera-photo dialog share this tag, so hideProgressDialog
     * dismisses whichever one is showing.
     */
    private static final String DIALOG_TAG = "req_pending";

    /**
     * Projection for loader 0; the order must match the indices in EventsQuery.
     */
    private static final String[] EVENT_COLUMNS = new String[] {
        "activity_refresh_timestamp",
        "activity_id",
        "name",
        "polling_token"
    };

    /**
     * Projection for loader 1; the order must match the indices in EventActivitiesQuery.
     */
    private static final String[] EVENT_ACTIVITY_COLUMNS = new String[] {
        "_id",
        "type",
        "owner_gaia_id",
        "owner_name",
        "timestamp",
        "data"
    };

    /**
     * Column positions within EVENT_COLUMNS.
     */
    private interface EventsQuery {
        final int ACTIVITY_REFRESH_TIMESTAMP = 0;
        final int ACTIVITY_ID = 1;
        final int NAME = 2;
        final int POLLING_TOKEN = 3;
    }

    /**
     * Column positions within EVENT_ACTIVITY_COLUMNS.
     */
    private interface EventActivitiesQuery {
        final int _ID = 0;
        final int TYPE = 1;
        final int OWNER_GAIA_ID = 2;
        final int OWNER_NAME = 3;
        final int TIMESTAMP = 4;
        final int DATA = 5;
    }

    private String mEventId;
    private String mOwnerId;
    /**
     * Read from the event row; while null the compose bar is hidden, and createComment sends it as
     * the target of the new comment.
     */
    private String mActivityId;
    private String mEventName;
    /**
     * When non-null, a stale event row triggers an update request rather than a full activity
     * fetch.
     */
    private String mPollingToken;
    private ProgressBar mProgressBarView;
    private View mComposeView;
    private TextView mMessageTextView;
    private View mPhotoButton;
    private View mSendButton;

    /**
     * True once loader 0 has delivered; refresh(boolean) does nothing until then.
     */
    private boolean mEventLoaded;
    /**
     * True when the event row has a non-null activity refresh timestamp; updateView shows the list
     * only when this flag is set.
     */
    private boolean mEventActivitiesDownloaded;
    private boolean mEventActivitiesLoaded;
    /**
     * Set by a failed refresh other than a 404 and cleared when the next refresh starts; chooses
     * between the error text and the "does not exist" text.
     */
    private boolean mError;

    /**
     * Ids of outstanding EsService requests, or null when none is pending; they are saved with
     * instance state so results can still be matched after recreation.
     */
    private Integer mRefreshReqId;
    private Integer mCommentReqId;
    private Integer mNewPhotoReqId;

    /**
     * Registered only between onResume and onPause. Each callback hands off to a handler that
     * ignores ids other than the stored one. Both event callbacks share a handler because refresh
     * may issue either request.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onGetEventUpdatesComplete(int requestId, ServiceResult result) {
            handleGetEventComplete(requestId, result);
        }

        @Override
        public void onGetEventActivitiesComplete(int requestId, ServiceResult result) {
            handleGetEventComplete(requestId, result);
        }

        @Override
        public void onCreateComment(int requestId, EsAccount account, String activityId,
                String commentId, ServiceResult result) {
            handleCreateCommentComplete(requestId, result);
        }

        @Override
        public void onInsertCameraPhotoComplete(int requestId, EsAccount account,
                ServiceResult result) {
            // The photo's location is read from EsService when the callback fires, not stored by
            // this fragment.
            handleNewPhotoComplete(requestId, result, EsService.getLastCameraMediaLocation());
        }
    };

    public EventActivityFragment() {
    }

    /**
     * These values exist only in fields, so onSaveInstanceState writes them out for recreation
     * through the no-argument constructor.
     */
    public EventActivityFragment(String eventId, String ownerId) {
        mEventId = eventId;
        mOwnerId = ownerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Integer fields stay null when a key is absent, which means no request is pending.
        if (savedInstanceState != null) {
            mEventId = savedInstanceState.getString("event_id");
            mOwnerId = savedInstanceState.getString("owner_id");
            if (savedInstanceState.containsKey("refresh_req_id")) {
                mRefreshReqId = savedInstanceState.getInt("refresh_req_id");
            }
            if (savedInstanceState.containsKey("comment_req_id")) {
                mCommentReqId = savedInstanceState.getInt("comment_req_id");
            }
            if (savedInstanceState.containsKey("new_photo_req_id")) {
                mNewPhotoReqId = savedInstanceState.getInt("new_photo_req_id");
            }
       }

       // Loaders start after the ids are restored, because both loaders read mEventId and mOwnerId
       // when they run.
       getLoaderManager().initLoader(0, null, this);
       getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("event_id", mEventId);
        outState.putString("owner_id", mOwnerId);
        // Keys are written only for pending requests, so containsKey in onCreate can tell "none"
        // from a real id.
        if (mRefreshReqId != null) {
            outState.putInt("refresh_req_id", mRefreshReqId);
        }
        if (mCommentReqId != null) {
            outState.putInt("comment_req_id", mCommentReqId);
        }
        if (mNewPhotoReqId != null) {
            outState.putInt("new_photo_req_id", mNewPhotoReqId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.event_activity_fragment);
        // Created with no cursor; loader 1 swaps in its cursor through onLoadFinished.
        mAdapter = new EventActivitiesAdapter(getActivity(), null);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        setupEmptyView(view, R.string.event_activity_empty);

        // Compose view
        mComposeView = view.findViewById(R.id.compose_view);

        // Take a photo button
        mPhotoButton = view.findViewById(R.id.photo_button);
        mPhotoButton.setOnClickListener(this);

        // Send comment button
        mSendButton = view.findViewById(R.id.send_button);
        mSendButton.setOnClickListener(this);

        // Global Message pane
        mMessageTextView = (TextView) view.findViewById(R.id.message_text);
        // Each edit re-runs updateComposeViewState, so the send button is enabled only while the
        // trimmed text is non-empty.
        mMessageTextView.addTextChangedListener(this);

        return view;
    }

    /**
     * Binds a photo row (type 100): owner avatar and name, relative time, and the photo size and
     * counts parsed from the JSON blob. A tap on the avatar reaches onClick's default branch and
     * opens that profile.
     */
    public void bindPhoto(View view, Cursor cursor) {
        AvatarView senderAvatar = (AvatarView) view.findViewById(R.id.avatar);
        String gaia = cursor.getString(EventActivitiesQuery.OWNER_GAIA_ID);
        senderAvatar.setGaiaId(gaia);
        senderAvatar.setOnClickListener(this);

        TextView nameTextView = (TextView) view.findViewById(R.id.name);
        String name = cursor.getString(EventActivitiesQuery.OWNER_NAME);
        nameTextView.setText(name);

        TextView timestamp = (TextView) view.findViewById(R.id.timestamp);
        long timestampMillis = cursor.getLong(EventActivitiesQuery.TIMESTAMP);
        timestamp.setText(Dates.getRelativeTimeSpanString(getActivity(), timestampMillis));

        EventPhotoView photoView = (EventPhotoView) view.findViewById(R.id.photo);
        // The data column holds JSON, and its shape depends on the row type; it is parsed again on
        // every bind.
        EsEventData.EventPhoto photo = EsEventData.parseJson(
                cursor.getBlob(EventActivitiesQuery.DATA), EsEventData.EventPhoto.class);
        photoView.setPhoto(photo.url, photo.width, photo.height);
        photoView.setCommentCount(photo.totalComments);
        photoView.setPlusOneCount(photo.totalPlusOnes);
    }

    /**
     * Binds a comment row (type 5); the comment text is HTML, and Html.fromHtml renders it.
     */
    public void bindComment(View view, Cursor cursor) {
        AvatarView senderAvatar = (AvatarView) view.findViewById(R.id.avatar);
        String gaia = cursor.getString(EventActivitiesQuery.OWNER_GAIA_ID);
        senderAvatar.setGaiaId(gaia);
        senderAvatar.setOnClickListener(this);

        TextView nameTextView = (TextView) view.findViewById(R.id.name);
        String name = cursor.getString(EventActivitiesQuery.OWNER_NAME);
        nameTextView.setText(name);

        TextView timestamp = (TextView) view.findViewById(R.id.timestamp);
        long timestampMillis = cursor.getLong(EventActivitiesQuery.TIMESTAMP);
        timestamp.setText(Dates.getRelativeTimeSpanString(getActivity(), timestampMillis));

        TextView updateTextView = (TextView) view.findViewById(R.id.update);
        EsEventData.EventComment comment = EsEventData.parseJson(
                cursor.getBlob(EventActivitiesQuery.DATA), EsEventData.EventComment.class);
        updateTextView.setText(Html.fromHtml(comment.text));
    }

    /**
     * Binds a frame row (types 1 to 4) listing the people who took one action. It fills the
     * AvatarView children of invitee_summary with the first people, in order, and hides the rest.
     * It then picks a label by type and by whether every person fit.
     */
    public void bindFrame(View view, Cursor cursor) {
        int viewerAction = cursor.getInt(EventActivitiesQuery.TYPE);

        ImageView frameTypeIcon = (ImageView) view.findViewById(R.id.frame_type_icon);
        // Type 3 falls to the default branch and shows no icon, though the label below still has a
        // string for it.
        switch (viewerAction) {
            case 1: // Checked In
                frameTypeIcon.setImageResource(R.drawable.ic_activity_checkedin);
                break;
            case 2: // Invited
                frameTypeIcon.setImageResource(R.drawable.ic_activity_invited);
                break;
            case 4: // Accepted
                frameTypeIcon.setImageResource(R.drawable.ic_activity_attending);
                break;
            default:
                // no icon
                frameTypeIcon.setImageDrawable(null);
        }

        TextView timestamp = (TextView) view.findViewById(R.id.timestamp);
        long timestampMillis = cursor.getLong(EventActivitiesQuery.TIMESTAMP);
        timestamp.setText(Dates.getRelativeTimeSpanString(getActivity(), timestampMillis));

        EsEventData.EventCoalescedFrame frame = EsEventData.parseJson(
                cursor.getBlob(EventActivitiesQuery.DATA), EsEventData.EventCoalescedFrame.class);

        ArrayList<EsEventData.EventPerson> people = frame.people;

        ViewGroup container = (ViewGroup) view.findViewById(R.id.invitee_summary);
        int numPeopleSet = 0;
        int peopleSetIndex = 0;
        int childCount = container.getChildCount();
        // Non-avatar children are skipped and do not advance the index. With 5 avatar slots and 7
        // people, 5 are shown and numPeopleSet is 5. With 2 people, 2 are shown and 3 are hidden
        // with their ids cleared.
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child instanceof AvatarView) {
                AvatarView currentView = (AvatarView) child;
                if (people.size() > peopleSetIndex) {
                    currentView.setGaiaId(people.get(peopleSetIndex).gaiaId);
                    currentView.setVisibility(View.VISIBLE);
                    currentView.setOnClickListener(this);
                    numPeopleSet++;
                } else {
                    currentView.setGaiaId(null);
                    currentView.setVisibility(View.GONE);
                }
                peopleSetIndex++;
            }
        }
        int totalPeopleCount = people.size();
        String inviteeLabels;

        // More people than slots. With 7 people and 5 slots, the "too many" string is formatted
        // with 7 - 5 = 2.
        if (numPeopleSet < totalPeopleCount) {
            // From here peopleSetIndex holds a string resource id, not a list index.
            peopleSetIndex = 0;
            switch (viewerAction) {
                case 1:
                    peopleSetIndex = R.string.event_face_pile_too_many_checked_in;
                    break;
                case 2:
                    peopleSetIndex = R.string.event_face_pile_too_many_invited;
                    break;
                case 3:
                    peopleSetIndex = R.string.event_face_pile_too_many_rejected;
                    break;
                case 4:
                    peopleSetIndex = R.string.event_face_pile_too_many_accepted;
                    break;
            }
            inviteeLabels = getString(peopleSetIndex, totalPeopleCount - numPeopleSet);
        } else {
            Resources res = getActivity().getResources();
            peopleSetIndex = 0;

            switch (viewerAction) {
                case 1:
                    peopleSetIndex = R.plurals.event_face_pile_checked_in;
                    break;
                case 2:
                    peopleSetIndex = R.plurals.event_face_pile_invited;
                    break;
                case 3:
                    peopleSetIndex = R.plurals.event_face_pile_rejected;
                    break;
                case 4:
                    peopleSetIndex = R.plurals.event_face_pile_accepted;
            }
            // In this branch numPeopleSet equals people.size(), so the plural form follows the
            // full count.
            inviteeLabels = res.getQuantityString(peopleSetIndex, numPeopleSet);
        }

        TextView inviteeSummary = (TextView) view.findViewById(R.id.invitee_summary_text);
        inviteeSummary.setText(inviteeLabels);
    }

    /**
     * The photo button starts the camera on a fixed file name with request code 0, which
     * onActivityResult matches. Any avatar opens that person's profile for the current account.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_button: {
                Intent intent = Intents.getCameraIntent(getActivity(), "camera-event.jpg");
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.send_button:
                createComment();
                break;
            default:
                if (v instanceof AvatarView) {
                    startActivity(
                            Intents.getProfileActivityIntent(
                                    getActivity(), getAccount(),
                                    ((AvatarView) v).getPersonId(), null /* avatarRect */));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful camera result is handled. The same file name given to the camera is
        // passed to EsService, and the request id is kept for handleNewPhotoComplete.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0: {
                    ProgressFragmentDialog.newInstance(null, getString(
                            R.string.dialog_inserting_camera_photo), false)
                            .show(getFragmentManager(), DIALOG_TAG);
                    mNewPhotoReqId = EsService.insertCameraPhoto(getActivity(), getAccount(),
                            "camera-event.jpg");
                    break;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        updateComposeViewState();
    }

    /**
     * Text is trimmed, and empty or whitespace-only input sends nothing. A random 32-character
     * string goes to the service as the auth key. The progress dialog stays up until
     * handleCreateCommentComplete or a later refresh completion dismisses it.
     */
    private void createComment() {
        String text = mMessageTextView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            ProgressFragmentDialog.newInstance(null,
                    getString(R.string.event_comment_sending), false)
                    .show(getFragmentManager(), DIALOG_TAG);
            String authKey = StringUtils.randomString(32);
            mCommentReqId = EsService.createComment(getActivity(), getAccount(), mActivityId,
                    authKey, text, null);
        }
    }

    /**
     * Only photo rows (type 100) respond to taps; other row types ignore them.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) mAdapter.getItem(position);
        int type = cursor.getInt(EventActivitiesQuery.TYPE);
        switch (type) {
            case 100: // photo
                viewPhoto(cursor);
                break;
        }
    }

    /**
     * A photo with a server id opens by numeric id, along with its owner and this event. A photo
     * without an id opens by URL. Either way the album name falls back to the generic title while
     * the event name is still unknown.
     */
    protected void viewPhoto(Cursor cursor) {
        EsEventData.EventPhoto photo = EsEventData.parseJson(
                cursor.getBlob(EventActivitiesQuery.DATA), EsEventData.EventPhoto.class);
        Intents.PhotoViewIntentBuilder intentBuilder = Intents.newPhotoViewActivityIntentBuilder(
                getActivity());
        intentBuilder.setAccount(getAccount());
        if (photo.id != null) {
            long photoId = Long.parseLong(photo.id);
            String gaiaId = cursor.getString(EventActivitiesQuery.OWNER_GAIA_ID);
            intentBuilder.setAlbumName(
                    (mEventName != null) ? mEventName : getString(R.string.event_activity_title));
            intentBuilder.setPhotoId(photoId);
            intentBuilder.setGaiaId(gaiaId);
            intentBuilder.setEventId(mEventId);
        } else {
            intentBuilder.setAlbumName(
                    (mEventName != null) ? mEventName : getString(R.string.event_activity_title));
            intentBuilder.setPhotoUrl(photo.url);
        }
        startActivity(intentBuilder.build());
    }

    /**
     * Chooses between progress, an error message, the empty view and the list. Until activities
     * are both downloaded and loaded, it shows progress while either loader or a refresh is
     * pending. Once both loads are done with no refresh running, it shows the error text if mError
     * is set, and otherwise "does not exist". For example, after a 404 refresh on an event with no
     * refresh timestamp, mError stays false and the "does not exist" text appears.
     */
    private void updateView(View view) {
        // Null when called from a loader or service callback before the view exists or after it is
        // gone.
        if (view != null) {
            TextView serverErrorView = (TextView) view.findViewById(R.id.server_error);
            View contentView = view.findViewById(R.id.content);

            if (!mEventActivitiesDownloaded || !mEventActivitiesLoaded) {
                if (!mEventLoaded || !mEventActivitiesLoaded || mRefreshReqId != null) {
                    contentView.setVisibility(View.GONE);
                    serverErrorView.setVisibility(View.GONE);
                    showEmptyViewProgress(view);
                } else if (mError) {
                    serverErrorView.setVisibility(View.VISIBLE);
                    serverErrorView.setText(R.string.event_details_error);
                    contentView.setVisibility(View.GONE);
                    showContent(view);
                } else {
                    serverErrorView.setVisibility(View.VISIBLE);
                    serverErrorView.setText(R.string.event_does_not_exist);
                    contentView.setVisibility(View.GONE);
                    showContent(view);
                }
            } else {
                serverErrorView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                if (isEmpty()) {
                    showEmptyView(view);
                } else {
                    showContent(view);
                }
            }

            updateProgressBarVisibility();
            updateComposeViewState();
        }
    }

    /**
     * The host supplies the bar, possibly after loads have finished, so visibility is recomputed
     * at once.
     */
    @Override
    public void setProgressBar(ProgressBar progressBar) {
        mProgressBarView = progressBar;
        updateProgressBarVisibility();
    }

    /**
     * Visible while either loader is pending or a refresh is in flight; comment and photo requests
     * show a dialog instead.
     */
    private void updateProgressBarVisibility() {
        if (mProgressBarView != null) {
            if (mRefreshReqId == null && mEventLoaded && mEventActivitiesLoaded) {
                mProgressBarView.setVisibility(View.GONE);
            } else {
                mProgressBarView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The compose bar stays hidden until the event row supplies an activity id, because
     * createComment needs it.
     */
    private void updateComposeViewState() {
        if (mActivityId == null) {
            mComposeView.setVisibility(View.GONE);
        } else {
            mComposeView.setVisibility(View.VISIBLE);
            String text = mMessageTextView.getText().toString().trim();
            mSendButton.setEnabled(!TextUtils.isEmpty(text));
        }
    }

    /**
     * Loader 0 returns the single event row and loader 1 the activity rows. Both anonymous loaders
     * read mEventId and mOwnerId when they run, not when they are created.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final EsAccount account = getAccount();
        final Context context = getActivity();
        EsCursorLoader loader = null;

        switch (id) {
            case 0: {
                loader = new EsCursorLoader(context, EsProvider.EVENTS_ALL_URI) {
                    @Override
                    public Cursor esLoadInBackground() {
                        return EsEventData.getEvent(context, account, mEventId, EVENT_COLUMNS);
                    }
                };
                break;
            }
            case 1: {
                loader = new EsCursorLoader(context, EsProvider.EVENTS_ALL_URI) {
                    @Override
                    public Cursor esLoadInBackground() {
                        return EsEventData.getEventActivities(getContext(), account, mEventId,
                                mOwnerId, EVENT_ACTIVITY_COLUMNS);
                    }
                };
                break;
            }
        }
        return loader;
    }

    /**
     * Case 0 copies the event fields and decides on a refresh. A null refresh timestamp becomes
     * -1, so the row counts as never downloaded and the staleness test always passes. A row
     * refreshed 30 seconds ago is not refreshed again; one over a minute old is. A missing row
     * asks for a full fetch.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 0: {
                // Set before any refresh call, because refresh(boolean) does nothing while this
                // flag is false.
                mEventLoaded = true;
                if (cursor.moveToFirst()) {
                    long activityRefreshTime = -1;
                    if (!cursor.isNull(EventsQuery.ACTIVITY_REFRESH_TIMESTAMP)) {
                        activityRefreshTime = cursor.getLong(
                                EventsQuery.ACTIVITY_REFRESH_TIMESTAMP);
                    }
                    mActivityId = cursor.getString(EventsQuery.ACTIVITY_ID);
                    mEventName = cursor.getString(EventsQuery.NAME);
                    mEventActivitiesDownloaded = activityRefreshTime != -1;
                    mPollingToken = cursor.getString(EventsQuery.POLLING_TOKEN);
                    if ((System.currentTimeMillis() - activityRefreshTime) >
                            DateUtils.MINUTE_IN_MILLIS) {
                        // Updates need a polling token; without one the full activity list is
                        // fetched.
                        refresh(mPollingToken != null);
                    }
                } else {
                    refresh(false);
                }
                break;
            }
            case 1: {
                mEventActivitiesLoaded = true;
                // After the swap, the base class's restoreScrollPosition is applied to the new
                // rows.
                mAdapter.swapCursor(cursor);
                restoreScrollPosition();
                break;
            }
        }
        // Every delivery from either loader re-runs updateView.
        updateView(getView());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * A refresh from the host always asks for updates, passing the current polling token.
     */
    @Override
    public void refresh() {
        refresh(true);
    }

    /**
     * Only one refresh runs at a time; calls made before the event row loads or while a request is
     * pending are dropped.
     */
    private void refresh(boolean updateOnly) {
        if (mEventLoaded && mRefreshReqId == null) {
            mError = false;
            if (updateOnly) {
                mRefreshReqId = EsService.getEventUpdates(getActivity(), getAccount(), mEventId,
                        mOwnerId, mPollingToken);
            } else {
                mRefreshReqId = EsService.getEventActivities(getActivity(), getAccount(), mEventId,
                        mOwnerId);
            }
            updateProgressBarVisibility();
        }
    }

    /**
     * Completions that happened while paused never reached the listener, so each stored id whose
     * request has finished is looked up in EsService and sent to its handler. The comment result
     * is handled before the refresh result.
     */
    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);

        if (mCommentReqId != null && !EsService.isRequestPending(mCommentReqId)) {
            ServiceResult result = EsService.removeResult(mCommentReqId);
            handleCreateCommentComplete(mCommentReqId, result);
            mCommentReqId = null;
        }

        if (mRefreshReqId != null && !EsService.isRequestPending(mRefreshReqId)) {
            ServiceResult result = EsService.removeResult(mRefreshReqId);
            handleGetEventComplete(mRefreshReqId, result);
            mRefreshReqId = null;
        }

        if (mNewPhotoReqId != null && !EsService.isRequestPending(mNewPhotoReqId)) {
            ServiceResult result = EsService.removeResult(mNewPhotoReqId);
            handleNewPhotoComplete(mNewPhotoReqId, result, EsService.getLastCameraMediaLocation());
            mNewPhotoReqId = null;
        }

        updateProgressBarVisibility();
    }

    /**
     * Unregistering stops callbacks while paused; onResume collects whatever finished in the
     * meantime.
     */
    @Override
    public void onPause() {
        EsService.unregisterListener(mServiceListener);
        super.onPause();
    }

    /**
     * Ignores ids other than the current refresh. The dialog is left up while a comment request is
     * still pending. A null result counts as success.
     */
    private void handleGetEventComplete(int requestId, ServiceResult result) {
        if (mRefreshReqId != null && mRefreshReqId == requestId) {
            mRefreshReqId = null;
            if (mCommentReqId == null) {
                hideProgressDialog();
            }
            // A 404 is not an error here, so updateView shows "does not exist" rather than the
            // error text.
            if (result != null && result.hasError() && result.getErrorCode() != 404) { // filter out
                                                                                       // "not found"
                                                                                       // errors
                mError = true;
                // The toast appears only when activities were downloaded before; otherwise
                // updateView shows the error text in place of the list.
                if (mEventActivitiesDownloaded) {
                    Toast.makeText(getActivity(), R.string.no_connection, Toast.LENGTH_SHORT)
                            .show();
                }
            }
            updateView(getView());
        }
    }

    /**
     * On success the input is cleared, the keyboard hidden and an update refresh started to pull
     * the new comment; the dialog is then dismissed when that refresh completes. On failure the
     * dialog is dismissed and the text kept, so the user can send again.
     */
    private void handleCreateCommentComplete(int requestId, ServiceResult result) {
        if (mCommentReqId != null && mCommentReqId == requestId) {
            mCommentReqId = null;
            if (result == null || !result.hasError()) {
                mMessageTextView.setText(null);
                SoftInput.hide(mMessageTextView);
                refresh(true);
            } else {
                hideProgressDialog();
                Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * On success a row is inserted into the instant-upload table so the captured photo is queued
     * for the "events" album of this event.
     */
    private void handleNewPhotoComplete(int requestId, ServiceResult result, String localUri) {
        if (mNewPhotoReqId != null && mNewPhotoReqId == requestId) {
            mNewPhotoReqId = null;
            final Context context = getActivity();
            hideProgressDialog();
            if (result == null || !result.hasError()) {
                Toast.makeText(context, R.string.event_post_photo, Toast.LENGTH_LONG).show();
                // The insert runs off the main thread. The event id, account name and URI are
                // gathered on the main thread and passed in as parameters.
                new AsyncTask<String, Void, Void>() {
                    @Override
                    protected Void doInBackground(String... params) {
                        String eventId = params[0];
                        String account = params[1];
                        String localUri = params[2];

                        ContentValues values = new ContentValues();

                        values.put("account", account);
                        values.put("content_uri", localUri);
                        values.put("event_id", eventId);
                        values.put("album_id", "events");

                        context.getContentResolver().insert(InstantUploadFacade.uploadsUri, values);
                        return null;
                    }
                }.execute(mEventId, getAccount().getName(), localUri);
            } else {
                Toast.makeText(context, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Dismisses whichever progress dialog is under DIALOG_TAG; if none is showing, nothing
     * happens.
     */
    private void hideProgressDialog() {
        DialogFragment frag = (DialogFragment) getFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (frag != null) {
            frag.dismiss();
        }
    }

    /**
     * Reads the account from the host activity's intent extras under "account".
     */
    private EsAccount getAccount() {
        return (EsAccount) getActivity().getIntent().getExtras().get("account");
    }

    /**
     * Maps the type column to three view types: frames (1 to 4) are 2, comments (5) are 1 and
     * photos (100) are 0. newView and bindView branch on the same values.
     */
    class EventActivitiesAdapter extends EsCursorAdapter {

        public EventActivitiesAdapter(Context context, Cursor c) {
            super(context, c);
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Reads through the outer mAdapter field, which onCreateView set to this adapter.
            final Cursor cursor = (Cursor) mAdapter.getItem(position);
            int itemViewType;
            int type = cursor.getInt(EventActivitiesQuery.TYPE);
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // frame
                    itemViewType = 2;
                    break;
                case 5:
                    // comment
                    itemViewType = 1;
                    break;
                case 100:
                    // photo
                    itemViewType = 0;
                    break;
                default:
                    // -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so the list does not recycle views
                    // for other types.
                    itemViewType = -1; // Ignored view type
            }

            return itemViewType;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            int type = cursor.getInt(EventActivitiesQuery.TYPE);
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4: {
                    bindFrame(view, cursor);
                    break;
                }
                case 5: {
                    bindComment(view, cursor);
                    break;
                }
                case 100: {
                    bindPhoto(view, cursor);
                    break;
                }
            }
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View result;

            int type = cursor.getInt(EventActivitiesQuery.TYPE);
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4: {
                    result = inflater.inflate(R.layout.event_activity_item_frame, parent, false);
                    break;
                }
                case 5: {
                    result = inflater.inflate(R.layout.event_activity_item_update, parent, false);
                    break;
                }
                case 100: {
                    result = inflater.inflate(R.layout.event_activity_item_photo, parent, false);
                    break;
                }
                default: {
                    // Other types get no view from newView, just as getItemViewType gives them the
                    // ignore type.
                    result = null;
                    break;
                }
            }
            return result;
        }
    }
}
