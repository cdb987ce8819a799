/*
 * Shows one event's details and lets the viewer answer its invitation. A cursor loader reads the
 * cached event record, whose first column is parsed into the event model and bound into the views.
 * The second column, the last refresh time, decides whether to ask the service for fresh data. The
 * service answer comes back through a listener registered only while resumed, or through a check
 * in onResume, and ends in handleServiceCallback. That callback clears the pending request id and
 * redraws. Clicks and spinner picks send an invitation answer only when it differs from the one
 * already stored.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EventDateUtils;
import com.google.android.apps.plus.util.MapUtils;
import com.google.android.apps.plus.views.AvatarView;
import com.google.android.apps.plus.views.EventThemeView;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.plusi.model.thin.EmbedsInvitee;
import com.google.api.services.plusi.model.thin.EmbedsInviteesummary;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;

public class EventDetailsFragment extends EsFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, AdapterView.OnItemSelectedListener,
        AlertFragmentDialog.AlertDialogListener, Refreshable {

    /**
     * Order matters: onLoadFinished reads the event blob at index 0 and the refresh time at index
     * 1.
     */
    private static final String[] EVENT_COLUMNS = new String[] {
            "event_data", "refresh_timestamp",
    };

    public static JsonFactory sJsonFactory = new GsonFactory();

    /**
     * Main-looper handler, so anything it posts runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mRefreshRunnable;

    private String mEventId;
    private String mOwnerId;
    private EmbedsPlusevent mEvent;
    /**
     * Id of the outstanding event fetch, or null when none is pending. While it is set, refresh()
     * will not start another fetch and the progress bar stays visible.
     */
    private Integer mRequestId;
    /**
     * Set only when a fetch fails with a code other than 404. It lets updateView choose between
     * the error message and the "does not exist" message.
     */
    private boolean mError;
    /**
     * True once the local cursor has returned, whether or not it held a row.
     */
    private boolean mEventLoaded;
    private ProgressBar mProgressBarView;

    public EventDetailsFragment() {
    }

    /**
     * Ids arriving here are lost on recreation unless onSaveInstanceState has stored them, which
     * it does under "event_id" and "owner_id".
     */
    public EventDetailsFragment(String eventId, String ownerId) {
        mEventId = eventId;
        mOwnerId = ownerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mEventId = savedInstanceState.getString("event_id");
            mOwnerId = savedInstanceState.getString("owner_id");
            if (savedInstanceState.containsKey("request_id")) {
                // Restoring the pending id lets onResume pick up a result that finished while the
                // fragment was gone.
                mRequestId = savedInstanceState.getInt("request_id");
            }
        }
        // Starts reading the cached event as soon as the fragment exists; the result arrives in
        // onLoadFinished.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("event_id", mEventId);
        outState.putString("owner_id", mOwnerId);
        if (mRequestId != null) {
            outState.putInt("request_id", mRequestId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.event_details_fragment, container, false);

        rootView.findViewById(R.id.event_going_button).setOnClickListener(this);
        rootView.findViewById(R.id.event_not_going_button).setOnClickListener(this);

        // Location
        rootView.findViewById(R.id.event_location).setOnClickListener(this);
        rootView.findViewById(R.id.event_directions_button).setOnClickListener(this);

        final Spinner spinner = (Spinner) rootView.findViewById(R.id.event_rsvp_spinner);
        spinner.setAdapter(new RsvpSpinnerAdapter());
        spinner.setOnItemSelectedListener(this);

        // Before the loader returns, mEvent is null, so this normally shows the progress state.
        updateView(rootView);

        return rootView;
    }

    /**
     * Needs mEvent to be non-null and the view to exist; onLoadFinished calls it right after
     * parsing a row.
     */
    private void bindEventData() {
        View rootView = getView();

        // Theme
        final EventThemeView themeView =
                (EventThemeView) rootView.findViewById(R.id.event_theme_image);
        themeView.setEventTheme(mEvent.theme);
        // The theme view is hidden whenever it produced no image URL for this theme.
        themeView.setVisibility(themeView.getImageUrl() == null ? View.GONE : View.VISIBLE);

        final AvatarView avatarView = (AvatarView) rootView.findViewById(R.id.avatar);
        avatarView.setGaiaId(mEvent.creatorObfuscatedId);
        avatarView.setOnClickListener(this);

        // Name
        final TextView eventName = (TextView) rootView.findViewById(R.id.event_name);
        eventName.setText(mEvent.name);

        // Time
        final TextView eventTime = (TextView) rootView.findViewById(R.id.event_time);
        // The date range is built from startTime and endTime, but only when display content is
        // present; otherwise the time line is cleared.
        if (mEvent.displayContent != null) {
            String dateTimeText = EventDateUtils.getDateRange(getActivity(), mEvent.startTime,
                    mEvent.endTime);
            eventTime.setText(dateTimeText);
        } else {
            eventTime.setText(null);
        }

        // Inviter
        final TextView eventInviter = (TextView) rootView.findViewById(R.id.event_inviter);
        // The inviter line appears only when it names someone other than the event's creator, so a
        // creator who invited you directly produces no extra line.
        if (mEvent.viewerInfo != null && mEvent.viewerInfo.inviter != null &&
                mEvent.viewerInfo.inviter.name != null &&
                !mEvent.creatorObfuscatedId.equals(mEvent.viewerInfo.inviter.ownerObfuscatedId)) {

            eventInviter.setText(getString(R.string.event_inviter, mEvent.viewerInfo.inviter.name));
            eventInviter.setVisibility(View.VISIBLE);
        } else {
            eventInviter.setVisibility(View.GONE);
        }

        // Description
        final TextView eventDescription = (TextView) rootView.findViewById(R.id.event_description);
        // Prefers the HTML description, rendered through Html.fromHtml, then falls back to the
        // plain description, then clears the text.
        if (mEvent.displayContent != null && mEvent.displayContent.descriptionHtml != null) {
            eventDescription.setText(Html.fromHtml(mEvent.displayContent.descriptionHtml));
        } else if (mEvent.description != null){
            eventDescription.setText(mEvent.description);
        } else {
            eventDescription.setText(null);
        }

        // Location
        View locationView = rootView.findViewById(R.id.event_location);
        if (mEvent.location != null) {
            TextView locationDescription = (TextView)
                    rootView.findViewById(R.id.event_location_text);
            locationDescription.setText(mEvent.location.name);
            locationView.setVisibility(View.VISIBLE);
        } else {
            locationView.setVisibility(View.GONE);
        }

        bindInviteeSummary();
        bindRsvpStatus();
    }

    /**
     * Fills the fixed avatar slots in the summary layout in child order, hiding the unused ones.
     * It then builds a caption that either counts the people beyond the shown faces or describes
     * the shown faces by answer type.
     */
    private void bindInviteeSummary() {
        View rootView = getView();

        EmbedsInviteesummary pileSummary = EsEventData.getInviteeSumaryForDisplay(mEvent);
        ViewGroup layoutView = (ViewGroup) rootView.findViewById(R.id.invitee_summary);
        if (pileSummary == null) {
            layoutView.setVisibility(View.GONE);
        } else {
            layoutView.setVisibility(View.VISIBLE);
            layoutView.setOnClickListener(this);

            int inviteeIndex = 0;
            int numColumns = 0;
            int childCount = layoutView.getChildCount();
            // Only AvatarView children advance inviteeIndex, so other child views in the layout do
            // not consume invitees.
            for (int i = 0; i < childCount; i++) {
                final View childView = layoutView.getChildAt(i);
                if (childView instanceof AvatarView) {
                    AvatarView avatarView = (AvatarView) childView;
                    if (pileSummary != null && pileSummary.invitee != null &&
                            pileSummary.invitee.size() > inviteeIndex) {
                        EmbedsInvitee invitee = pileSummary.invitee.get(inviteeIndex);
                        avatarView.setGaiaId(invitee.invitee.ownerObfuscatedId);
                        avatarView.setVisibility(View.VISIBLE);
                        avatarView.setOnClickListener(this);
                        numColumns++;
                    } else {
                        avatarView.setGaiaId(null);
                        avatarView.setVisibility(View.GONE);
                    }
                    inviteeIndex++;
                }
            }

            String faceTitle;
            int numberToDisplay = pileSummary.count;
            // Example: with count 12 and 5 faces shown, the caption uses the "too many" string
            // with 7. With count 3 and 3 faces shown, it uses the plural string for 3.
            if (numColumns < numberToDisplay) {
                numberToDisplay = numberToDisplay - numColumns;
                if (EsEventData.RSVP_ATTENDING.equals(pileSummary.rsvpType)) {
                    faceTitle = getString(R.string.event_face_pile_too_many_accepted,
                            numberToDisplay);
                } else if (EsEventData.RSVP_CHECKIN.equals(pileSummary.rsvpType)) {
                    faceTitle = getString(R.string.event_face_pile_too_many_checked_in,
                            numberToDisplay);
                } else {
                    faceTitle = getString(R.string.event_face_pile_too_many_invited,
                            numberToDisplay);
                }
            } else {
                Resources res = getActivity().getResources();
                if (EsEventData.RSVP_ATTENDING.equals(pileSummary.rsvpType)) {
                    faceTitle = res.getQuantityString(R.plurals.event_face_pile_accepted,
                            numColumns);
                } else if (EsEventData.RSVP_CHECKIN.equals(pileSummary.rsvpType)) {
                    faceTitle = res.getQuantityString(R.plurals.event_face_pile_checked_in,
                            numColumns);
                } else {
                    faceTitle = res.getQuantityString(R.plurals.event_face_pile_invited,
                            numColumns);
                }
            }

            final TextView invitedByTextView =
                    (TextView) rootView.findViewById(R.id.invitee_summary_text);
            invitedByTextView.setText(faceTitle);
        }
    }

    private void bindRsvpStatus() {
        final View rootView = getView();
        final View buttonsRow = rootView.findViewById(R.id.event_rsvp_label);
        final View rsvpDropDown = rootView.findViewById(R.id.event_rsvp_buttons);
        final View spinnerRow = rootView.findViewById(R.id.event_rsvp_spinner_layout);
        final Spinner spinner = (Spinner) rootView.findViewById(R.id.event_rsvp_spinner);

        // Status 0 shows the going and not-going buttons. Status 1 or 2 shows the spinner preset
        // to position 0 or 1, matching the order in onItemSelected. Any other value leaves the
        // visibility unchanged.
        switch (EsEventData.getRsvpStatus(mEvent)) {
            case 0:
                buttonsRow.setVisibility(View.VISIBLE);
                rsvpDropDown.setVisibility(View.VISIBLE);
                spinnerRow.setVisibility(View.GONE);
                break;

            case 1:
                spinnerRow.setVisibility(View.VISIBLE);
                buttonsRow.setVisibility(View.GONE);
                rsvpDropDown.setVisibility(View.GONE);
                // Setting the selection fires onItemSelected. sendRsvpType then sends nothing,
                // because the chosen type already equals the stored one.
                spinner.setSelection(0);
                break;

            case 2:
                spinnerRow.setVisibility(View.VISIBLE);
                buttonsRow.setVisibility(View.GONE);
                rsvpDropDown.setVisibility(View.GONE);
                spinner.setSelection(1);
                break;

            default:
                break;
        }
    }


    /**
     * There are three states. With an event, the content is shown. When loading is done with no
     * request pending, an error or "does not exist" message is shown depending on mError.
     * Otherwise the progress state is shown while waiting.
     */
    private void updateView(View rootView) {
        if (rootView != null) {
            final TextView errorView = (TextView) rootView.findViewById(R.id.server_error);
            final View contentView = rootView.findViewById(R.id.content);

            if (mEvent != null) {
                errorView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                showContent(rootView);
            } else if (mEventLoaded && mRequestId == null) {
                if (mError) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(R.string.event_details_error);
                    contentView.setVisibility(View.GONE);
                    showContent(rootView);
                } else {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(R.string.event_does_not_exist);
                    contentView.setVisibility(View.GONE);
                    showContent(rootView);
                }
            } else {
                contentView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                showEmptyViewProgress(rootView);;
            }
            updateProgressBarVisibility();
        }
    }

    /**
     * Sets the progress bar that is controlled by this fragment.
     */
    @Override
    public void setProgressBar(ProgressBar progressBar) {
        mProgressBarView = progressBar;
        updateProgressBarVisibility();
    }

    /**
     * Visible until the local load is done and no server request is pending; for example, during a
     * background refresh of an already shown event it stays visible.
     */
    private void updateProgressBarVisibility() {
        if (mProgressBarView != null) {
            mProgressBarView.setVisibility((mRequestId == null && mEventLoaded)
                    ? View.GONE : View.VISIBLE);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        switch(id) {
            case R.id.invitee_summary:
                Intent intent = Intents.getEventInviteeListActivityIntent(getActivity(),
                        getAccount(), mEventId, mOwnerId);
                startActivity(intent);
                break;
            case R.id.event_going_button:
                sendRsvpType(EsEventData.RSVP_ATTENDING);
                break;
            case R.id.event_not_going_button:
                sendRsvpType(EsEventData.RSVP_NOT_ATTENDING);
                break;
            case R.id.event_location:
                // The location row is hidden when there is no location, but both map actions still
                // check for it before use.
                if (mEvent.location != null) {
                    MapUtils.showPlaceOnMap(getActivity(), mEvent.location);
                }
                break;
            case R.id.event_directions_button:
                if (mEvent.location != null) {
                    MapUtils.showDrivingDirections(getActivity(), mEvent.location);
                }
                break;
            default:
                // Covers both the creator avatar and the summary avatars, which share this
                // listener and carry no id case of their own.
                if (view instanceof AvatarView) {
                    intent = Intents.getProfileActivityIntent(getActivity(), getAccount(),
                            ((AvatarView) view).getPersonId(), null);
                    startActivity(intent);
                }
        }
    }

    public void onDialogPositiveClick(Bundle params, String tag) {
    }

    public void onDialogNegativeClick(Bundle params, String tag) {
    }

    public void onDialogCanceled(Bundle params, String tag) {
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions match RsvpSpinnerAdapter: 0 is the attending row and 1 is the not-attending
        // row.
        if (parent instanceof Spinner) {
            switch (position) {
                case 0: {
                    sendRsvpType(EsEventData.RSVP_ATTENDING);
                    break;
                }
                case 1: {
                    sendRsvpType(EsEventData.RSVP_NOT_ATTENDING);
                    break;
                }
            }
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 0 with RESULT_OK hands the captured "camera-event.jpg" to the
                // service for upload under the current account.
                case 0: {
                    final EsAccount account = getAccount();
                    EsService.insertCameraPhoto(getActivity(), account, "camera-event.jpg");
                    break;
                }
            }
        }
    }

    @Override
    protected boolean isEmpty() {
        // The base fragment treats the screen as empty until an event has been parsed.
        return mEvent == null;
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final EsAccount account = getAccount();
        return new EsCursorLoader(getActivity(), EsProvider.EVENTS_ALL_URI) {
            @Override
            public Cursor esLoadInBackground() {
                // Runs off the main thread. The account is captured when the loader is created,
                // but mEventId is read at load time.
                return EsEventData.getEvent(getContext(), account, mEventId, EVENT_COLUMNS);
            }
        };
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Marked loaded even when no row exists, so updateView can move past the progress state
        // once no fetch is pending.
        mEventLoaded = true;
        if (data.moveToFirst()) {
            mEvent = EsEventData.parseJson(data.getBlob(0),
                    EmbedsPlusevent.class);
            long refreshTimestamp = -1;
            if (!data.isNull(1)) {
               refreshTimestamp = data.getLong(1);
            }
            // Refresh data older than a minute
            if (System.currentTimeMillis() - refreshTimestamp > 60000L) {
                refresh();
            }
            bindEventData();
        } else {
            // With no cached row, the event is requested from the server and the screen stays in
            // progress until the callback.
            refresh();
        }
        updateView(getView());
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void refresh() {
        // Ignored while a fetch is pending, so repeated pulls or loads start at most one request
        // at a time.
        if (mRequestId == null) {
            mError = false;
            // Clears cached images too, so avatars and theme art can reload along with the event
            // data.
            ImageCache.getInstance(getActivity()).refresh();
            mRequestId = EsService.getEvent(getActivity(), getAccount(), mEventId, mOwnerId);
            updateProgressBarVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        // This is a double-check for completed requests. When a service call
        // returns while the fragment is paused, the callback cannot be
        // processed. In this case, we need to explicitly ask the
        // service whether the pending request has been finished but the
        // callback is missed. If the request has returned, we handle its
        // callback here.
        if (mRequestId != null && !EsService.isRequestPending(mRequestId)) {
            ServiceResult result = EsService.removeResult(mRequestId);
            handleServiceCallback(mRequestId, result);
            mRequestId = null;
        }
        updateProgressBarVisibility();
    }

    @Override
    public void onPause() {
        EsService.unregisterListener(mServiceListener);
        if (mRefreshRunnable != null) {
            mHandler.removeCallbacks(mRefreshRunnable);
            mRefreshRunnable = null;
        }
        super.onPause();
    }

    /**
     * Ignores answers for other request ids. A 404 is not counted as an error, so an event missing
     * on the server shows "does not exist". Other errors show a toast only when an older event is
     * already on screen; otherwise updateView shows the error message.
     */
    private void handleServiceCallback(int requestId, final ServiceResult serviceResult) {
        if (mRequestId != null && mRequestId == requestId) {
            mRequestId = null;
            if (serviceResult != null && serviceResult.hasError()) {
                int errorCode = serviceResult.getErrorCode();
                if (errorCode != 404) {
                    mError = true;
                    if (mEvent != null) {
                        Toast.makeText(getActivity(), R.string.no_connection, Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
            updateView(getView());
        }
    }
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onGetEventComplete(int requestId, ServiceResult serviceResult) {
            handleServiceCallback(requestId, serviceResult);
        }
    };


    /**
     * Skips the service call when the answer equals the event's current type. This prevents repeat
     * sends from buttons and from programmatic spinner selection.
     */
    private void sendRsvpType(String rsvpType) {
        if (!TextUtils.equals(rsvpType, EsEventData.getRsvpType(mEvent))) {
            EsService.sendEventRsvp(getActivity(), getAccount(), mEventId, mOwnerId, rsvpType);
        }
    }

    /**
     * Two fixed rows inflated from layouts, whose order must match bindRsvpStatus and
     * onItemSelected. getItem returns null because the fragment only uses positions.
     */
    private final class RsvpSpinnerAdapter extends BaseAdapter {

        public int getCount() {
            return 2;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            switch (position) {
                case 0: {
                    view = LayoutInflater.from(getActivity()).inflate(
                            R.layout.event_rsvp_attending, parent, false);
                    break;
                }
                case 1: {
                    view = LayoutInflater.from(getActivity()).inflate(
                            R.layout.event_rsvp_not_attending, parent, false);
                    break;
                }
            }
            return view;
        }
    }

    private EsAccount getAccount() {
        // The account is passed to the hosting activity as an intent extra.
        return (EsAccount) getActivity().getIntent().getExtras().get("account");
    }

}
