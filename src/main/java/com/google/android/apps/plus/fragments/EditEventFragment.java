/*
 * The host calls createEvent or editEvent first. onCreate then restores saved state, reads the
 * stored event's JSON blob, or falls back to a new event. Text edits and the date-then-time
 * pickers report changes, and readViews copies the text fields back into mEvent before a save or a
 * state save. save sends a create or update request through EsService and keeps its request id.
 * The service listener, registered only while resumed, and onResume's check of finished requests
 * both pass the result to handleSaveResult, which clears the id and reports success.
 */
package com.google.android.apps.plus.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.api.services.plusi.model.thin.EmbedsPlace;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;

import java.util.Calendar;
import java.util.UUID;

/**
 * Edits the name, start time, place and details of a new event (createEvent) or of a stored one
 * (editEvent), and saves it through the service; the host is told of each change, of the save and
 * of a discard.
 */
public class EditEventFragment extends Fragment implements TextWatcher, View.OnClickListener {

    /** Told when the event is changed, once it is saved, and when the editor is left unsaved. */
    public interface OnEditEventListener {
        void onEventChanged();

        void onEventSaved();

        void onEventClosed();
    }

    private EmbedsPlusevent mEvent;
    private String mEventId;
    private String mOwnerId;
    private OnEditEventListener mListener;
    /**
     * Null while no save is in flight; while set, it also blocks a second save.
     */
    private Integer mPendingRequestId;
    private EditText mNameView;
    private Button mStartTimeView;
    private EditText mLocationView;
    private EditText mDescriptionView;

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onCreateEventComplete(int requestId, ServiceResult result) {
            handleSaveResult(requestId, result);
        }

        @Override
        public void onUpdateEventComplete(int requestId, ServiceResult result) {
            handleSaveResult(requestId, result);
        }
    };

    /** Starts a new event, an hour from now on the hour. */
    public void createEvent() {
        mEventId = null;
        mOwnerId = null;
        mEvent = new EmbedsPlusevent();
        Calendar start = Calendar.getInstance();
        // For example, at 14:37 this gives 15:00:00.000; at 23:20 the hour rolls over to 00:00 the
        // next day.
        start.add(Calendar.HOUR_OF_DAY, 1);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        mEvent.startTime = start.getTimeInMillis();
    }

    /** Edits the stored event with the given id; it is read when the fragment is created. */
    public void editEvent(String eventId, String ownerId) {
        mEventId = eventId;
        mOwnerId = ownerId;
        // A null event makes onCreate read the stored one.
        mEvent = null;
    }

    public void setOnEventChangedListener(OnEditEventListener listener) {
        mListener = listener;
    }

    /** An event needs a name and a start time. */
    public boolean isValidEvent() {
        // Before onCreateView there are no views, so this returns false and save does nothing.
        return mEvent != null && mEvent.startTime != null && mNameView != null
                && !TextUtils.isEmpty(mNameView.getText().toString().trim());
    }

    /** Sends the event to the service; the host hears onEventSaved once the service is done. */
    public void save() {
        // A save requested while one is pending is ignored, so a double tap sends only one
        // request.
        if (!isValidEvent() || mPendingRequestId != null) {
            return;
        }
        readViews();
        EsAccount account = getAccount();
        if (mEventId == null) {
            mPendingRequestId = EsService.createEvent(getActivity(), account, mEvent, null,
                    UUID.randomUUID().toString());
        } else {
            // An event with an id is updated; the id from editEvent is what chooses update over
            // create.
            mPendingRequestId = EsService.updateEvent(getActivity(), account, mEvent);
        }
    }

    /** Leaves the editor without saving. */
    public void onDiscard() {
        if (mListener != null) {
            mListener.onEventClosed();
        }
    }

    private EsAccount getAccount() {
        return (EsAccount) getActivity().getIntent().getParcelableExtra("account");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored state wins over what editEvent set, so an unsaved edit in progress survives
        // recreation.
        if (savedInstanceState != null) {
            mEventId = savedInstanceState.getString("event_id");
            mOwnerId = savedInstanceState.getString("owner_id");
            byte[] event = savedInstanceState.getByteArray("event");
            mEvent = event == null ? null : EsEventData.parseJson(event, EmbedsPlusevent.class);
            if (savedInstanceState.containsKey("request_id")) {
                // The key is written only while a save is pending, so its absence means none.
                mPendingRequestId = savedInstanceState.getInt("request_id");
            }
        } else if (mEvent == null && mEventId != null) {
            Cursor cursor = EsEventData.getEvent(getActivity(), getAccount(), mEventId,
                    new String[] {"event_data"});
            try {
                if (cursor.moveToFirst()) {
                    mEvent = EsEventData.parseJson(cursor.getBlob(0), EmbedsPlusevent.class);
                }
            } finally {
                // The cursor is closed even if parsing throws.
                cursor.close();
            }
        }
        if (mEvent == null) {
            createEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_event_fragment, container, false);
        mNameView = (EditText) view.findViewById(R.id.event_name);
        mStartTimeView = (Button) view.findViewById(R.id.event_start_time);
        mLocationView = (EditText) view.findViewById(R.id.event_location);
        mDescriptionView = (EditText) view.findViewById(R.id.event_description);
        // On recreation the fields keep the text from the views' own saved state, so they are
        // filled from mEvent only the first time.
        if (savedInstanceState == null) {
            mNameView.setText(mEvent.name);
            mLocationView.setText(mEvent.location == null ? null : mEvent.location.name);
            mDescriptionView.setText(mEvent.description);
        }
        // Listeners are added after the initial setText, so filling the fields does not report a
        // change.
        mNameView.addTextChangedListener(this);
        mLocationView.addTextChangedListener(this);
        mDescriptionView.addTextChangedListener(this);
        mStartTimeView.setOnClickListener(this);
        // The button text is not saved state, so it is always drawn from mEvent.startTime.
        updateStartTime();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        // A save that finished while the editor was paused is handled now.
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            // A null result still clears the pending id in handleSaveResult, but the host hears no
            // onEventSaved.
            handleSaveResult(mPendingRequestId, EsService.removeResult(mPendingRequestId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Results that arrive while paused are not heard here; onResume picks them up instead.
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without views there is nothing to read, so mEvent is saved as it stands.
        if (mNameView != null) {
            readViews();
        }
        outState.putString("event_id", mEventId);
        outState.putString("owner_id", mOwnerId);
        outState.putByteArray("event", EsEventData.toJson(mEvent));
        if (mPendingRequestId != null) {
            outState.putInt("request_id", mPendingRequestId);
        }
    }

    private void readViews() {
        // An empty name is stored as "", unlike location and description, which become null.
        mEvent.name = mNameView.getText().toString().trim();
        String place = mLocationView.getText().toString().trim();
        if (TextUtils.isEmpty(place)) {
            mEvent.location = null;
        } else {
            // An existing EmbedsPlace is reused, so only its name changes and its other fields are
            // kept.
            if (mEvent.location == null) {
                mEvent.location = new EmbedsPlace();
            }
            mEvent.location.name = place;
        }
        String description = mDescriptionView.getText().toString().trim();
        mEvent.description = TextUtils.isEmpty(description) ? null : description;
    }

    private void handleSaveResult(int requestId, ServiceResult result) {
        // Results for other requests, or those arriving after this one was handled, are ignored.
        if (mPendingRequestId == null || mPendingRequestId != requestId) {
            return;
        }
        mPendingRequestId = null;
        // After an error the pending id is cleared, so the user can save again, but the host is
        // not told.
        if (result != null && !result.hasError() && mListener != null) {
            mListener.onEventSaved();
        }
    }

    private void updateStartTime() {
        mStartTimeView.setText(DateUtils.formatDateTime(getActivity(), mEvent.startTime,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
                        | DateUtils.FORMAT_SHOW_TIME));
    }

    private void notifyChanged() {
        if (mListener != null) {
            mListener.onEventChanged();
        }
    }

    /** Picks the start date, then the start time. */
    @Override
    public void onClick(View view) {
        // The calendar is seeded from the current start, so both pickers open at it.
        final Calendar start = Calendar.getInstance();
        start.setTimeInMillis(mEvent.startTime);
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // Only the date is set here. If the time dialog is cancelled, mEvent is left
                // unchanged, since only onTimeSet writes it.
                start.set(year, month, day);
                new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        start.set(Calendar.HOUR_OF_DAY, hour);
                        start.set(Calendar.MINUTE, minute);
                        mEvent.startTime = start.getTimeInMillis();
                        updateStartTime();
                        notifyChanged();
                    }
                }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), false).show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text change in the name, place or details field reports the event as changed.
        notifyChanged();
    }
}
