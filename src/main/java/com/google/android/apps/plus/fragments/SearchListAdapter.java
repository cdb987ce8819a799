/*
 * Feeds a five-partition list with search results for one query string. Circles and people come
 * from cursor loaders. A one-row synthetic cursor offers the query itself when it parses as an
 * email address and no people matched. Another synthetic cursor carries the state of an on-demand
 * public profile search, whose results fill the last partition. setQueryString restarts the
 * loaders, and onLoadFinished swaps each partition's cursor, recomputes the derived partitions,
 * notifies the listener and may release a CountDownLatch on which the Filter's background thread
 * waits after posting the query to a Handler. The host must set the feature flags before onCreate
 * and call onCreate, onStart, onStop and onSaveInstanceState. Clicks turn rows into Data.Circle or
 * Data.Person values for the listener, and email entries can first go through a name dialog whose
 * answer reaches the adapter through a tagged fragment.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.android.common.widget.CompositeCursorAdapter;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.views.CircleListItemView;
import com.google.android.apps.plus.views.PeopleListItemView;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;

import java.util.concurrent.CountDownLatch;

/**
 * Displays circles, people and public profiles for the specified query.
 * Consists of five partitions:
 * <ol>
 * <li>A list of circles.
 * <li>A list of people.
 * <li>A well-formed email address view.
 * <li>The state of the public profile search.
 * <li>A list of public profiles.
 * </ol>
 * The third partition contains a single list item if the people list is
 * empty and the query string is a well-formed email address.
 */
public class SearchListAdapter extends CompositeCursorAdapter implements
        LoaderManager.LoaderCallbacks<Cursor>, Filterable,
        PeopleListItemView.OnActionButtonClickListener,
        AlertFragmentDialog.AlertDialogListener {

    /**
     * Host callbacks. onSearchListAdapterStateChange fires after every loader result, including
     * failed ones, so the host can re-read isLoaded, isError and isEmpty; the other three carry a
     * row turned into a protobuf value, where the person id for an email-only entry is "e:" plus
     * the address.
     */
    public static interface SearchListAdapterListener {
        void onSearchListAdapterStateChange(SearchListAdapter adapter);
        void onCircleSelected(String circleId, Data.Circle circle);
        void onPersonSelected(String personId, Data.Person person);
        void onAddPersonToCirclesAction(String personId, Data.Person person);
    }

    /**
     * Column order matters because bindView and buildPerson read by index: 1 person id, 2 gaia id
     * (read as a long), 3 name, 4 packed circle ids, 5 matched email, 6 email.
     */
    private static final String[] CONTACT_PROJECTION = new String[] {
        "_id",
        "person_id",
        "gaia_id",
        "name",
        "packed_circle_ids",
        "matched_email",
        "email"
    };

    /**
     * Same first seven columns as CONTACT_PROJECTION, with phone at index 7 and phone type at
     * index 8; bindView and buildPerson read those two indexes only when
     * mIncludePhoneNumberContacts is true, the same flag that selects this projection.
     */
    private static final String[] CONTACT_PROJECTION_WITH_PHONE = new String[] {
        "_id",
        "person_id",
        "gaia_id",
        "name",
        "packed_circle_ids",
        "matched_email",
        "email",
        "phone",
        "phone_type"
    };

    /**
     * The partition which shows circles.
     */
    private static final int PARTITION_CIRCLES = 0;

    /**
     * The partition which shows people.
     */
    private static final int PARTITION_PEOPLE = 1;

    /**
     * The partition which shows a well-formed email address passed
     * as the search parameter.
     */
    private static final int PARTITION_WELL_FORMED_EMAIL_ADDRESS = 2;

    /**
     * The partition which shows a UI for obtaining public profile
     * listings for the given query.
     */
    private static final int PARTITION_PUBLIC_PROFILE_LISTINGS = 3;

    /**
     * The partition which shows public profile search results.
     */
    private static final int PARTITION_SEARCH_PUBLIC_PROFILES = 4;

    /**
     * The total number of partitions.
     */
    private static final int PARTITION_COUNT = 5;

    /**
     * Passed, with mIncludePlusPages, into the people query URI, so a change only affects the next
     * people loader that onCreateLoader builds.
     */
    private boolean mIncludePeopleInCircles = true;
    private boolean mIncludePlusPages;

    private final LoaderManager mLoaderManager;

    private final EsAccount mAccount;

    private String mQuery;

    private SearchListAdapterListener mListener;

    private CircleNameResolver mCircleNameResolver;

    /**
     * Number of loaders started by the latest non-empty setQueryString; every onLoadFinished
     * decrements it, and the filter latch is released once it is zero or below.
     */
    private int mActiveLoaderCount;

    /** Whether to include contacts with phone numbers **/
    private boolean mIncludePhoneNumberContacts;
    private boolean mPublicProfileSearchEnabled;
    /**
     * True once the user has tapped the public profile row. Cleared by every new non-empty query
     * and kept across recreation through onSaveInstanceState.
     */
    private boolean mPublicProfilesRequested;
    /**
     * Together with the two flags below, decides in updatePublicProfilePartitions whether the
     * status row shows loading, not found or error.
     */
    private boolean mPublicProfilesLoaded;
    private boolean mPublicProfilesError;
    private boolean mPublicProfilesNotFound;
    private boolean mCircleSearchEnabled;

    /**
     * Written on the filtering thread and read by releaseLatch on the handler thread, hence
     * volatile.
     */
    private volatile CountDownLatch mFilterLatch;
    private final FragmentManager mFragmentManager;
    private boolean mShowPersonNameDialog = true;
    private boolean mCirclesError;
    private boolean mPeopleError;
    private boolean mCirclesLoaded;
    private boolean mPeopleLoaded;
    private boolean mAddToCirclesActionEnabled;

    /**
     * Bound to the looper of the thread that constructs the adapter; performFiltering posts query
     * changes through it, so loader calls run on that thread rather than the filtering thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Fires when the circle name resolver's data changes, so people rows, which show circle names
     * through the resolver, are rebound.
     */
    private final DataSetObserver mCircleContentObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    /**
     * Registered in onStart and unregistered in onStop; any change under the avatars URI rebinds
     * all rows.
     */
    private final ContentObserver mAvatarContentObserver =
            new ContentObserver(new Handler()) {

                @Override
                public void onChange(boolean selfChange) {
                    notifyDataSetChanged();
                }
            };

    /**
     * Creates and registers the circle name resolver before any loader starts, so the observer
     * catches its first load.
     */
    public SearchListAdapter(Context context, FragmentManager fm,
            LoaderManager loaderManager, EsAccount account) {
        super(context, PARTITION_COUNT);
        mFragmentManager = fm;
        mLoaderManager = loaderManager;
        mAccount = account;
        mCircleNameResolver = new CircleNameResolver(context, loaderManager, mAccount);
        mCircleNameResolver.registerObserver(mCircleContentObserver);

        // Adds one partition per PARTITION_ constant in index order, so the partition numbers the
        // base adapter uses equal those constants.
        for (int i = 0; i < PARTITION_COUNT; i++) {
            addPartition(false, false);
        }
    }

    /**
     * Read by setQueryString and onCreate when they start loaders, so it must be set before
     * onCreate to take effect on the first load.
     */
    public void setCircleSearchEnabled(boolean enabled) {
        mCircleSearchEnabled = enabled;
    }

    public void setAddToCirclesActionEnabled(boolean enabled) {
        mAddToCirclesActionEnabled = enabled;
    }

    public void setShowPersonNameDialog(boolean showDialog) {
        mShowPersonNameDialog = showDialog;
    }

    /**
     * Like circle search, read when loaders start; when false, the status partition is never
     * filled and the public profile loader is never started.
     */
    public void setPublicProfileSearchEnabled(boolean enabled) {
        mPublicProfileSearchEnabled = enabled;
    }

    public void setPublicProfilesRequested(boolean requested) {
        mPublicProfilesRequested = requested;
    }

    /**
     * Set before loaders are created: it picks the projection in onCreateLoader and also makes
     * bindView and buildPerson read columns 7 and 8.
     */
    public void setIncludePhoneNumberContacts(boolean include) {
        mIncludePhoneNumberContacts = include;
    }

    public void setIncludePlusPages(boolean include) {
        mIncludePlusPages = include;
    }

    public void setIncludePeopleInCircles(boolean include) {
        mIncludePeopleInCircles = include;
    }

    public void setListener(SearchListAdapterListener listener) {
        mListener = listener;
    }

    /**
     * An unchanged query still releases the latch, so a waiting filter thread returns at once
     * without reloading. Example: filtering "ann" twice posts setQueryString("ann") twice, and the
     * second call only counts down the latch.
     */
    public void setQueryString(String query) {
        if (TextUtils.equals(mQuery, query)) {
            releaseLatch();
            return;
        }
        mQuery = query;
        // Reset before counting; the increments below must match the number of restartLoader calls
        // so onLoadFinished can tell when the last one reports.
        mActiveLoaderCount = 0;
        // An empty or null query loads nothing: all three loaders are destroyed and partitions
        // cleared, and since no onLoadFinished will follow, the latch is released here.
        if (TextUtils.isEmpty(mQuery)) {
            mLoaderManager.destroyLoader(R.id.circles_loader_id);
            mLoaderManager.destroyLoader(R.id.people_loader_id);
            mLoaderManager.destroyLoader(R.id.public_profiles_loader_id);
            clearPartitions();
            releaseLatch();
        } else {
            Bundle args = new Bundle();
            args.putString("query", mQuery);
            if (mCircleSearchEnabled) {
                mActiveLoaderCount++;
                mLoaderManager.restartLoader(R.id.circles_loader_id, args, this);
            }
            mActiveLoaderCount++;
            mLoaderManager.restartLoader(R.id.people_loader_id, args, this);

            // A new query drops earlier public profile results and returns the status row to its
            // initial state, so the user must tap again to search public profiles for this query.
            if (mPublicProfileSearchEnabled) {
                mPublicProfilesRequested = false;
                mLoaderManager.destroyLoader(R.id.public_profiles_loader_id);
                changeCursor(PARTITION_SEARCH_PUBLIC_PROFILES, null);
                updatePublicProfilePartitions();
            }
        }
    }

    /**
     * Also reports empty while circle names are still loading, since people rows cannot show their
     * circles until then.
     */
    @Override
    public boolean isEmpty() {
        return super.isEmpty() || !mCircleNameResolver.isLoaded();
    }

    public boolean isError() {
        return mCirclesError || mPeopleError;
    }

    /**
     * Circle results are required only when circle search is on; the people loader and the circle
     * name resolver must always have finished.
     */
    public boolean isLoaded() {
        return mPeopleLoaded
                && (!mCircleSearchEnabled || mCirclesLoaded)
                && mCircleNameResolver.isLoaded();
    }

    @Override
    public int getItemViewTypeCount() {
        return PARTITION_COUNT;
    }

    /**
     * The view type equals the partition index, so a recycled view is reused only within its own
     * partition, matching the five types counted above.
     */
    @Override
    protected int getItemViewType(int partition, int position) {
        return partition;
    }

    /**
     * People, email and public profile rows share PeopleListItemView; the status row inflates a
     * layout with button, loading, not_found and error children that bindView toggles.
     */
    @Override
    protected View newView(Context context, int partition, Cursor cursor,
            int position, ViewGroup parent) {
        View view = null;
        switch (partition) {
            case PARTITION_CIRCLES:
                view = new CircleListItemView(context);
                break;

            case PARTITION_PEOPLE:
            case PARTITION_WELL_FORMED_EMAIL_ADDRESS:
            case PARTITION_SEARCH_PUBLIC_PROFILES:
                view = PeopleListItemView.createInstance(context);
                break;

            case PARTITION_PUBLIC_PROFILE_LISTINGS:
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.people_search_item_public_profiles,
                        parent, false);
                break;
        }
        return view;
    }

    @Override
    protected void bindView(View view, int partition, Cursor cursor, int position) {
        switch (partition) {
            case PARTITION_CIRCLES: {
                CircleListItemView listItem = (CircleListItemView) view;
                listItem.setHighlightedText(mQuery);
                // Indexes follow the circles projection built in onCreateLoader: 1 circle id, 2
                // type, 3 name, 4 contact count.
                listItem.setCircle(cursor.getString(1), cursor.getInt(2),
                        cursor.getString(3), cursor.getInt(4));
                break;
            }
            case PARTITION_PEOPLE: {
                PeopleListItemView listItem = (PeopleListItemView) view;
                listItem.setHighlightedText(mQuery);
                listItem.setCircleNameResolver(mCircleNameResolver);
                String personId = cursor.getString(1);
                listItem.setPersonId(personId);
                listItem.setContactId(cursor.getLong(2));
                listItem.setContactName(cursor.getString(3));

                String packedCircleIds = cursor.getString(4);
                String emailAddress = cursor.getString(6);
                String phoneNumber = null;

                if (mIncludePhoneNumberContacts) {
                    phoneNumber = cursor.getString(7);
                    listItem.setPackedCircleIdsEmailAddressAndPhoneNumber(
                            packedCircleIds, emailAddress, cursor.getString(5), phoneNumber,
                            cursor.getString(8));
                } else {
                    listItem.setPackedCircleIdsAndEmailAddress(packedCircleIds, emailAddress,
                            cursor.getString(5));
                }

                // The add button shows only when the action is enabled, the person is in no circle
                // (empty packed ids), and the row is not the signed-in account's own person id.
                listItem.setAddButtonVisible(mAddToCirclesActionEnabled
                        && TextUtils.isEmpty(packedCircleIds)
                        && !mAccount.getPersonId().equals(personId));
                if (mAddToCirclesActionEnabled && mListener != null) {
                    listItem.setOnActionButtonClickListener(this);
                }
                // A person can span several consecutive rows, one per email or phone. A row with
                // an email or phone whose previous row has the same person id is marked not first;
                // for example, two rows for person "g:1" with different emails give the second row
                // firstRow false.
                boolean firstRow = true;
                if (!TextUtils.isEmpty(emailAddress) || !TextUtils.isEmpty(phoneNumber)) {
                    if (position == 0) {
                        firstRow = true;
                    } else if (cursor.moveToPrevious()) {
                        String prevPersonId = cursor.getString(1);
                        if (TextUtils.equals(personId, prevPersonId)) {
                            firstRow = false;
                        }
                        cursor.moveToNext();
                    }
                }
                listItem.setFirstRow(firstRow);
                break;
            }
            case PARTITION_WELL_FORMED_EMAIL_ADDRESS: {
                PeopleListItemView listItem = (PeopleListItemView)view;
                // The email row shows the raw query text; that row exists only after
                // getWellFormedEmailAddress accepted it.
                listItem.setWillFormedEmail(mQuery);
                listItem.setAddButtonVisible(mAddToCirclesActionEnabled);
                if (mAddToCirclesActionEnabled && mListener != null) {
                    listItem.setOnActionButtonClickListener(this);
                }
                break;
            }
            // Reads the status code written by updatePublicProfilePartitions: 0 shows the search
            // button, 1 loading, 2 not found, 3 error, and any other value hides all four. Each
            // child's visibility is set on every bind so a reused view keeps no stale state.
            case PARTITION_PUBLIC_PROFILE_LISTINGS: {
                int buttonVisible = View.GONE;
                int loadingVisible = View.GONE;
                int notFoundVisible = View.GONE;
                int errorVisible = View.GONE;
                switch (cursor.getInt(0)) {
                    case 0:
                        buttonVisible = View.VISIBLE;
                        break;
                    case 1:
                        loadingVisible = View.VISIBLE;
                        break;
                    case 2:
                        notFoundVisible = View.VISIBLE;
                        break;
                    case 3:
                        errorVisible = View.VISIBLE;
                        break;
                }
                view.findViewById(R.id.button).setVisibility(buttonVisible);
                view.findViewById(R.id.loading).setVisibility(loadingVisible);
                view.findViewById(R.id.not_found).setVisibility(notFoundVisible);
                view.findViewById(R.id.error).setVisibility(errorVisible);
                break;
            }
            case PARTITION_SEARCH_PUBLIC_PROFILES: {
                PeopleListItemView listItem = (PeopleListItemView) view;
                listItem.setHighlightedText(mQuery);
                // Indexes follow the public profile projection in onCreateLoader: 1 gaia id, 2
                // person id, 3 name.
                listItem.setContactId(cursor.getLong(1));
                listItem.setPersonId(cursor.getString(2));
                listItem.setContactName(cursor.getString(3));
                listItem.setAddButtonVisible(mAddToCirclesActionEnabled);
                listItem.setOnActionButtonClickListener(this);
                break;
            }
        }
    }

    /**
     * Restores the query and the public request flag before starting loaders, so after recreation
     * initLoader reattaches to or recreates the loaders for the same query, and the public search
     * resumes only if it was requested.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mQuery = savedInstanceState.getString("search_list_adapter.query");
            mPublicProfilesRequested = savedInstanceState.getBoolean(
                    "search_list_adapter.public_req", false);
        }

        mCircleNameResolver.initLoader();

        Bundle args = new Bundle();
        args.putString("query", mQuery);
        if (mCircleSearchEnabled)
             mLoaderManager.initLoader(R.id.circles_loader_id, args, this);
        mLoaderManager.initLoader(R.id.people_loader_id, args, this);

        if (mPublicProfileSearchEnabled && mPublicProfilesRequested) {
            mLoaderManager.initLoader(R.id.public_profiles_loader_id, args, this);
        }
        // Shows the status row right away from the restored flags instead of waiting for the first
        // loader result.
        updatePublicProfilePartitions();
    }

    /**
     * Keys must match those read in onCreate; only the query and the request flag persist, and
     * load results come back through the loaders.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("search_list_adapter.query", mQuery);
        outState.putBoolean("search_list_adapter.public_req", mPublicProfilesRequested);
    }

    public void onStart() {
        getContext().getContentResolver().registerContentObserver(
                EsProvider.AVATARS_URI, true, mAvatarContentObserver);
        // A fragment recreated by the FragmentManager is newly constructed and has no adapter
        // reference, so the adapter is reattached here; otherwise a name entered in a dialog shown
        // before recreation would be dropped.
        AddEmailDialogListener dialog = (AddEmailDialogListener) mFragmentManager
                .findFragmentByTag("add_email_dialog_listener");
        if (dialog != null) {
            dialog.setAdapter(this);
        }
    }

    public void onStop() {
        getContext().getContentResolver().unregisterContentObserver(mAvatarContentObserver);
    }

    /**
     * Each loader takes the query from mQuery rather than from args; callers put the same mQuery
     * into args, so the two agree. An unknown id yields null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = null;
        switch (id) {
            case R.id.circles_loader_id: {
                Uri uri = EsProvider.buildCirclesQueryUri(mAccount, mQuery, 10);
                loader = new CursorLoader(getContext(),
                        uri,
                        new String[] {"_id", "circle_id",
                                "type", "circle_name", "contact_count" },
                        null, null, null);
                break;
            }

            case R.id.people_loader_id: {
                Uri uri = EsProvider.buildPeopleQueryUri(mAccount, mQuery, mIncludePlusPages,
                        mIncludePeopleInCircles, 10);
                // The projection chosen here must agree with mIncludePhoneNumberContacts at bind
                // time, since bindView reads phone columns by index under that flag.
                loader = new CursorLoader(getContext(),
                        uri, mIncludePhoneNumberContacts ? CONTACT_PROJECTION_WITH_PHONE
                                : CONTACT_PROJECTION, null, null, null);
                break;
            }

            case R.id.public_profiles_loader_id: {
                loader = new PublicProfileSearchLoader(getContext(), mAccount,
                        new String[] { "_id", "gaia_id", "person_id", "name"}, mQuery);
                break;
            }
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case R.id.circles_loader_id: {
                // A null cursor counts as an error but still marks the load as finished, and
                // changeCursor with null empties the partition.
                mCirclesError = data == null;
                mCirclesLoaded = true;
                changeCursor(PARTITION_CIRCLES, data);
                break;
            }

            case R.id.people_loader_id: {
                mPeopleError = data == null;
                mPeopleLoaded = true;
                changeCursor(PARTITION_PEOPLE, data);
                // The email row depends on whether the people result is empty, so it is recomputed
                // only when people results arrive.
                updateWellFormedEmailPartition(data);
                break;
            }

            case R.id.public_profiles_loader_id: {
                mPublicProfilesError = data == null;
                // Not found means a real, empty result; a null cursor is reported as an error
                // instead, so the two status codes never both come from one result.
                mPublicProfilesNotFound = data != null && data.getCount() == 0;
                mPublicProfilesLoaded = true;
                changeCursor(PARTITION_SEARCH_PUBLIC_PROFILES, data);
                break;
            }
        }

        // The status row depends on mPeopleLoaded and the public flags, so it is recomputed after
        // every result.
        updatePublicProfilePartitions();

        if (mListener != null) {
            mListener.onSearchListAdapterStateChange(this);
        }
        // Counts down after the cursors are swapped and the listener is told, so a filter thread
        // waiting on the latch resumes only once the adapter already shows the new rows.
        mActiveLoaderCount--;
        if (mActiveLoaderCount <= 0) {
            releaseLatch();
        }
    }

    /**
     * Reads the volatile field once into a local so the filtering thread cannot clear it between
     * the null check and countDown; with no filter waiting this does nothing.
     */
    private void releaseLatch() {
        CountDownLatch latch = mFilterLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * Updates the well-formed email address partition.
     *
     * @param peopleCursor People cursor returned from the people loader.
     */
    private void updateWellFormedEmailPartition(Cursor peopleCursor) {
        EsMatrixCursor wellFormedEmailCursor = new EsMatrixCursor(
                new String[] {"_id", "address"});
        if (peopleCursor != null && peopleCursor.getCount() == 0) {
            String emailAddress = getWellFormedEmailAddress();
            if (!TextUtils.isEmpty(emailAddress)) {
                wellFormedEmailCursor.addRow(new Object[] {0, emailAddress});
            }
        }

        changeCursor(PARTITION_WELL_FORMED_EMAIL_ADDRESS, wellFormedEmailCursor);
    }

    /**
     * Returns a well-formed email address passed as the query
     * string or <code>null</code>.
     */
    private String getWellFormedEmailAddress() {
        String emailAddress = null;
        if (!TextUtils.isEmpty(mQuery)) {
            Rfc822Token[] tokens = Rfc822Tokenizer.tokenize(mQuery);
            if (tokens != null && tokens.length > 0) {
                emailAddress = tokens[0].getAddress();
                if (!TextUtils.isEmpty(emailAddress)
                        && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                    return emailAddress;
                }
            }
        }
        return null;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Builds the one-row status cursor. A row appears only for a query with at least two non-blank
     * characters once people have loaded. The checks run in order: not requested, not loaded, not
     * found, error. A successful non-empty search adds no row, so the status item disappears and
     * the results partition shows instead. Example: " a " trims to length 1 and gets no row.
     */
    private void updatePublicProfilePartitions() {
        if (mPublicProfileSearchEnabled) {
            EsMatrixCursor cursor = new EsMatrixCursor(new String[] {"_id"});
            if (!TextUtils.isEmpty(mQuery) && mQuery.trim().length() >= 2 && mPeopleLoaded) {
                if (!mPublicProfilesRequested) {
                    cursor.addRow(new Object[] {0});
                } else if (!mPublicProfilesLoaded) {
                    cursor.addRow(new Object[] {1});
                } else if (mPublicProfilesNotFound) {
                    cursor.addRow(new Object[] {2});
                } else if (mPublicProfilesError) {
                    cursor.addRow(new Object[] {3});
                }
            }
            changeCursor(SearchListAdapter.PARTITION_PUBLIC_PROFILE_LISTINGS, cursor);
        }
    }

    // Handles the add-person action button of a list item
    @Override
    public void onAddPersonActionButtonClick(PeopleListItemView view) {
        // An email-only row cannot be added without a name, so it opens the name dialog; any other
        // row hands its person id straight to the listener, with no Data.Person.
        String wellFormedEmailAddress = view.getWellFormedEmail();
        if (!TextUtils.isEmpty(wellFormedEmailAddress)) {
            showPersonNameDialog();
        } else {
            mListener.onAddPersonToCirclesAction(view.getPersonId(), null);
        }
    }

    @Override
    public void onRemovePersonActionButtonClick(PeopleListItemView itemView) {
    }

    @Override
    public void onUnblockPersonActionButtonClick(PeopleListItemView itemView) {
    }

    // Picks the list item
    public void onItemClick(int position) {
        Cursor cursor = (Cursor) getItem(position);
        if (cursor != null) {
            int partition = getPartitionForPosition(position);
            switch (partition) {
                case PARTITION_CIRCLES: {
                    Data.Circle.Builder circle = Data.Circle.newBuilder();
                    String circleId = cursor.getString(1);
                    circle.setId(circleId);
                    // The stored integer type is mapped back to the protobuf enum with valueOf.
                    circle.setCircleType(Circles.MobileCircle.Type.valueOf(cursor.getInt(2)));
                    circle.setName(cursor.getString(3));
                    circle.setSize(cursor.getInt(4));
                    mListener.onCircleSelected(circleId, circle.build());
                    break;
                }

                case PARTITION_PEOPLE: {
                    String personId = cursor.getString(1);
                    mListener.onPersonSelected(personId, buildPerson(cursor));
                    break;
                }

                case PARTITION_WELL_FORMED_EMAIL_ADDRESS:
                    // With the add action enabled, the row's button handles the email instead, so
                    // a tap on the row itself does nothing. Otherwise the user either names the
                    // entry in the dialog or the bare address is selected as "e:" plus the
                    // address.
                    if (!mAddToCirclesActionEnabled) {
                        if (mShowPersonNameDialog) {
                            showPersonNameDialog();
                        } else {
                            String emailAddress = getWellFormedEmailAddress();
                            if (!TextUtils.isEmpty(emailAddress)) {
                                String personId = "e:" + emailAddress;
                                Data.Person.Builder person = Data.Person.newBuilder();
                                person.setEmail(emailAddress);
                                mListener.onPersonSelected(personId, person.build());
                            }
                        }
                    }
                    break;

                case PARTITION_PUBLIC_PROFILE_LISTINGS:
                    // Starts the public search only once per query. Clearing mPublicProfilesLoaded
                    // before refreshing makes the row switch to loading at once; later taps on the
                    // loading, not found or error row do nothing.
                    if (!mPublicProfilesRequested) {
                        mPublicProfilesRequested = true;
                        mPublicProfilesLoaded = false;
                        Bundle args = new Bundle();
                        args.putString("query", mQuery);
                        mLoaderManager.restartLoader(R.id.public_profiles_loader_id, args, this);
                        updatePublicProfilePartitions();
                    }
                    break;

                case PARTITION_SEARCH_PUBLIC_PROFILES: {
                    String personId = cursor.getString(2);
                    mListener.onPersonSelected(personId, buildPersonForPublicProfile(cursor));
                    break;
                }
            }
        }
    }

    /**
     * The dialog needs a Fragment as its target, and the adapter is not one, so a tagged
     * AddEmailDialogListener fragment is found or added and relays the answer back. Setting the
     * adapter on every call covers a fragment found after recreation.
     */
    private void showPersonNameDialog() {
        AddEmailDialogListener dialog = (AddEmailDialogListener) mFragmentManager
                .findFragmentByTag("add_email_dialog_listener");
        if (dialog == null) {
            dialog = new AddEmailDialogListener();
            mFragmentManager.beginTransaction()
                    .add(dialog, "add_email_dialog_listener")
                    .commit();
        }

        dialog.setAdapter(this);

        Context context = getContext();
        EditFragmentDialog fragment = EditFragmentDialog.newInstance(
                context.getString(R.string.add_email_dialog_title),
                null /* message */, context.getString(R.string.add_email_dialog_hint),
                context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), true, false);
        // Request code 0 is not checked on return; onDialogPositiveClick tells dialogs apart by
        // the "add_email_dialog" tag instead.
        fragment.setTargetFragment(dialog, 0);
        fragment.show(mFragmentManager, "add_email_dialog");
    }

    /**
     * Reached through AddEmailDialogListener. The name comes from the dialog's "message" value and
     * the address is derived again from the current query; both must be non-empty, or the click is
     * ignored.
     */
    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        if ("add_email_dialog".equals(tag)) {
            String personName = args.getString("message");
            String emailAddress = getWellFormedEmailAddress();
            if (!TextUtils.isEmpty(personName) && !TextUtils.isEmpty(emailAddress)) {
                String personId = "e:" + emailAddress;
                Data.Person.Builder person = Data.Person.newBuilder();
                person.setEmail(emailAddress);
                person.setName(personName);

                // The same flag that decided what the email row does also decides the outcome
                // here: add to circles when the action is enabled, otherwise plain selection.
                if (mAddToCirclesActionEnabled) {
                    mListener.onAddPersonToCirclesAction(personId, person.build());
                } else {
                    mListener.onPersonSelected(personId, person.build());
                }
            }
        }
    }

    @Override
    public void onDialogNegativeClick(Bundle args, String tag) {
    }

    @Override
    public void onDialogCanceled(Bundle args, String tag) {
    }

    public CircleNameResolver getCircleNameResolver() {
        return mCircleNameResolver;
    }

    /**
     * Reads people rows by CONTACT_PROJECTION index. A gaia id of 0 is treated as absent and not
     * set.
     */
    private Data.Person buildPerson(Cursor cursor) {
        Data.Person.Builder person = Data.Person.newBuilder();

        long gaiaId = cursor.getLong(2);
        if (gaiaId != 0) {
            person.setGaiaId(gaiaId);
        }

        // Prefer the phone number (if included), then the matched email, then the email
        String address = null;
        if (mIncludePhoneNumberContacts) {
            String number = cursor.getString(7);
            if (!TextUtils.isEmpty(number)) {
                address = "p:" + number.trim();
            }
        }
        if (address == null) {
            address = cursor.getString(5);
        }
        if (!TextUtils.isEmpty(address)) {
            person.setEmail(address);
        } else {
            address = cursor.getString(6);
            if (!TextUtils.isEmpty(address)) {
                person.setEmail(address);
            }
        }
        person.setName(cursor.getString(3));
        return person.build();
    }

    /**
     * Public profile rows give only a gaia id (index 1) and a name (index 3); no email is set.
     */
    private Data.Person buildPersonForPublicProfile(Cursor cursor) {
        Data.Person.Builder person = Data.Person.newBuilder();
        person.setGaiaId(cursor.getLong(1));
        person.setName(cursor.getString(3));
        return person.build();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter; they share mFilterLatch, so a newer filtering pass first
        // releases any pass still waiting.
        return new Filter() {

            // This method is invoked off the UI thread
            @Override
            protected FilterResults performFiltering(final CharSequence queryString) {
                releaseLatch();

                final CountDownLatch latch = new CountDownLatch(1);
                mFilterLatch = latch;
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        setQueryString(queryString == null ? null : queryString.toString());
                    }
                });

                try {
                    latch.await();
                } catch (InterruptedException e) {
                    // OK
                }

                // Cleared after waiting so later releaseLatch calls from loader results have
                // nothing to count down.
                mFilterLatch = null;
                // Returns empty results because the adapter's own cursors already hold the rows;
                // publishResults takes the count from the adapter instead.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                results.count = getCount();
            }

            // Circle rows have a circle_name column, while people and public profile rows have
            // name. Email and status rows have neither and convert to an empty string.
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                Cursor c = (Cursor) resultValue;
                String string = "";
                int index = c.getColumnIndex("circle_name");
                if (index != -1) {
                    string = c.getString(index);
                } else {
                    index = c.getColumnIndex("name");
                    if (index != -1) {
                        string = c.getString(index);
                    }
                }
                return string;
            }
        };
    }

    /**
     * Headless fragment that serves as the name dialog's target and forwards only positive clicks
     * to the adapter. Its adapter reference is set by showPersonNameDialog and onStart; until then
     * clicks are dropped.
     */
    public static class AddEmailDialogListener extends Fragment implements
            AlertFragmentDialog.AlertDialogListener {

        private SearchListAdapter mAdapter;

        public void setAdapter(SearchListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public void onDialogPositiveClick(Bundle args, String tag) {
            if (mAdapter != null) {
                mAdapter.onDialogPositiveClick(args, tag);
            }
        }

        @Override
        public void onDialogNegativeClick(Bundle args, String tag) {
        }

        @Override
        public void onDialogCanceled(Bundle args, String tag) {
        }
    }
}
