/*
 * Tracks which suggested people have appeared on screen in a list, keyed by person id, and writes
 * them to the local database as one batch "SHOW" event. attachListener installs a scroll listener
 * that rescans the visible children whenever the visible range or scroll state changes, and both
 * the scan and the card-row overload feed the shared map. insertEvent turns the map into paired
 * person and suggestion id lists, hands them to EsService, then clears the map, so each person
 * appears at most once per batch.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.PeopleSuggestionEvent;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.PeopleListRowAsCardView;
import com.google.android.apps.plus.views.PeopleListRowView;
import com.google.android.apps.plus.views.PeopleSuggestionsView;
import com.google.android.apps.plus.views.SuggestedPersonCardRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logger records the people suggestion that showed on the screen by the human eye.
 */
public final class PeopleSuggestionLogger {
    private static final String TAG = "PeopleSuggestionLogger";

    // Maps the person id of each shown suggestion to its suggestion id, so the
    // shown events can be sent with the correct suggestion id. Only views that
    // have appeared on screen are recorded.
    private final Map<String, String> mShownSuggestionIdMap;

    public PeopleSuggestionLogger() {
        mShownSuggestionIdMap = new HashMap<String, String>();
    }

    /**
     * Attaches a listener to the supplied ListView to record and register the scrolling
     * events.
     */
    public final void attachListener(AbsListView listView) {
        // This replaces any scroll listener already set on the list.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // The -1 starting values make the first onScroll call always rescan, since the list
            // never reports a negative first position or count.
            private int oldFirstVisibleItem = -1;
            private int oldVisibleItemCount = -1;

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                // Rescans on every scroll state change as well, for example when a fling settles,
                // even if the visible range already matched.
                recordAppearedOnScreenViewsForLogging(view);
            }

            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                // Check if the visible items in the view have changed.
                if (oldFirstVisibleItem != firstVisibleItem
                        || oldVisibleItemCount != visibleItemCount) {
                    oldFirstVisibleItem = firstVisibleItem;
                    oldVisibleItemCount = visibleItemCount;
                    // Example: moving from first item 0 with 5 visible to first item 1 with 5
                    // visible triggers a rescan; further calls reporting 1 and 5 are skipped.
                    recordAppearedOnScreenViewsForLogging(view);
                }
            }
        });
    }

    /**
     * Records the suggestion rows of the list that have appeared on screen.
     */
    public final void recordAppearedOnScreenViewsForLogging(AbsListView listView) {
        // Only children currently attached to the list are scanned, so rows that scrolled away and
        // were recycled are not seen here.
        int numViews = listView.getChildCount();
        for (int i = 0; i < numViews; i++) {
            View v = listView.getChildAt(i);
            // A coalesced row picks out its own visible sub-rows, so no separate on-screen check
            // is made for it here.
            if (v instanceof PeopleSuggestionsView) {
                // The row represents a coalesced list of suggestions.
                List<PeopleListRowView> subRows =
                        ((PeopleSuggestionsView) v).getAppearedOnScreenViews(listView);
                for (PeopleListRowView row : subRows) {
                    recordAppearedOnScreenViewForLogging(row);
                }
            } else if (v instanceof PeopleListRowAsCardView) {
                PeopleListRowAsCardView rowCard = (PeopleListRowAsCardView) v;
                View rowView = rowCard.getRowView();
                if (rowView instanceof PeopleListRowView) {
                    PeopleListRowView row = (PeopleListRowView) rowView;
                    // A card row is recorded only when its inner row has appeared on screen within
                    // the list; inner views of any other type are ignored.
                    if (ViewUtils.hasAppearedOnScreen(row, listView)) {
                        recordAppearedOnScreenViewForLogging(row);
                    }
                }
            }
        }
        // The logged size is the running total across all scans since the last insert, not just
        // this scan.
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Total number of recorded SHOW suggestion events: "
                    + mShownSuggestionIdMap.size());
        }
    }

    private void recordAppearedOnScreenViewForLogging(PeopleListRowView shownView) {
        if (shownView != null) {
            String personId = shownView.getPersonId();
            String suggestionId = shownView.getSuggestionId();
            // A null row is skipped. Seeing the same person again replaces the stored suggestion
            // id, so the latest one wins and no duplicate is kept.
            mShownSuggestionIdMap.put(personId, suggestionId);
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Record the SHOW suggestion event"
                        + " - personId: " + personId
                        + ", personName: " + shownView.getPersonName()
                        + ", suggestionId: " + suggestionId);
            }
        }
    }

    /**
     * Card rows passed here are all recorded without any on-screen check; a null list does
     * nothing.
     */
    public final void recordAppearedOnScreenViewsForLogging(ArrayList<SuggestedPersonCardRow> views) {
        if (views != null) {
            for (int i = 0, count = views.size(); i < count; i++) {
                SuggestedPersonCardRow view = views.get(i);
                String personId = view.getPersonId();
                String suggestionId = view.getSuggestionId();
                mShownSuggestionIdMap.put(personId, suggestionId);
                if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Record the SHOW suggestion event"
                            + " - personId: " + personId
                            + ", personName: " + view.getPersonName()
                            + ", suggestionId: " + suggestionId);
                }
            }
        }
    }

    /**
     * Creates a PeopleSuggestionEvent object and inserts it into the local database.
     */
    public final void insertEvent(Context context, EsAccount account, String rkey) {
        // With nothing recorded, no event is created and the database is not touched.
        if (!mShownSuggestionIdMap.isEmpty()) {
            final ArrayList<String> personIds = new ArrayList<String>();
            final ArrayList<String> suggestionIds = new ArrayList<String>();
            // Filling both lists from the same entry walk keeps index i of personIds matched with
            // index i of suggestionIds.
            for (Map.Entry<String, String> entry : mShownSuggestionIdMap.entrySet()) {
                personIds.add(entry.getKey());
                suggestionIds.add(entry.getValue());
            }
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Insert " + personIds.size() + " SHOW suggestion events into database");
            }
            // The timestamp is the moment of insertion, not when each row was shown.
            PeopleSuggestionEvent batchEvent = new PeopleSuggestionEvent(
                    "SHOW" /* eventType */,
                    personIds,
                    suggestionIds,
                    rkey,
                    System.currentTimeMillis());
            EsService.insertPeopleSuggestionEvent(context, account, batchEvent);
            // Clearing only after handing off the batch means the next batch starts empty and the
            // same person can be sent again later.
            mShownSuggestionIdMap.clear();
        }
    }
}
