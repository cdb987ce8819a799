/*
 * Fills a six-partition list from several sources sharing one LoaderManager. Local people and
 * circles are read with prefix LIKE queries through mCursorCallbacks. Public profiles come from
 * the server through mSearchCallbacks and PublicProfilesLoader. Two computed cursors carry the
 * typed email row and the status row. setQueryString drops the server state of the old query and
 * then either clears every partition or starts the searches. If the adapter is stopped at that
 * point, it only records the change, and onStart restarts the loaders later. updateStatus
 * recomputes partition 5 after each step, so the host must forward onCreate, onSaveInstanceState,
 * onStart and onStop in order.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.widget.EsCompositeCursorAdapter;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.FindPublicProfilesOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.wireless.contacts.proto.Contact;

import java.util.List;

/**
 * The results of a people search, one partition each: 0 the people of the account whose names
 * begin with the query, 1 the circles whose names begin with it, 2 the typed text when it is an
 * email address, 3 (kept empty), 4 the public profiles that the server finds, 5 the status of the
 * server search (1 searching, 2 nothing found, 3 error). Subclasses draw the rows their own way.
 */
public class PeopleSearchAdapter extends EsCompositeCursorAdapter {
    /** Columns of partition 0. */
    public static final String[] PEOPLE_PROJECTION = {
            "_id", "person_id", "gaia_id", "name", "avatar", "packed_circle_ids"};
    /** Columns of partition 1. */
    public static final String[] CIRCLES_PROJECTION = {
            "_id", "circle_id", "type", "circle_name", "contact_count"};
    /** Columns of partition 4. */
    public static final String[] PUBLIC_PROFILES_PROJECTION = {
            "_id", "person_id", "lookup_key", "gaia_id", "name", "profile_type", "avatar",
            "packed_circle_ids", "email", "phone", "phone_type", "in_my_circles", "snippet"};

    /**
     * These ids live in the host's loader manager, and onLoadFinished tells the two cursor loaders
     * apart by id.
     */
    private static final int PEOPLE_LOADER_ID = 2048;
    private static final int CIRCLES_LOADER_ID = 2049;
    private static final int PUBLIC_PROFILES_LOADER_ID = 2050;
    /** Its own id, so that a host's circle name resolver in the same loader manager stays apart. */
    private static final int CIRCLE_NAMES_LOADER_ID = 2051;
    /**
     * The length is checked on the trimmed query; for example " a " trims to "a", length 1, and is
     * not sent to the server.
     */
    private static final int MIN_PUBLIC_QUERY_LENGTH = 2;

    protected final Context mContext;
    protected final EsAccount mAccount;
    protected final CircleNameResolver mCircleNameResolver;
    protected String mQuery;
    private final LoaderManager mLoaderManager;
    /**
     * -1 means no circle search: startSearches never starts the circles loader, so partition 1
     * stays empty.
     */
    private int mCircleUsageType = -1;
    private boolean mPublicProfileSearchEnabled;
    private boolean mIncludePeopleInCircles = true;
    private boolean mIncludePlusPages;
    private boolean mAddToCirclesActionEnabled;
    /**
     * Set by onStart and cleared by onStop; while false, setQueryString touches no loaders.
     */
    private boolean mStarted;
    /**
     * Allows one server request per query; setQueryString resets it, and
     * continueLoadingPublicProfiles returns early while it is set.
     */
    private boolean mPublicProfilesRequested;
    private boolean mPublicProfilesLoading;
    private boolean mPublicProfilesError;
    /**
     * Makes onStart use restartLoader rather than initLoader, so loaders retained with the old
     * query are not reused.
     */
    private boolean mQueryChangedWhileStopped;

    public PeopleSearchAdapter(Context context, FragmentManager fragmentManager,
            LoaderManager loaderManager, EsAccount account) {
        super(context, (byte) 0);
        // All six partitions exist before any changeCursor call, since every index from 0 to 5 is
        // addressed directly below.
        for (int i = 0; i < 6; i++) {
            addPartition(false, false);
        }
        mContext = context;
        mAccount = account;
        mLoaderManager = loaderManager;
        mCircleNameResolver = new CircleNameResolver(context, loaderManager, account,
                CIRCLE_NAMES_LOADER_ID);
    }

    public final void setCircleUsageType(int circleUsageType) {
        mCircleUsageType = circleUsageType;
    }

    public final void setPublicProfileSearchEnabled(boolean enabled) {
        mPublicProfileSearchEnabled = enabled;
    }

    public final void setIncludePeopleInCircles(boolean include) {
        mIncludePeopleInCircles = include;
    }

    public final void setIncludePlusPages(boolean include) {
        mIncludePlusPages = include;
    }

    public final void setAddToCirclesActionEnabled(boolean enabled) {
        mAddToCirclesActionEnabled = enabled;
    }

    public final boolean isAddToCirclesActionEnabled() {
        return mAddToCirclesActionEnabled;
    }

    public final String getQueryString() {
        return mQuery;
    }

    /** Starts the searches of a new query; an empty one clears the results. */
    public final void setQueryString(String query) {
        // TextUtils.equals treats two nulls as equal, so repeating the same query does not reload
        // anything.
        if (TextUtils.equals(mQuery, query)) {
            return;
        }
        mQuery = query;
        mPublicProfilesRequested = false;
        mPublicProfilesLoading = false;
        mPublicProfilesError = false;
        // The old server results answer a different query, so they are dropped even when the local
        // loaders are simply restarted.
        mLoaderManager.destroyLoader(PUBLIC_PROFILES_LOADER_ID);
        changeCursor(4, null);
        // For a null or empty query the local loaders are destroyed and all partitions, the status
        // included, are cleared, leaving an empty list.
        if (TextUtils.isEmpty(query)) {
            mLoaderManager.destroyLoader(PEOPLE_LOADER_ID);
            mLoaderManager.destroyLoader(CIRCLES_LOADER_ID);
            for (int i = 0; i < 6; i++) {
                changeCursor(i, null);
            }
            return;
        }
        // When stopped, the loaders are left alone and onStart picks up the change.
        if (mStarted) {
            startSearches(true);
        } else {
            mQueryChangedWhileStopped = true;
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Only the query is restored; the server flags start out false, so the first onStart
            // asks the server again, while mQueryChangedWhileStopped stays false and initLoader
            // reuses any retained local loaders.
            mQuery = savedInstanceState.getString("people_search_adapter.query");
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("people_search_adapter.query", mQuery);
    }

    public final void onStart() {
        mStarted = true;
        // The circle name resolver runs on its own loader id, started on each onStart.
        mCircleNameResolver.initLoader();
        if (!TextUtils.isEmpty(mQuery)) {
            // With no query there is nothing to load.
            startSearches(mQueryChangedWhileStopped);
        }
        // Cleared after use so a later start without a new query reuses existing loaders.
        mQueryChangedWhileStopped = false;
    }

    public final void onStop() {
        mStarted = false;
    }

    private void startSearches(boolean restart) {
        // restartLoader discards a loader built for an earlier query; initLoader keeps an existing
        // one and its last result.
        if (restart) {
            mLoaderManager.restartLoader(PEOPLE_LOADER_ID, null, mCursorCallbacks);
            if (mCircleUsageType != -1) {
                mLoaderManager.restartLoader(CIRCLES_LOADER_ID, null, mCursorCallbacks);
            }
        } else {
            mLoaderManager.initLoader(PEOPLE_LOADER_ID, null, mCursorCallbacks);
            if (mCircleUsageType != -1) {
                mLoaderManager.initLoader(CIRCLES_LOADER_ID, null, mCursorCallbacks);
            }
        }
        EsMatrixCursor typed = new EsMatrixCursor(new String[] {"_id"});
        if (Patterns.EMAIL_ADDRESS.matcher(mQuery).matches()) {
            typed.addRow(new Object[] {0});
        }
        changeCursor(2, typed);
        // The server search is started after the local ones, and the status is refreshed last so
        // it sees the new cursors.
        continueLoadingPublicProfiles();
        updateStatus();
    }

    /** Asks the server for the public profiles of the query, unless it was asked already. */
    protected final void continueLoadingPublicProfiles() {
        // No request is made when the feature is off, the query was already sent, or the trimmed
        // query is shorter than two characters.
        if (!mPublicProfileSearchEnabled || mPublicProfilesRequested || mQuery == null
                || mQuery.trim().length() < MIN_PUBLIC_QUERY_LENGTH) {
            return;
        }
        mPublicProfilesRequested = true;
        mPublicProfilesLoading = true;
        mPublicProfilesError = false;
        // restartLoader replaces any loader still holding an earlier query, because onCreateLoader
        // reads mQuery only when it creates the loader.
        mLoaderManager.restartLoader(PUBLIC_PROFILES_LOADER_ID, null, mSearchCallbacks);
        updateStatus();
    }

    private void updateStatus() {
        EsMatrixCursor status = new EsMatrixCursor(new String[] {"_id"});
        // A status row appears only for a non-empty query whose server search was requested. Error
        // (3) wins over loading (1), and "nothing found" (2) needs partitions 0, 1, 2 and 4 all
        // empty. Without a server request the status partition stays empty even when nothing
        // matched locally.
        if (mPublicProfilesRequested && !TextUtils.isEmpty(mQuery)) {
            if (mPublicProfilesError) {
                status.addRow(new Object[] {3});
            } else if (mPublicProfilesLoading) {
                status.addRow(new Object[] {1});
            } else if (getCount(0) + getCount(1) + getCount(2) + getCount(4) == 0) {
                status.addRow(new Object[] {2});
            }
        }
        changeCursor(5, status);
    }

    /** Whether a cursor that is replaced is closed by the adapter. */
    public boolean isCursorClosingEnabled() {
        // With true, cursors pass through untouched and the base adapter closes the one it
        // replaces.
        return true;
    }

    @Override
    public void changeCursor(int partition, Cursor cursor) {
        if (cursor != null && !isCursorClosingEnabled()) {
            // A subclass returning false gets wrapped cursors whose close does nothing, so
            // replacing a partition's cursor leaves the underlying cursor open for its owner.
            cursor = new CursorWrapper(cursor) {
                @Override
                public void close() {
                }
            };
        }
        super.changeCursor(partition, cursor);
    }

    @Override
    public int getItemViewTypeCount() {
        // There are two row kinds, status rows and result rows, matching getItemViewType.
        return 2;
    }

    @Override
    protected int getItemViewType(int partition, int position) {
        return partition == 5 ? 1 : 0;
    }

    @Override
    protected View newView(Context context, int partition, Cursor cursor, int position,
            ViewGroup parent) {
        // Status rows use the one-line platform layout, the rest the two-line one, so text2 exists
        // only for result rows.
        return LayoutInflater.from(context).inflate(partition == 5
                ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_2,
                parent, false);
    }

    @Override
    protected void bindView(View view, int partition, Cursor cursor, int position,
            ViewGroup parent) {
        TextView text1 = (TextView) view.findViewById(android.R.id.text1);
        TextView text2 = (TextView) view.findViewById(android.R.id.text2);
        switch (partition) {
            case 0:
                // Column indices follow the projections: 3 is name in PEOPLE_PROJECTION; in
                // CIRCLES_PROJECTION, 3 is circle_name and 4 is contact_count.
                text1.setText(cursor.getString(3));
                text2.setText(null);
                break;
            case 1:
                text1.setText(cursor.getString(3));
                text2.setText("(" + cursor.getString(4) + ")");
                break;
            case 2:
                // The email row has only an _id column, so the text comes from the current query.
                text1.setText(mQuery);
                text2.setText(null);
                break;
            case 4:
                // Index 4 is name; the second line falls back from snippet (12) to email (8) to
                // phone (9), showing the first that is not null.
                text1.setText(cursor.getString(4));
                String line = cursor.getString(12);
                if (line == null) {
                    line = cursor.getString(8);
                    if (line == null) {
                        line = cursor.getString(9);
                    }
                }
                text2.setText(line);
                if (position == cursor.getCount() - 1) {
                    // Binding the last public profile row calls continueLoadingPublicProfiles,
                    // which returns at once while a request for the current query is already
                    // recorded.
                    continueLoadingPublicProfiles();
                }
                break;
            case 5:
                // Code 1 shows loading, code 2 shows the empty message, and any other code, in
                // practice 3, shows the server error.
                switch (cursor.getInt(0)) {
                    case 1:
                        text1.setText(R.string.loading);
                        break;
                    case 2:
                        text1.setText(R.string.people_empty_search_results);
                        break;
                    default:
                        text1.setText(R.string.error_server);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isEnabled$255f299(int partition) {
        // Status rows cannot be clicked, so onItemClick never sees partition 5 from a tap.
        return partition != 5;
    }

    private String[] likeArgs() {
        // The backslash is escaped first so the backslashes added for % and _ are not doubled; the
        // wildcards then match literally under ESCAPE '\'.
        String prefix = mQuery.trim().replace("\\", "\\\\").replace("%", "\\%")
                .replace("_", "\\_");
        // The first pattern matches names that start with the query, the second a later word that
        // starts with it; for example "jo_n" gives "jo\_n%" and "% jo\_n%".
        return new String[] {prefix + "%", "% " + prefix + "%"};
    }

    private final LoaderManager.LoaderCallbacks<Cursor> mCursorCallbacks =
            new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Both local loaders share these callbacks, and the id picks the query.
            if (id == CIRCLES_LOADER_ID) {
                return new CursorLoader(mContext,
                        EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, mAccount),
                        CIRCLES_PROJECTION,
                        "circle_name LIKE ? ESCAPE '\\' OR circle_name LIKE ? ESCAPE '\\'",
                        likeArgs(), "circle_name ASC");
            }
            String selection = "(name LIKE ? ESCAPE '\\' OR name LIKE ? ESCAPE '\\')";
            if (!mIncludePeopleInCircles) {
                // Leaves out people already in the user's circles.
                selection += " AND in_my_circles=0";
            }
            return new CursorLoader(mContext,
                    EsProvider.appendAccountParameter(EsProvider.CONTACTS_URI, mAccount),
                    PEOPLE_PROJECTION, selection, likeArgs(), "name ASC");
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Partition counts changed, so the status is recomputed; for example the last local
            // result arriving empty can turn a finished server search into "nothing found".
            changeCursor(loader.getId() == CIRCLES_LOADER_ID ? 1 : 0, data);
            updateStatus();
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // The partition is cleared when its loader resets, so the adapter holds no cursor the
            // loader is about to release.
            changeCursor(loader.getId() == CIRCLES_LOADER_ID ? 1 : 0, null);
        }
    };

    private final LoaderManager.LoaderCallbacks<SearchLoaderResults> mSearchCallbacks =
            new LoaderManager.LoaderCallbacks<SearchLoaderResults>() {
        @Override
        public Loader<SearchLoaderResults> onCreateLoader(int id, Bundle args) {
            // The query is captured when the loader is built, which is why
            // continueLoadingPublicProfiles restarts rather than inits.
            return new PublicProfilesLoader(mContext, mAccount, mQuery);
        }

        @Override
        public void onLoadFinished(Loader<SearchLoaderResults> loader,
                SearchLoaderResults results) {
            // An aborted load is compared by identity and changes nothing, so the status stays at
            // loading.
            if (results == BaseSearchLoader.ABORTED) {
                return;
            }
            mPublicProfilesLoading = false;
            // A null result means failure: the status turns to error and partition 4 is cleared.
            mPublicProfilesError = results == null;
            changeCursor(4, results == null ? null : results.getCursor());
            updateStatus();
        }

        @Override
        public void onLoaderReset(Loader<SearchLoaderResults> loader) {
        }
    };

    /** Runs the server's public profile search of one query. */
    private static final class PublicProfilesLoader extends BaseSearchLoader {
        PublicProfilesLoader(Context context, EsAccount account, String query) {
            super(context, account, query, null);
        }

        @Override
        public SearchLoaderResults loadInBackground() {
            FindPublicProfilesOperation operation = new FindPublicProfilesOperation(getContext(),
                    mAccount, mQuery, null, null);
            // The running operation is exposed in mOperation only while start runs, and the
            // finally block clears it even if start throws.
            mOperation = operation;
            try {
                operation.start();
                if (operation.isAborted()) {
                    return ABORTED;
                }
            } finally {
                mOperation = null;
            }
            // On an error or missing response, the failure is logged and null is returned, which
            // the callbacks show as the error status.
            if (operation.hasError() || operation.getResponse() == null) {
                operation.logError("FindPublicProfiles");
                return null;
            }
            List<Contact.MobileContact> contacts = operation.getResponse().getContactList();
            EsMatrixCursor cursor = new EsMatrixCursor(PUBLIC_PROFILES_PROJECTION,
                    contacts.size());
            int id = 0;
            for (Contact.MobileContact contact : contacts) {
                // Circle ids are joined with '|'; for example ["a", "b"] becomes "a|b", and a
                // contact in no circle gets null.
                StringBuilder packed = new StringBuilder();
                for (String circleId : contact.getCircleIdList()) {
                    if (packed.length() > 0) {
                        packed.append('|');
                    }
                    packed.append(circleId);
                }
                // Values follow PUBLIC_PROFILES_PROJECTION in order, with _id counting up from 0.
                // lookup_key, profile_type and snippet are null. Only the first email and the
                // first phone are kept, and in_my_circles is 1 when bit 0 of the attributes is
                // set.
                cursor.addRow(new Object[] {
                        id++,
                        contact.getId(),
                        null,
                        EsPeopleData.extractGaiaId(contact.getId()),
                        contact.getDisplayName(),
                        null,
                        EsAvatarData.compressAvatarUrl(
                                contact.hasPhotoUrl() ? contact.getPhotoUrl() : null),
                        packed.length() == 0 ? null : packed.toString(),
                        contact.getEmailCount() > 0 ? contact.getEmail(0).getEmail() : null,
                        contact.getPhoneCount() > 0 ? contact.getPhone(0).getPhone() : null,
                        contact.getPhoneCount() > 0 ? contact.getPhone(0).getType() : null,
                        (contact.getAttributes() & 1) != 0 ? 1 : 0,
                        null});
            }
            return new SearchLoaderResults(cursor, null, null);
        }
    }
}
