/*
 * Shows a grid of photos of the current user, requested through the model loader by the user's
 * gaia id and read back from the shared model. Each resume issues a load and redraws with whatever
 * the model already holds; the refresh menu reloads and blanks the grid. A load callback with the
 * stored request id records success or failure and redraws. When the grid is empty, updateViews
 * shows one of an error, loading or empty view, and the title footer carries the photo count.
 * Tapping a photo opens the one-up viewer on the same stream at that position.
 */
package com.google.android.apps.plusone.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.uploader.PrefsPlusOneActivity;
import com.google.wireless.tacotruck.proto.Logging;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Activity to display the "photos of me" screen: a stream of photos of a single user.
 * The stream is requested with the user's gaia id.
 */
public class PhotosOfMeActivity extends ManagedPhotosActivity
    implements AdapterView.OnItemClickListener, ModelLoader.Observer {
    private Model mModel;
    private ModelLoader mModelLoader;

    private ModelLoader.Loadable mLoader;

    /**
     * Id of the outstanding load; zero means none is pending, which selects the loading view and
     * the title-bar progress state.
     */
    private int mRequestId;
    /**
     * True when the last matching load did not answer HTTP 200; it takes precedence over the
     * loading and empty views.
     */
    private boolean mRequestFailed;
    private PhotosOfMeAdapter mAdapter;

    private long mProfileId;
    private GridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_of_me_activity);
        // Force hiding the count, until we read the last update.
        updateTitleBarText(0);

        PlusOneApplication app = PlusOneApplication.get(this);
        mAdapter = new PhotosOfMeAdapter(this, this);

        GridView grid = (GridView) findViewById(R.id.gridview);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(this);
        mGridView = grid;

        mModel = app.getModel();
        mModelLoader = app.getModelLoader();

        mProfileId = app.getUserGaiaId();
        // The loadable is bound to the user's gaia id, the same stream the home screen queues when
        // its "photos of me" tile is tapped.
        mLoader = mModelLoader.photosOfUser(mProfileId);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Register for background load responses.
        mModelLoader.registerObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses load(), whereas the refresh menu uses reload(); updateViews(false) shows the
        // model's current photos meanwhile.
        mRequestId = mLoader.load();
        updateViews(false);
    }

    @Override
    protected void onStop() {
        // Unregister from background load responses.
        mModelLoader.unregisterObserver(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.common_home, menu);
        inflater.inflate(R.menu.common_refresh, menu);
        inflater.inflate(R.menu.common_settings, menu);
        inflater.inflate(R.menu.common_send_feedback, menu);
        inflater.inflate(R.menu.common_help, menu);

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
                viewUri(HelpUrl.getHelpUrl(this, PhotosHomeActivity.HELP_LINK_PARAMETER));
                break;
            case R.id.menu_home:
                startActivity(Accounts.addSelectedAccountToIntent(this, TitleBar.getHomeScreenIntent(this)));
                break;
            case R.id.menu_refresh:
                // updateViews(true) drops the shown photos so the empty grid shows the loading
                // view until the reload answers.
                mRequestId = mLoader.reload();
                mRequestFailed = false;
                updateViews(true);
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
        if (requestId == mRequestId) {
            mRequestFailed = responseCode != HttpURLConnection.HTTP_OK;
            // Zero marks that nothing is pending, so an empty result now shows the empty view
            // rather than the loading one.
            mRequestId = 0;
            updateViews(false);
        }
    }

    private void updateTitleBarText(int number) {
        String titleStr;
        // For example, 12 photos formats the amount title with 12; zero or less falls back to the
        // plain title.
        if (number > 0) {
            titleStr = getString(R.string.photos_of_me_title_amount, number);
        } else {
            titleStr = getString(R.string.photos_of_me_title);
        }
        TextView footerText = (TextView)findViewById(R.id.title_footer_text);
        footerText.setText(titleStr);
    }

    /* The "clear" parameter drops the current photos, so that the screen shows the
     * "loading" view while a reload is in progress (instead of the old photos).
     */
    private void updateViews(boolean clear) {
        // Update the photo stream.
        List<PhotoInfo> ret = null;
        // With clear set the adapter receives null instead of the model's list.
        if (!clear) {
            ret = mModel.getPhotosOfUser(mProfileId);
        }
        mAdapter.setPhotos(ret);
        // Show the number of photos in the title, if we've fetched them.
        updateTitleBarText(mAdapter.getCount());
        View error = findViewById(R.id.error);
        View loading = findViewById(R.id.loading);
        View empty = findViewById(R.id.empty);
        // All three views are hidden first, so at most one is visible afterwards.
        error.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        // For example, an empty grid with no failure and mRequestId still set shows the loading
        // view; once the callback clears the id, it shows the empty view.
        if (mAdapter.isEmpty()) {
            if (mRequestFailed) {
                error.setVisibility(View.VISIBLE);
            } else if (mRequestId != 0) {
                loading.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        }

        TitleBar.setInProgress(this, mRequestId != 0);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PhotoOneUpActivity.class);
        // Passes the stream name and the tapped position so the one-up viewer opens the same
        // stream at the chosen photo.
        intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM",
            PhotosAlbumLoader.STREAM_NAME_PHOTOS_OF_USER);
        intent.putExtra("com.google.plusone.intent.extra.POSITION", position);
        intent = Accounts.addSelectedAccountToIntent(this, intent);
        startActivity(intent);
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_OF_ME;
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }
}
