/*
 * Lists nearby places for the user to pick, based on the best device location seen so far and an
 * optional typed query. Location fixes arrive through onLocationChanged and the intent hint, and
 * go to setCurrentBestLocation, whose first fix calls reload; reload builds a LocationQuery, asks
 * the model loader for nearby places and keeps the returned request id. When the model changes,
 * updateLocations copies the results into the adapter. onModelLoaded clears the pending id and
 * records whether the request failed, and updateViews then chooses among the error, loading and
 * empty views and the disabled-provider popup. Typing restarts a one-second timer that runs
 * search, as do the search button and the keyboard search action. The starting intent's action
 * decides both which places are listed and what a tap does.
 */
package com.google.android.apps.plusone.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.analytics.InstrumentedListActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.LocationQuery;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.model.NearbyLocations;
import com.google.android.apps.plusone.util.LocationUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.view.LocationAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.List;

public class LocationPicker extends InstrumentedListActivity implements LocationListener,
        ModelLoader.Observer, View.OnClickListener, TextWatcher, Handler.Callback,
        TextView.OnEditorActionListener {

    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String STATE_LOCATION = "g+1:location";
    private static final String STATE_LOCATION_QUERY = "g+1:location_query";
    private static final String STATE_QUERY_STRING = "g+1:query_string";
    private static final String STATE_LOCATION_POPUP_DISMISSED = "g+1:location_popup_dismissed";
    /**
     * Quiet period in milliseconds after the last text change before an automatic search runs.
     */
    private static final long AUTO_SEARCH_TIMEOUT = 1000L;
    /**
     * Handler message code for the auto-search timer; isAutoSearchPending checks for a queued
     * message with this code.
     */
    private static final int AUTO_SEARCH_TIMER = 1;

    private ModelLoader mModelLoader;
    private Model mModel;

    /**
     * Query last sent by reload; updateLocations reads model results for its location, so no
     * results show before the first reload.
     */
    private LocationQuery mLocationQuery;
    /**
     * Null until the first fix or intent hint; its first non-null value triggers the first reload.
     */
    private Location mCurrentBestLocation;
    private LocationAdapter mAdapter;
    private Handler mHandler;
    private TitleBar mTitleBar;
    private LocationManager mLocationManager;
    /**
     * Id of the outstanding nearby-locations request, or 0 when none is pending; Java starts it at
     * 0.
     */
    private int mRequestId;
    /**
     * Result of the last matching completion; any status other than 200 counts as a failure.
     */
    private boolean mRequestFailed;
    private AutoCompleteTextView mSearchField;
    private Animation mSlideIn;
    private Animation mSlideOut;
    /**
     * Text sent with the next reload; it starts empty, so a reload before any search sends an
     * empty query.
     */
    private String mQueryString = "";
    /**
     * Once true, updateLocationPopup always takes its slide-out branch; the flag survives
     * recreation through the saved state.
     */
    private boolean mLocationPopupDismissed;

    /**
     * Refreshes the error, loading and empty views whenever the adapter's data changes, including
     * after a filter pass.
     */
    private class AdapterObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            updateViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this activity as the callback, delayed AUTO_SEARCH_TIMER messages are delivered to
        // handleMessage.
        mHandler = new Handler(this);
        PlusOneApplication app = PlusOneApplication.get(this);
        mModel = app.getModel();
        mModelLoader = app.getModelLoader();
        setContentView(R.layout.location_picker_activity);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        mSearchField = (AutoCompleteTextView) findViewById(R.id.search_src_text);
        mSearchField.setHint(R.string.hint_location_picker_search);
        mSearchField.addTextChangedListener(this);
        mSearchField.setOnEditorActionListener(this);

        mSlideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
        mSlideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);

        Intent intent = getIntent();

        mTitleBar.setCustomText(R.string.title_check_in);

        mAdapter = new LocationAdapter(this);
        mAdapter.registerDataSetObserver(new AdapterObserver());
        setListAdapter(mAdapter);

        // The hint is used only on a fresh start; after recreation the location comes back through
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            Location location = (Location) intent
                    .getParcelableExtra("com.google.plusone.intent.extra.LOCATION_HINT");
            if (location != null) {
                // No location is known yet, so this starts the first reload at once, before any
                // provider reports a fix.
                setCurrentBestLocation(location);
            }
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.LOCATION_PICKER;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_LOCATION, mCurrentBestLocation);
        outState.putParcelable(STATE_LOCATION_QUERY, mLocationQuery);
        outState.putString(STATE_QUERY_STRING, mQueryString);
        outState.putBoolean(STATE_LOCATION_POPUP_DISMISSED, mLocationPopupDismissed);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate and onStart, so the restored values replace anything set there.
        mCurrentBestLocation = savedInstanceState.getParcelable(STATE_LOCATION);
        mLocationQuery = savedInstanceState.getParcelable(STATE_LOCATION_QUERY);
        mQueryString = savedInstanceState.getString(STATE_QUERY_STRING);
        mLocationPopupDismissed = savedInstanceState.getBoolean(STATE_LOCATION_POPUP_DISMISSED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer is registered from onStart to onStop, so model callbacks arrive only while
        // the activity is started.
        mModelLoader.registerObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location updates run only while resumed; updateLocations fills the list from what the
        // model already holds, for example for a restored query.
        LocationUtil.requestUpdates(mLocationManager, this);
        updateLocations();
    }

    @Override
    public void onPause() {
        LocationUtil.removeUpdates(mLocationManager, this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mModelLoader.unregisterObserver(this);
        super.onStop();
    }

    @Override
    public void onModelLoaded(int requestId, int status) {
        // Completions for other ids are ignored; resetting the id to 0 marks that nothing is
        // pending, which updateViews uses to choose the empty view over the loading view.
        if (requestId == mRequestId) {
            mRequestFailed = (status != 200);
            mRequestId = 0;
            updateViews();
        }
    }

    public void onModelChanged() {
        updateLocations();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // The search key is consumed: it focuses the search field and opens the soft keyboard
        // instead of going to the default handling.
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            mSearchField.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mSearchField, 0);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Hides all three status views, then shows at most one and only when the adapter is empty; for
     * example, with a known location, no pending request and no failure it shows the empty view,
     * or the loading view while the auto-search timer is queued because a search is about to run.
     */
    private void updateViews() {
        View errorView = findViewById(R.id.error);
        View loadingView = findViewById(R.id.loading);
        View emptyView = findViewById(R.id.empty);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        if (mAdapter.isEmpty()) {
            if (mRequestFailed) {
                errorView.setVisibility(View.VISIBLE);
            } else if ((mCurrentBestLocation != null && mRequestId == 0)
                    || !hasLocationProvider()) {

                if (isAutoSearchPending()) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // A location provider is on but either no fix has come yet or a request is still
                // pending.
                loadingView.setVisibility(View.VISIBLE);
            }
        }
        updateLocationPopup();
    }

    /**
     * True while an auto-search message is queued, that is, within a second of the last keystroke.
     */
    private boolean isAutoSearchPending() {
        return mHandler.hasMessages(AUTO_SEARCH_TIMER);
    }

    /**
     * Only the network and GPS providers count, and either one being listed and enabled is enough.
     */
    private boolean hasLocationProvider() {
        List<String> providers = mLocationManager.getAllProviders();
        for (String provider : providers) {
            if ((provider.equals(LocationManager.NETWORK_PROVIDER)
                    || provider.equals(LocationManager.GPS_PROVIDER))
                    && mLocationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells a provider the device lacks apart from one that is present but switched off, so the
     * popup does not ask to enable a missing provider.
     */
    private boolean isProviderKnown(String provider) {
        List<String> knownProviders = mLocationManager.getAllProviders();
        return knownProviders.contains(provider);
    }

    private boolean isProviderEnabled(String provider) {
        return isProviderKnown(provider) && mLocationManager.isProviderEnabled(provider);
    }

    /**
     * Checks run in order and the first match picks the message: both off with an empty list gives
     * the general message; otherwise a known but disabled network provider gives the network
     * message; otherwise a known but disabled GPS provider gives the GPS message. With network on
     * and a known GPS switched off, the GPS message shows even when the list has items.
     */
    private void updateLocationPopup() {
        View popupView = findViewById(R.id.popup_location_provider_disabled);
        TextView messageView = (TextView) popupView.findViewById(android.R.id.text1);

        boolean gpsEnabled = isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (mAdapter.isEmpty()
                && !mLocationPopupDismissed
                && !networkEnabled
                && !gpsEnabled) {
            slideIn(popupView);
            messageView.setText(R.string.location_services_disabled);

        } else if (!mLocationPopupDismissed
                && !networkEnabled
                && isProviderKnown(LocationManager.NETWORK_PROVIDER)) {
            slideIn(popupView);
            messageView.setText(R.string.network_location_disabled);

        } else if (!mLocationPopupDismissed
                && !gpsEnabled
                && isProviderKnown(LocationManager.GPS_PROVIDER)) {
            slideIn(popupView);
            messageView.setText(R.string.gps_location_disabled);

        } else {
            slideOut(popupView);
        }
    }

    /**
     * The animation starts only on an actual change, so repeated updateViews calls do not replay
     * it.
     */
    private void slideIn(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            v.startAnimation(mSlideIn);
            v.setVisibility(View.VISIBLE);
        }
    }

    private void slideOut(View v) {
        if (v.getVisibility() != View.GONE) {
            v.startAnimation(mSlideOut);
            v.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Data.Location location = (Data.Location) l.getItemAtPosition(position);
        String action = getIntent().getAction();

        // The picked entry goes back to the caller as a result extra, and the picker closes.
        if ("com.google.plusone.intent.action.PICK_ADDRESS".equals(action)) {
            Intent intent = new Intent();
            intent.putExtra("com.google.plusone.intent.extra.LOCATION", location);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if ("com.google.plusone.intent.action.CHECK_IN".equals(action)) {
            // A null entry does nothing; otherwise the check-in compose screen opens with the
            // location and the picker closes.
            if (location != null) {
                Intent intent = new Intent("com.google.plusone.intent.action.COMPOSE_CHECK_IN");
                intent.putExtra("com.google.plusone.intent.extra.LOCATION", location);
                startActivity(intent);
                finish();
            }

        } else {
            // Any other action is rejected here, as it is in updateLocations.
            throw new IllegalStateException();
        }
    }

    /**
     * The new id makes the next updateViews show the loading view; onModelLoaded later matches
     * completions against it. Both callers call this only once a location is known.
     */
    private void reload() {
        mLocationQuery = new LocationQuery(mCurrentBestLocation, mQueryString);
        mRequestId = mModelLoader.getNearbyLocations(mLocationQuery).load();
        updateViews();
    }

    private void search() {
        // The text is stored even when no location is known yet, so the first reload after a fix
        // uses it.
        mQueryString = mSearchField.getText().toString();
        if (mCurrentBestLocation != null) {
            reload();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_enable_location_provider: {
                // Opens the system location-source settings; startActivitySafely falls back to a
                // chooser if no activity handles the intent.
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivitySafely(intent);
                break;
            }
            case R.id.button_dismiss_location_provider_popup:
                mLocationPopupDismissed = true;
                updateViews();
                break;
            case R.id.search_go_btn:
                hideSoftInput();
                search();
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchField.getWindowToken(), 0);
    }

    /**
     * Filters the current list locally at once, then delays the server search; typing three
     * letters quickly removes and requeues the timer message each time, so one search runs about
     * 1000 ms after the last letter.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mAdapter.filter(s);
        restartAutoSearchTimer();
    }

    private void restartAutoSearchTimer() {
        mHandler.removeMessages(AUTO_SEARCH_TIMER);
        mHandler.sendEmptyMessageDelayed(AUTO_SEARCH_TIMER, AUTO_SEARCH_TIMEOUT);
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only the search action is handled; false is returned for other actions so default handling
     * continues.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftInput();
            search();
            result = true;
        }
        return result;
    }

    /**
     * Only the auto-search message is consumed; for any other code this returns false.
     */
    public boolean handleMessage(Message msg) {
        boolean result;
        switch (msg.what) {
            case AUTO_SEARCH_TIMER:
                search();
                result = true;
                break;

            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * If no activity resolves the intent, it is sent again wrapped in a chooser with no title.
     */
    private void startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(intent, null));
        }
    }

    public void onLocationChanged(Location location) {
        Log.d("onLocationChanged: " + location);
        // LocationUtil.isBetterLocation decides whether the new fix replaces the current one.
        if (LocationUtil.isBetterLocation(location, mCurrentBestLocation)) {
            setCurrentBestLocation(location);
        }
    }

    /**
     * Only the first location starts a request; later fixes just update the field, which the next
     * search then uses, so the list is not refetched on every fix.
     */
    private void setCurrentBestLocation(Location location) {
        if (mCurrentBestLocation == null) {
            mCurrentBestLocation = location;
            reload();
        } else {
            mCurrentBestLocation = location;
        }
    }

    /**
     * Provider changes affect the popup and the choice between the loading and empty views, so
     * both handlers refresh them.
     */
    public void onProviderEnabled(String provider) {
        Log.d("onProviderEnabled: " + provider);
        updateViews();
    }

    public void onProviderDisabled(String provider) {
        Log.d("onProviderDisabled: " + provider);
        updateViews();
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d("onStatusChanged: " + provider + ", " + status + ", " + extras);
    }

    /**
     * Rebuilds the list for the location in the last query, not the current best one, so results
     * match what was requested; without a location, a query or model data the list is empty. For
     * PICK_ADDRESS with a street, a city and three businesses, the list has 6 entries with null at
     * index 2.
     */
    private void updateLocations() {
        // The 32 is only an initial capacity; the list grows as needed.
        List<Data.Location> locations = new ArrayList<Data.Location>(32);

        if (mCurrentBestLocation != null && mLocationQuery != null) {
            NearbyLocations nearbyLocations = mModel.getNearbyLocations(
                    mLocationQuery.getLocation());

            if (nearbyLocations != null && !nearbyLocations.isEmpty()) {
                String action = getIntent().getAction();
                if ("com.google.plusone.intent.action.CHECK_IN".equals(action)) {
                    locations.addAll(nearbyLocations.getBusinessList());

                } else if ("com.google.plusone.intent.action.PICK_ADDRESS".equals(action)) {
                    if (nearbyLocations.hasStreet()) {
                        locations.add(nearbyLocations.getStreet());
                    }
                    if (nearbyLocations.hasCity()) {
                        locations.add(nearbyLocations.getCity());
                    }

                    // Separator between the address entries and the businesses
                    locations.add(null);
                    locations.addAll(nearbyLocations.getBusinessList());

                } else {
                    throw new IllegalStateException("Unexpected action: " + action);
                }
            }
        }
        mAdapter.setLocations(locations);
        // The current search text is applied again so a typed filter survives a refresh.
        mAdapter.filter(mSearchField.getText());
    }
}
