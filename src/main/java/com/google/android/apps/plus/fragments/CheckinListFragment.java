/*
 * Lets the user pick a nearby place for a check-in, or choose to hide their location, from a list
 * backed by EsProvider rows. The location comes either from a Data.Location in the starting intent
 * or from a LocationController fix. Each LocationQuery, with optional search text, is sent to
 * EsService.getNearbyLocations, and the request ID is kept in mNewerReqId. When the service
 * reports that request, the loader restarts and reads the rows stored for the query's key. Picking
 * an item either returns the location as the activity result or opens the post screen, then
 * finishes the activity.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.LocationQuery;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.LocationController;
import com.google.android.apps.plus.phone.PlacesAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.LocationUtils;
import com.google.android.apps.plus.views.SearchViewAdapter;
import com.google.wireless.tacotruck.proto.Data;

public class CheckinListFragment extends EsListFragment<ListView, PlacesAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        SearchViewAdapter.OnQueryChangeListener {

    /**
     * Called after each load finishes so the host can refresh its menu.
     */
    public interface OnUpdateMenuListener {
        void onUpdateMenu();
    }

    /**
     * Sentinel data for the "hide location" header row, matched by identity in onItemClick.
     */
    private static final Object ITEM_NO_LOCATION = new Object();

    private final EsServiceListener mServiceListener = new ServiceListener();

    /**
     * Non-null only while location updates are active; removeLocationListener releases it and sets
     * it back to null.
     */
    private LocationController mLocationController;
    private CheckinLocationListener mLocationListener = new CheckinLocationListener();

    private View mSearchBar;
    private SearchViewAdapter mSearchViewAdapter;
    /**
     * Search mode with empty text shows an "enter a location name" prompt instead of progress, and
     * loads the fixed no-location key.
     */
    private boolean mSearchMode;
    private EditText mSearchTextView;
    private ImageButton mSearchButton;

    protected EsAccount mAccount;
    /**
     * The current place query, or null until a location is known. It is replaced, not modified,
     * whenever the location or search text changes.
     */
    private LocationQuery mLocationQuery;
    private OnUpdateMenuListener mOnUpdateMenuListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getActivity().getIntent();
        mAccount = intent.getParcelableExtra("account");

        if (savedInstanceState != null) {
            mLocationQuery = savedInstanceState.getParcelable("location");
            mSearchMode = savedInstanceState.getBoolean("search_mode");

            // Restarts right away so the restored query's stored rows appear. onCreateLoader needs
            // mLocationQuery unless search mode has no text.
            if (mLocationQuery != null) {
                getLoaderManager().restartLoader(0, null, this);
            }
        } else if (intent.hasExtra("location")) {
            // The intent's location is converted and used without search text; onResume then
            // requests places for it instead of starting location updates.
            Data.Location loc = (Data.Location) intent.getSerializableExtra("location");
            mLocationQuery = new LocationQuery(LocationUtils.convertLocation(loc), null);
        }
    }

    private boolean showPlacesOnly() {
        // The places_only extra hides the "hide location" row and filters out rows whose name is
        // null.
        return getActivity().getIntent().getBooleanExtra("places_only", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.list_layout_with_search);

        // The header is added only when the view is created, so it reflects the search mode at
        // that moment.
        if (!showPlacesOnly() && !mSearchMode) {
            View locationRow = getActivity().getLayoutInflater().inflate(R.layout.location_row_layout,
                    mListView, false);
            ImageView imageView = (ImageView) locationRow.findViewById(android.R.id.icon);
            TextView titleView = (TextView) locationRow.findViewById(android.R.id.title);
            TextView hintView = (TextView) locationRow.findViewById(android.R.id.hint);
            imageView.setImageResource(R.drawable.list_no_location);
            titleView.setText(R.string.hide_location);
            hintView.setText(R.string.hide_location_description);
            // Attaches the sentinel as the header's data and makes the header selectable.
            mListView.addHeaderView(locationRow, ITEM_NO_LOCATION, true);
        }

        mAdapter = new PlacesAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        mSearchBar = v.findViewById(R.id.search_bar);
        if (savedInstanceState != null) {
            boolean searchBarVisible = savedInstanceState.getBoolean("search_bar_visible");
            mSearchBar.setVisibility(searchBarVisible ? View.VISIBLE : View.GONE);
        }
        mSearchTextView = (EditText) v.findViewById(R.id.search_src_text);
        mSearchTextView.setOnEditorActionListener(this);
        mSearchTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text edit runs a new nearby query; doSearch does nothing until a location
                // is known.
                doSearch();
            }
        });

        mSearchButton = (ImageButton) v.findViewById(R.id.search_go_btn);
        mSearchButton.setOnClickListener(this);

        setupEmptyView(v, R.string.no_locations);

        // Applies the stored mode now that the views exist; before this, setSearchMode only
        // records the flag.
        setSearchMode(mSearchMode);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);

        // With an intent location, places are fetched only when the list is empty, so resuming
        // with rows already shown does not refetch. Otherwise location updates restart on every
        // resume.
        if (getActivity().getIntent().hasExtra("location")) {
            if (mAdapter.getCount() == 0) {
                showProgress(getView(), getString(R.string.loading));
                // The result comes back through ServiceListener, which matches it against
                // mNewerReqId.
                mNewerReqId = EsService.getNearbyLocations(getActivity(), mAccount, mLocationQuery);
            }
        } else {
            if (mLocationQuery == null) {
                showProgress(getView(), getString(R.string.finding_your_location));
            } else {
                showProgress(getView(), getString(R.string.loading));
            }
            addLocationListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
        // Stops location updates while paused; the next onResume builds a new controller.
        removeLocationListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Search mode is saved only together with a query; without one, the restored mode falls
        // back to false.
        if (mLocationQuery != null) {
            outState.putParcelable("location", mLocationQuery);
            outState.putBoolean("search_mode", mSearchMode);
        }
        outState.putBoolean("search_bar_visible", mSearchBar.getVisibility() == View.VISIBLE);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A search with no text uses the fixed no_location_stream_key; in every other case
        // mLocationQuery must be non-null here.
        String locationKey = isSearchWithNoEntry() ? "no_location_stream_key"
                : mLocationQuery.getKey();
        Uri uri = EsProvider.buildLocationQueryUri(mAccount, locationKey);
        String selection = showPlacesOnly() ? "name IS NOT NULL" : null;
        return new EsCursorLoader(getActivity(), uri, PlacesAdapter.LocationQuery.PROJECTION,
                selection, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
        // Rows present show the list. No rows with a request still outstanding keep the progress
        // view. Otherwise the empty text is shown. For example, an empty cached result while
        // getNearbyLocations is pending stays on "loading".
        if (data  != null && data.getCount() > 0) {
            showContent(getView());
        } else if (mNewerReqId != null) {
            showProgress(getView(), getString(R.string.loading));
        } else {
            setupAndShowEmptyView(getView());
        }
        updateSearchBar();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_go_btn:
                doSearch();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                doSearch();
                handled = true;
                break;
        }
        return handled;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header row returns ITEM_NO_LOCATION, and data rows return the adapter's cursor moved
        // to that row; any other item is ignored.
        Object item = parent.getItemAtPosition(position);
        if (item != null) {
            Cursor cursor = mAdapter.getCursor();
            Data.Location loc;
            if (item == ITEM_NO_LOCATION) {
                loc = null;
            } else if (item == cursor) {
                loc = mAdapter.getLocation(cursor);
            } else {
                return;
            }
            Activity activity = getActivity();
            // For ACTION_PICK, the chosen location, or null for "hide location", goes back under
            // the "location" extra. Otherwise the post screen opens with it.
            if (Intent.ACTION_PICK.equals(activity.getIntent().getAction())) {
                Intent intent = new Intent();
                intent.putExtra("location", loc);
                activity.setResult(Activity.RESULT_OK, intent);
            } else {
                startActivity(Intents.getPostActivityIntent(activity, mAccount, loc));
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        }
    }

    @Override
    public void onQueryTextChanged(CharSequence queryText) {
        // Copies the search view's text into the edit text so that doSearch and
        // isSearchWithNoEntry read a single source.
        mSearchTextView.setText(queryText);
        doSearch();
    }

    @Override
    public void onQueryTextSubmitted(CharSequence queryText) {
    }

    @Override
    public void onQueryClose() {
    }

    private class CheckinLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Only the first fix is used; removing the listener stops later fixes from starting
            // new queries.
            removeLocationListener();

            // Keeps any text already typed as the search term for the first query.
            if (mSearchTextView.getText().length() > 0) {
                mLocationQuery = new LocationQuery(location,
                        mSearchTextView.getText().toString());
            } else {
                mLocationQuery = new LocationQuery(location, null);
            }

            showProgress(getView(), getString(R.string.loading));
            mNewerReqId = EsService.getNearbyLocations(getActivity(), mAccount, mLocationQuery);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    private class ServiceListener extends EsServiceListener {
        @Override
        public void onLocationQuery(int requestId, EsAccount account, LocationQuery query,
               ServiceResult result) {
            // Only the newest request counts, because each new request overwrites mNewerReqId.
            // Clearing it lets onLoadFinished show the empty text instead of progress.
            if (mNewerReqId != null && mNewerReqId.intValue() == requestId) {
                mNewerReqId = null;
                if (result.hasError()) {
                    Context context = CheckinListFragment.this.getActivity();
                    Toast.makeText(context, R.string.checkin_places_error,
                            Toast.LENGTH_SHORT).show();
                }
                // Restarts even after an error so that whatever rows are stored for the key are
                // shown.
                getLoaderManager().restartLoader(0, null, CheckinListFragment.this);
            }
        }
    }

    public void setSearchMode(boolean searchMode) {
        mSearchMode = searchMode;
        // Before the views exist only the flag is stored; onCreateView applies it later.
        if (mSearchBar != null && mSearchTextView != null) {
            // The in-list bar is shown only below API 11. On API 11 and above it stays hidden, and
            // queries arrive through the SearchViewAdapter callbacks.
            if (searchMode && Build.VERSION.SDK_INT < 11) {
                mSearchBar.setVisibility(View.VISIBLE);
                mSearchTextView.requestFocus();
            } else {
                mSearchBar.setVisibility(View.GONE);
            }
        }
    }

    public void setSearchViewAdapter(SearchViewAdapter adapter) {
        mSearchViewAdapter = adapter;
        if (mSearchViewAdapter != null) {
            mSearchViewAdapter.addOnChangeListener(this);
        }
    }

    public boolean hasLocation() {
        return mLocationQuery != null;
    }

    public Data.Location getLocation() {
        Location location = (mLocationQuery != null) ? mLocationQuery.getLocation() : null;
        return LocationUtils.convertLocation(location, null);
    }

    private void doSearch() {
        // Does nothing until a location is known.
        if (mLocationQuery != null) {
            if (mSearchTextView.getText().length() > 0) {
                mLocationQuery = new LocationQuery(mLocationQuery.getLocation(),
                        mSearchTextView.getText().toString());
            } else {
                mLocationQuery = new LocationQuery(mLocationQuery.getLocation(), null);
            }
            // Sends the request and restarts the loader at once, so stored rows for the new key
            // can show while the request runs.
            mNewerReqId = EsService.getNearbyLocations(getActivity(), mAccount, mLocationQuery);
            showProgress(getView(), getString(R.string.loading));
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    public void setOnUpdateMenuListener(OnUpdateMenuListener listener) {
        mOnUpdateMenuListener = listener;
    }

    private void updateSearchBar() {
        if (mOnUpdateMenuListener != null) {
            mOnUpdateMenuListener.onUpdateMenu();
        }
    }

    private void addLocationListener() {
        if (mLocationController == null) {
            // Seeds the controller with the already known location, if any.
            Location lastLocation = (mLocationQuery == null)
                    ? null : mLocationQuery.getLocation();
            mLocationController = new LocationController(getActivity(), mAccount, true,
                    1000 * 3, lastLocation, mLocationListener);
        }
        if (!mLocationController.isProviderEnabled()) {
            // When the provider is disabled, the activity is asked to show a dialog and no updates
            // start.
            getActivity().showDialog(29341608);
        } else {
            mLocationController.init();
        }
    }

    private void removeLocationListener() {
        if (mLocationController != null) {
            mLocationController.release();
            mLocationController = null;
        }
    }

    private void showProgress(View view, String text) {
        // In search mode with no text, shows the prompt instead of a spinner.
        if (isSearchWithNoEntry()) {
            setupAndShowEmptyView(view);
        } else {
            showEmptyViewProgress(view, text);
        }
    }

    private void setupAndShowEmptyView(View view) {
        if (isSearchWithNoEntry()) {
            setupEmptyView(view, R.string.enter_location_name);
        } else {
            setupEmptyView(view, R.string.no_locations);
        }
        showEmptyView(view);
    }

    private boolean isSearchWithNoEntry() {
        // A missing text view counts as empty text.
        return mSearchMode && (mSearchTextView == null || mSearchTextView.getText().length() == 0);
    }
}
