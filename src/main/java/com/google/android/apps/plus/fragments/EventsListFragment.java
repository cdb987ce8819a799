/*
 * Shows the account's current or past events as a list built from the local event store, and asks
 * the service for fresh data when needed. The loader builds a cursor that puts divider rows (type
 * 2) between event rows (type 1). The adapter picks a view for each row type, and only event rows
 * can be clicked; a click opens that event's screen. The request id in mNewerReqId allows one
 * fetch at a time, and when that request completes the listener clears it and restarts the loader
 * so the list is read again. mRefreshNeeded survives instance-state saves and asks for a server
 * fetch while it stays true.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorAdapter;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.views.EventRowView;

public class EventsListFragment extends EsListFragment<ListView, EventsListFragment.EventsListAdapter> implements
        LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener, Refreshable {

    /**
     * Other code reads these columns by index: 0 is the row id, 1 the row type (the constant 1 for
     * events), 2 the event id and 3 the event blob handed to EventRowView.
     */
    private interface Query {
        String[] PROJECTION = new String[] {
                "_id",
                "1 AS type",
                "event_id",
                "event_data"
        };
    }

    private Intent mIntent;
    private EsAccount mAccount;
    /**
     * True selects current events and false selects past events; the value comes from the
     * "show_current" extra.
     */
    private boolean mShowCurrent;
    /**
     * While this is true, resuming or loading an empty result starts a server fetch; it is cleared
     * once content is fetched on resume or the request completes.
     */
    private boolean mRefreshNeeded;

    /**
     * Only the completion of the request stored in mNewerReqId is acted on; completions of other
     * requests are ignored.
     */
    private final EsServiceListener mListener = new EsServiceListener() {
        @Override
        public void onEventHomeRequestComplete(int requestId, ServiceResult result) {
            if (mNewerReqId != null && requestId == mNewerReqId) {
                mNewerReqId = null;
                mRefreshNeeded = false;
                // Restarting loader 0 makes the list read the store again now that the request has
                // finished.
                getLoaderManager().restartLoader(0, null, EventsListFragment.this);
            }
        }
    };

    public EventsListFragment() {
    }

    /**
     * Reads the extras right away; onCreate reads them again from mIntent or from the saved
     * bundle, so both paths end with the same field values.
     */
    public EventsListFragment(Intent intent) {
        mIntent = intent;
        mAccount = mIntent.getParcelableExtra("account");
        mShowCurrent = mIntent.getBooleanExtra("show_current", false);
        mRefreshNeeded = mIntent.getBooleanExtra("auto_refresh", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, mIntent is rebuilt from the saved extras and the refresh flag is taken
        // from the saved state, not from the intent.
        if (savedInstanceState != null) {
            mIntent = new Intent().putExtras(savedInstanceState
                    .getBundle("com.google.android.apps.plus.EventsListFragment.EXTRAS"));
            mRefreshNeeded = savedInstanceState
                    .getBoolean("com.google.android.apps.plus.EventsListFragment.REFRESH");
        } else {
            mRefreshNeeded = mIntent.getBooleanExtra("auto_refresh", false);
        }

        mAccount = (EsAccount) mIntent.getParcelableExtra("account");
        mShowCurrent = mIntent.getBooleanExtra("show_current", false);
    }

    @Override
    public void onResume() {
        // The listener is registered before loading starts so a request finishing during resume is
        // still seen; one that finished while paused is handled now.
        EsService.registerListener(mListener);
        if (mNewerReqId != null && !EsService.isRequestPending(mNewerReqId)) {
            mListener.onEventHomeRequestComplete(mNewerReqId, EsService.removeResult(mNewerReqId));
        }
        super.onResume();
        // initLoader reuses loader 0 if it already exists, so a resume does not force a reload by
        // itself.
        getLoaderManager().initLoader(0, null, this);
        // fetchData returns without doing anything while a request is already pending, so repeated
        // resumes do not stack requests.
        if (mRefreshNeeded) {
            fetchData();
        }
    }

    @Override
    protected void onResumeContentFetched(View content) {
        super.onResumeContentFetched(content);
        // Content was fetched during resume, so no automatic refresh is needed any more.
        mRefreshNeeded = false;
    }

    @Override
    public void onPause() {
        // No callbacks arrive while paused; onResume checks isRequestPending to catch a completion
        // it missed.
        EsService.unregisterListener(mListener);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back; the extras are saved so the account
        // and flags can be restored.
        outState.putBoolean("com.google.android.apps.plus.EventsListFragment.REFRESH",
                mRefreshNeeded);
        if (mIntent != null) {
            outState.putParcelable("com.google.android.apps.plus.EventsListFragment.EXTRAS",
                    mIntent.getExtras());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.event_list_layout);
        // The adapter starts with no cursor; onLoadFinished swaps one in.
        mAdapter = new EventsListAdapter(getActivity(), mAccount, null, mListView);
        mListView.setAdapter(mAdapter);
        mListView.setSelector(R.drawable.stream_list_selector);
        mListView.setOnItemClickListener(this);

        setupEmptyView(v, R.string.events_tab_empty_text);
        return v;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Divider rows are not EventRowView instances, so clicks on them do nothing here; the
        // adapter also marks them as disabled.
        if (view instanceof EventRowView) {
            EventRowView rowView = (EventRowView) view;
            String eventId = rowView.getEventId();
            String ownerId = rowView.getEventCreator();
            Intent intent = Intents.getViewEventActivityIntent(getActivity(), mAccount, eventId,
                    ownerId);
            startActivity(intent);
        }
    }

    /**
     * Emptiness is tracked from the most recently loaded cursor.
     */
    @Override
    protected boolean isEmpty() {
        return mIsEmpty;
    }

    public void refresh() {
        fetchData();
    }

    /**
     * Starts true, so updateView shows the empty view until the first cursor arrives.
     */
    private boolean mIsEmpty = true;
    private ProgressBar mProgressBar;

    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
        updateSpinner(mProgressBar);
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new EventsListLoader(getActivity(), mAccount, mShowCurrent);
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mAdapter.swapCursor(cursor);
        // A null cursor counts as empty; the loader returns null when the store query returns
        // null.
        mIsEmpty = cursor == null || cursor.getCount() == 0;
        // A server fetch starts only when nothing is stored locally and a refresh was asked for,
        // so stored events are shown without a round trip.
        if (mIsEmpty && mRefreshNeeded) {
            fetchData();
        }
        updateView();
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void fetchData() {
        Context context = getActivity();
        // Only one request at a time; with no attached activity there is no context and nothing is
        // fetched.
        if (mNewerReqId == null && context != null) {
            mNewerReqId = EsService.getEventHome(context, mAccount);
            updateView();
        }
    }

    private void updateView() {
        // An empty list with a pending request shows progress in the empty view; once no request
        // is pending it shows the empty text.
        if (isEmpty()) {
            if (mNewerReqId != null) {
                showEmptyViewProgress(getView());
            } else {
                showEmptyView(getView());
            }
        } else {
            showContent(getView());
        }
        updateSpinner(mProgressBar);
    }

    static class EventsListAdapter extends EsCursorAdapter {
        final EsAccount mAccount;

        public EventsListAdapter(Context context, EsAccount account, Cursor cursor,
                ListView listView) {
            super(context, cursor);
            mAccount = account;

            // Rows moved to the scrap heap are cleared so that a recycled EventRowView has no
            // event data left when it is bound again.
            listView.setRecyclerListener(new AbsListView.RecyclerListener() {
                public void onMovedToScrapHeap(View view) {
                    if (view instanceof EventRowView) {
                        ((EventRowView) view).clear();
                    }
                }
            });
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only event rows (type 1) can be selected; divider rows (type 2) cannot.
            return getItemViewType(position) == 1;
        }

        @Override
        public int getViewTypeCount() {
            // Returns 3 so that type values 1 and 2 fall inside the range of 0 to count minus 1
            // that ListView requires.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Moves the adapter's shared cursor to the position and reads the type column, so the
            // cursor position changes as a side effect.
            return getCursorOrThrow(position).getInt(1);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            int type = cursor.getInt(1);
            switch (type) {
                case 1:
                    if (cursor.getPosition() < super.getCount()) {
                        EventRowView eventView = (EventRowView) view;
                        byte[] eventData = cursor.getBlob(3);
                        eventView.bindEventData(mAccount, eventData);
                    }
                    break;
            }
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Any type other than 1 or 2 produces a null view.
            int type = cursor.getInt(1);
            View view = null;
            switch (type) {
                case 1:
                    view = new EventRowView(context);
                    break;
                case 2:
                    view = LayoutInflater.from(mContext).inflate(R.layout.event_list_divider, null);
                    break;
            }

            return view;
        }

        /**
         * Throws rather than returning a default, so a missing cursor or a bad position fails
         * loudly instead of giving a wrong view type.
         */
        private Cursor getCursorOrThrow(int position) {
            Cursor cursor = getCursor();
            if (cursor == null) {
                throw new IllegalStateException("the cursor has not been set");
            }
            if (!cursor.moveToPosition(position)) {
                throw new IllegalStateException("can't move cursor to position " + position);
            }
            return cursor;
        }
    }

    /**
     * This loader gets the event list data from EsEventData and formats it into rows ready to be
     * rendered into the ListView, with a divider row between consecutive events.
     */
    static class EventsListLoader extends EsCursorLoader {
        private final EsAccount mAccount;
        private final boolean mLoadCurrent;

        public EventsListLoader(Context context, EsAccount account, boolean loadCurrent) {
            super(context, EsProvider.EVENTS_ALL_URI);
            mAccount = account;
            mLoadCurrent = loadCurrent;
        }

        @Override
        public Cursor esLoadInBackground() {
            Cursor eventData;
            // Both queries take the current time, which is the cutoff between current and past
            // events.
            if (mLoadCurrent) {
                eventData = EsEventData.getMyCurrentEvents(
                        getContext(), mAccount, System.currentTimeMillis(),
                        Query.PROJECTION);
            } else {
                eventData = EsEventData.getMyPastEvents(
                        getContext(), mAccount, System.currentTimeMillis(),
                        Query.PROJECTION);
            }

            EsMatrixCursor eventsCursor = null;
            if (eventData != null) {
                eventsCursor = new EsMatrixCursor(Query.PROJECTION);
                // Divider ids count down from Long.MAX_VALUE, at the far end of the long range
                // from the copied event ids.
                long pseudoId = Long.MAX_VALUE;
                final int numRows = eventData.getCount();
                int rowIdx = 0;
                while (eventData.moveToNext()) {
                    eventsCursor.newRow()
                            .add(eventData.getLong(0))
                            .add(1)
                            .add(eventData.getString(2))
                            .add(eventData.getBlob(3));
                    // A divider is added only between events: 3 events give the rows E, D, E, D,
                    // E, and the two dividers get the ids MAX_VALUE and MAX_VALUE minus 1.
                    if (++rowIdx < numRows) {
                        eventsCursor.newRow().add(pseudoId--).add(2);
                    }
                }
                eventData.close();
            }

            // Stays null when the store query returned null, and onLoadFinished treats that as an
            // empty list.
            return eventsCursor;
        }
    }
}
