/*
 * Shows the photos of one album, stream or activity in a grid, and opens a one-up viewer when a
 * photo is tapped. PhotosAlbumLoader, built from the launch intent, chooses what to load and how
 * to read the result from Model. Each resume starts a load whose request id is kept in mRequestId;
 * onModelLoaded accepts only that id, records whether it failed and clears it. updateViews then
 * refills the adapter and derives the error, loading or empty view, the title bar progress
 * indicator and the title text from mRequestId and mRequestFailed.
 */
package com.google.android.apps.plusone.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.google.android.apps.plusone.view.PhotoGridAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.uploader.PrefsPlusOneActivity;
import com.google.wireless.tacotruck.proto.Logging.Targets.Views;

import java.net.HttpURLConnection;
import java.util.List;

public class PhotoGridActivity extends ManagedPhotosActivity implements
        OnItemClickListener, ModelLoader.Observer {

    /**
     * Request code for the one-up viewer; its result carries the position to scroll back to.
     */
    private static final int REQUEST_VIEW_PHOTO = 1;

    private PhotoGridAdapter mAdapter;
    private GridView mGridView;

    private Model mModel;
    private ModelLoader mModelLoader;

    private PhotosAlbumLoader mPhotosAlbumLoader;

    /**
     * Id of the awaited load, or 0 when none is pending or there is nothing to load; updateViews
     * treats 0 as idle.
     */
    private int mRequestId;
    /**
     * True after the awaited load ended with a non-OK status; it only changes the UI while the
     * grid is empty.
     */
    private boolean mRequestFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_grid_activity);

        PlusOneApplication application = PlusOneApplication.get(this);

        mAdapter = new PhotoGridAdapter(this, this);
        // Called after mAdapter exists because the title includes the adapter's photo count.
        updateTitleBarText();

        mGridView = (GridView) findViewById(R.id.gridview);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(this);

        mModel = application.getModel();
        mModelLoader = application.getModelLoader();

        // The loader reads the intent extras and picks its source once, here.
        mPhotosAlbumLoader = new PhotosAlbumLoader(getIntent(), mModelLoader, application.getUserGaiaId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so each registration is paired with one
        // removal.
        mModelLoader.registerObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts a new load and replaces any earlier request id, so responses to
        // older requests are ignored; without a loadable the id is 0 and an empty grid shows the
        // empty view.
        mRequestId = mPhotosAlbumLoader.getLoadable() != null
                ? mPhotosAlbumLoader.getLoadable().load() : 0;

        updateViews();
    }

    @Override
    protected void onStop() {
        mModelLoader.unregisterObserver(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Five shared menu resources are combined, and the menu is shown only if at least one item
        // is visible.
        getMenuInflater().inflate(R.menu.common_home, menu);
        getMenuInflater().inflate(R.menu.common_refresh, menu);
        getMenuInflater().inflate(R.menu.common_settings, menu);
        getMenuInflater().inflate(R.menu.common_send_feedback, menu);
        getMenuInflater().inflate(R.menu.common_help, menu);

        return menu.hasVisibleItems();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
        case R.id.menu_settings:
            startActivity(new Intent(this, PrefsPlusOneActivity.class));
            result = true;
            break;

        case R.id.menu_help:
            viewUri(HelpUrl.getHelpUrl(this, "plus_photos"));
            result = true;
            break;

        case R.id.menu_home:
            startActivity(Accounts.addSelectedAccountToIntent(this, TitleBar.getHomeScreenIntent(this)));
            result = true;
            break;

        case R.id.menu_refresh:
            // reload replaces the pending id and the failure flag is cleared, so an empty grid
            // shows the loading view again instead of the error.
            mRequestId = mPhotosAlbumLoader.getLoadable() != null
                    ? mPhotosAlbumLoader.getLoadable().reload() : 0;
            mRequestFailed = false;
            updateViews();
            result = true;
            break;

        case R.id.menu_send_feedback:
            FeedbackHelper.startFeedback("emerald_sea_dogfood_pre_release_photos",
                    this);
            result = true;
            break;

        default:
            result = super.onOptionsItemSelected(item);
            break;
        }

        return result;
    }

    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onModelLoaded(int requestId, int responseCode) {
        // Only process the one we're currently waiting on.
        if (requestId != mRequestId)
            return;

        // Any status other than 200 counts as failure. The flag stays set until a later response
        // is OK or the user refreshes.
        mRequestFailed = responseCode != HttpURLConnection.HTTP_OK;
        mRequestId = 0;
        updateViews();
    }

    @Override
    public void onModelChanged() {
        updateViews();
    }

    private void updateViews() {
        List<PhotoInfo> photos = mPhotosAlbumLoader.getPhotos(mModel);
        mAdapter.setPhotos(photos);

        View errorView = findViewById(R.id.error);
        View loadingView = findViewById(R.id.loading);
        View emptyView = findViewById(R.id.empty);

        // Set visibility.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // Status views appear only over an empty grid, with error taking precedence over loading
        // and loading over empty; e.g. no photos, mRequestFailed false and mRequestId 7 shows the
        // loading view.
        if (mAdapter.isEmpty()) {
            if (mRequestFailed) {
                errorView.setVisibility(View.VISIBLE);
            } else if (mRequestId != 0) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        // The title bar progress follows the pending request even when photos are already shown.
        TitleBar.setInProgress(this, mRequestId != 0);

        updateTitleBarText();
    }

    /**
     * Without an EXTRA_TITLE extra the footer text is set to null. Otherwise the title is expanded
     * into one of two templates: e.g. title Trip with 12 photos fills album_with_count with Trip
     * and 12, while 0 photos uses album_without_count with the title alone.
     */
    private void updateTitleBarText() {
        CharSequence albumTitle = getIntent().getStringExtra(Intent.EXTRA_TITLE);

        if (albumTitle != null) {
            int photoCount = mAdapter.getCount();

            if (photoCount != 0) {
                CharSequence textTemplate = getText(R.string.album_with_count);
                albumTitle = TextUtils.expandTemplate(textTemplate, albumTitle,
                        String.valueOf(photoCount));
            } else {
                CharSequence textTemplate = getText(R.string.album_without_count);
                albumTitle = TextUtils.expandTemplate(textTemplate, albumTitle);
            }
        }

        TextView titleBar = (TextView) findViewById(R.id.title_footer_text);
        titleBar.setText(albumTitle);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PhotoOneUpActivity.class);
        intent.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", mPhotosAlbumLoader.getOwnerGaiaId());
        // An activity's photos are addressed by its activity id, which the one-up screen takes
        // first. Stream albums are addressed by user id and stream name. Plain albums are addressed
        // by album id.
        intent.putExtra("com.google.plusone.intent.extra.ACTIVITY_ID",
                getIntent().getStringExtra("com.google.plusone.intent.extra.ACTIVITY_ID"));
        if (mPhotosAlbumLoader.getStreamName() != null)
        {
            intent.putExtra("com.google.plusone.intent.extra.USER_ID", mPhotosAlbumLoader.getUserId());
            intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM", mPhotosAlbumLoader.getStreamName());
        }
        else
        {
            intent.putExtra("com.google.plusone.intent.extra.ALBUM_ID", mPhotosAlbumLoader.getAlbumId());
        }
        // The tapped grid position tells the viewer which photo to open first.
        intent.putExtra("com.google.plusone.intent.extra.POSITION", position);
        intent = Accounts.addSelectedAccountToIntent(this, intent);
        startActivityForResult(intent, REQUEST_VIEW_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; any other result is ignored without calling super.
        // The returned position scrolls the grid to the photo the viewer last showed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_VIEW_PHOTO:
                    if (data != null && data.hasExtra("com.google.plusone.intent.extra.POSITION")) {
                        int position = data.getIntExtra("com.google.plusone.intent.extra.POSITION", -1);
                        mGridView.setSelection(position);
                    }
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }

    @Override
    protected Views getViewForLogging() {
        return Views.PHOTOS_LIST;
    }
}
