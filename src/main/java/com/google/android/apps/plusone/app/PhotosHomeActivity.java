/*
 * Shows a photos home screen of four grid tiles, all drawn by one PhotosHomeAdapter from the
 * single photos-home response held in the application model. Each resume reloads that response
 * through the model loader and redraws the screen at once with whatever the model already holds.
 * Load callbacks arrive only between onStart and onStop, and only the one matching the stored
 * request id records success or failure and redraws. The adapter cycles each tile's cover images
 * and calls onFeedAdvanced to redraw one tile. Tapping a tile queues that stream's model load
 * before opening its activity.
 */
package com.google.android.apps.plusone.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.util.MinimumHeapSize;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.uploader.PrefsPlusOneActivity;
import com.google.wireless.tacotruck.proto.Logging;

import java.net.HttpURLConnection;

/**
 * Activity to display a photos "home" page. The home page is a screen with a grid,
 * populated with four independent "feeds".
 */
public class PhotosHomeActivity extends ManagedPhotosActivity
    implements PhotosHomeAdapter.OnFeedAdvanced, View.OnClickListener, ModelLoader.Observer {
    /**
     * Key passed to HelpUrl.getHelpUrl; it is public because PhotosOfMeActivity opens the same
     * help page with it.
     */
    public final static String HELP_LINK_PARAMETER = "plus_photos";
    private ModelLoader mModelLoader;
    private Model mModel;
    /**
     * Raised in onResume and restored in onPause, so the two calls stay paired across every
     * resume/pause cycle.
     */
    private MinimumHeapSize mHeapSize = new MinimumHeapSize(8L);

    private ModelLoader.Loadable mLoaderPhotosHome;

    /**
     * Id of the outstanding photos-home load; zero means no load is pending, which updateViews
     * reads to decide the title bar's progress state.
     */
    private int mRequestIdPhotosHome;
    /**
     * True when the last matching load did not answer HTTP 200; updateViews then treats loading as
     * done, so the loading layer is hidden instead of shown forever.
     */
    private boolean mRequestFailed;
    private PhotosHomeAdapter mAdapter;

    private long mProfileId;

    /**
     * Cancels the adapter's pending delayed advance and resets its loaded-image counter, so no
     * tile cycles while the screen is paused, refreshing or being left.
     */
    private void pauseFeedUpdater() {
        mAdapter.pauseFeedUpdater();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photos_home_activity);

        PlusOneApplication app = PlusOneApplication.get(this);
        mProfileId = app.getUserGaiaId();
        mModel = app.getModel();
        mModelLoader = app.getModelLoader();
        mLoaderPhotosHome = mModelLoader.photosHome();
        // This activity serves as the context, the image provider and the OnFeedAdvanced listener
        // for the adapter.
        mAdapter = new PhotosHomeAdapter(this, this, this);

        // All four tiles route clicks to onClick, which maps the tile's view id to a target
        // activity.
        findViewById(R.id.gridview0).setOnClickListener(this);
        findViewById(R.id.gridview1).setOnClickListener(this);
        findViewById(R.id.gridview2).setOnClickListener(this);
        findViewById(R.id.gridview3).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Register for background load responses.
        mModelLoader.registerObserver(this);
    }

    @Override
    protected void onStop() {
        // Unregister from background load responses.
        mModelLoader.unregisterObserver(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume so returning to the screen fetches fresh data, while updateViews
        // shows the model's current content during the request.
        mHeapSize.increaseMinimumHeapSize();
        mRequestIdPhotosHome = mLoaderPhotosHome.reload();
        updateViews();
    }

    @Override
    protected void onPause() {
        pauseFeedUpdater();
        mHeapSize.restoreMinimumHeapSize();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.common_home, menu);
        inflater.inflate(R.menu.common_refresh, menu);
        inflater.inflate(R.menu.common_settings, menu);
        inflater.inflate(R.menu.common_send_feedback, menu);
        inflater.inflate(R.menu.common_help, menu);

        // The menu is shown only if at least one inflated item is visible.
        return menu.hasVisibleItems();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.menu_settings:
                startActivity(new Intent(this, PrefsPlusOneActivity.class));
                break;
            case R.id.menu_help:
                viewUri(HelpUrl.getHelpUrl(this, HELP_LINK_PARAMETER));
                break;
            case R.id.menu_home:
                startActivity(Accounts.addSelectedAccountToIntent(this, TitleBar.getHomeScreenIntent(this)));
                break;
            case R.id.menu_refresh:
                // Dropping the response makes the following setPhotosHome in updateViews count as
                // a change, which resets every feed to its first cover and preloads the covers
                // again.
                mAdapter.setPhotosHome(null);
                // Clears the previous failure so the status reflects only the new request.
                mRequestFailed = false;
                mRequestIdPhotosHome = mLoaderPhotosHome.reload();
                pauseFeedUpdater();
                updateViews();
                break;
            case R.id.menu_send_feedback:
                FeedbackHelper.startFeedback("emerald_sea_dogfood_pre_release_photos", this);
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onModelChanged() {
    }

    @Override
    public void onModelLoaded(int requestId, int responseCode) {
        // Responses for any other request id are ignored here.
        if (requestId == mRequestIdPhotosHome) {
            mRequestFailed = responseCode != HttpURLConnection.HTTP_OK;
            // Zero marks that nothing is pending; progress then depends only on doneLoading.
            mRequestIdPhotosHome = 0;
            updateViews();
        }
    }

    /** Refreshes the full screen of content. */
    private void updateViews() {
        mAdapter.setPhotosHome(mModel.getPhotosHome());
        mAdapter.updateView(this, R.id.gridview0, PhotosHomeAdapter.FEEDS_CIRCLE);
        mAdapter.updateView(this, R.id.gridview1, PhotosHomeAdapter.FEEDS_ME);
        mAdapter.updateView(this, R.id.gridview2, PhotosHomeAdapter.FEEDS_ALBUMS);
        mAdapter.updateView(this, R.id.gridview3, PhotosHomeAdapter.FEEDS_PHONE);
        // With a response present, or with none but a failed request, the loading layer is hidden;
        // with no response and no failure it stays visible.
        boolean doneLoading = mAdapter.getHasAllFeeds() || mRequestFailed;

        View loadingLayer = findViewById(R.id.loading);
        loadingLayer.setVisibility(doneLoading ? View.GONE : View.VISIBLE);

        // The progress indicator stays on while data is missing or while a reload is still in
        // flight, even if older data is already displayed.
        TitleBar.setInProgress(this, !doneLoading || mRequestIdPhotosHome != 0);
    }

    /** implements PhotosHomeAdapter.OnFeedAdvanced */
    public void onFeedAdvanced(int feedId) {
        // A "feed" has advanced; update the display.
        if (feedId == PhotosHomeAdapter.FEEDS_CIRCLE) {
            // Only the tile of the feed that advanced is redrawn; an unknown feed id changes
            // nothing.
            mAdapter.updateView(this, R.id.gridview0, PhotosHomeAdapter.FEEDS_CIRCLE);
        } else if (feedId == PhotosHomeAdapter.FEEDS_ME) {
            mAdapter.updateView(this, R.id.gridview1, PhotosHomeAdapter.FEEDS_ME);
        } else if (feedId == PhotosHomeAdapter.FEEDS_ALBUMS) {
            mAdapter.updateView(this, R.id.gridview2, PhotosHomeAdapter.FEEDS_ALBUMS);
        } else if (feedId == PhotosHomeAdapter.FEEDS_PHONE) {
            mAdapter.updateView(this, R.id.gridview3, PhotosHomeAdapter.FEEDS_PHONE);
        }
    }

    /**
     * implements view.onClickListener.
     *
     * @param v view of the item clicked.
     */
    public void onClick(View v) {
        // Switch to the activity corresponding to the feed item that was pressed.

        Intent intent = null;
        // The first three tiles queue their stream's model load before the target activity starts;
        // the phone tile queues none.
        if (v.getId() == R.id.gridview0) {
            intent = new Intent(this, PhotosFromCirclesActivity.class);

            // Queue up the appropriate model request.
            mModelLoader.photoConsumptionStream(null).load();
        } else if (v.getId() == R.id.gridview1) {
            intent = new Intent(this, PhotosOfMeActivity.class);

            // Queue up the appropriate model request.
            mModelLoader.photosOfUser(mProfileId).load();
        } else if (v.getId() == R.id.gridview2) {
            intent = new Intent(this, AlbumListActivity.class);

            // Queue up the appropriate model request.
            mModelLoader.albumList().load();
        } else if (v.getId() == R.id.gridview3) {
            intent = new Intent(this, PhotosFromPhoneActivity.class);
        }

        // Stays null for a view id that is not one of the four tiles, and nothing is launched.
        if (intent != null) {
            // Stops image cycling before leaving, so no delayed advance runs against this screen.
            pauseFeedUpdater();
            intent = Accounts.addSelectedAccountToIntent(this, intent);
            startActivity(intent);
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_HOME;
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }

}
