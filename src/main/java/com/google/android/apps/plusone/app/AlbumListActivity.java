/*
 * Shows the shared model's album list in a ListView and keeps it in step with an asynchronous
 * loader. onCreate sets up the adapter and picks the owner user id. onResume starts a load and
 * remembers its request id, and the observer registered in onStart and removed in onStop receives
 * onModelLoaded and onModelChanged. Each of these paths ends in updateViews, which rebuilds the
 * adapter from the model and uses the pending request id and the failure flag to choose the error,
 * loading or empty placeholder. Tapping an album opens PhotoGridActivity with either a stream id
 * or an album id.
 */
package com.google.android.apps.plusone.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.view.AlbumListAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.uploader.PrefsPlusOneActivity;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * Activity that displays a list of photo albums.
 */
public class AlbumListActivity extends ManagedPhotosListActivity implements ModelLoader.Observer {

    private Model mModel;
    private ModelLoader mModelLoader;
    private ModelLoader.Loadable mLoader;
    /**
     * Id returned by the loader for the request being waited on; updateViews treats any non-zero
     * value as "loading", and onModelLoaded resets it to 0 when that request completes.
     */
    private int mRequestId;
    /**
     * Set when the matching request completes with a status other than 200; cleared by a manual
     * refresh.
     */
    private boolean mRequestFailed;
    private AlbumListAdapter mAdapter;

    /**
     * Owner id passed to PhotoGridActivity; taken from the USER_ID extra, or from the app's
     * signed-in user id when that yields 0.
     */
    private long mOwnerUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.album_list_activity);
        // Passing 0 selects the plain title without a count, since no albums are known yet.
        updateTitleBarText(0);

        PlusOneApplication app = PlusOneApplication.get(this);
        mAdapter = new AlbumListAdapter(this, R.layout.album_list_item, this );
        setListAdapter(mAdapter);

        mModel = app.getModel();
        mModelLoader = app.getModelLoader();
        mOwnerUserId = getIntent().getLongExtra("com.google.plusone.intent.extra.USER_ID", 0);
        // getLongExtra returns the default 0 when the extra is missing, so a missing extra and an
        // explicit 0 both fall back to the app's user id.
        if (mOwnerUserId == 0) {
            mOwnerUserId = app.getUserGaiaId();
        }

        mLoader = mModelLoader.albumList();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Callbacks are received only between onStart and onStop; anything missed while stopped is
        // covered because onResume loads and redraws again.
        mModelLoader.registerObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a load and replaces the stored id, so only the newest request's
        // completion is acted on.
        mRequestId = mLoader.load();
        updateViews();
    }

    @Override
    protected void onStop() {
        mModelLoader.unregisterObserver(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.common_home, menu);
        getMenuInflater().inflate(R.menu.common_refresh, menu);
        getMenuInflater().inflate(R.menu.common_settings, menu);
        getMenuInflater().inflate(R.menu.common_send_feedback, menu);
        getMenuInflater().inflate(R.menu.common_help, menu);

        return menu.hasVisibleItems();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;

        switch (item.getItemId()) {
        case R.id.menu_settings:
            startActivity(new Intent(this, PrefsPlusOneActivity.class));
            consumed = true;
            break;

        case R.id.menu_help:
            viewUri(HelpUrl.getHelpUrl(this, "plus_photos"));
            consumed = true;
            break;

        case R.id.menu_home:
            startActivity(Accounts.addSelectedAccountToIntent(this, TitleBar.getHomeScreenIntent(this)));
            consumed = true;
            break;

        case R.id.menu_refresh:
            // The new id replaces any pending one, and clearing the failure flag lets the loading
            // indicator show instead of a stale error.
            mRequestId = mLoader.reload();
            mRequestFailed = false;
            updateViews();
            consumed = true;
            break;

        case R.id.menu_send_feedback:
            FeedbackHelper.startFeedback(FeedbackHelper.FEEDBACK_PHOTOS, this);
            consumed = true;
            break;

        default:
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


    @Override
    public void onModelLoaded(int requestId, int statusCode) {
        // Completions for older requests are ignored. Example: resume gets id 5, then refresh gets
        // id 6; the callback for 5 changes nothing, and the one for 6 clears the id and redraws.
        if (requestId == mRequestId) {
            // Any status other than 200, for instance 404 or 500, counts as a failure.
            mRequestFailed = statusCode != 200;
            mRequestId = 0;
            updateViews();
        }
    }

    @Override
    public void onModelChanged() {
        // The model can change without a request of this screen, so the list is redrawn from it
        // here too.
        updateViews();
    }

    private void updateTitleBarText(int photoCount) {
        String title;
        // Example: 3 albums give the title with the amount 3 filled in; 0 albums give the plain
        // title.
        if (photoCount > 0) {
            title = getString(R.string.photos_from_albums_title_amount, photoCount);
        } else {
            title = getString(R.string.photos_from_albums_title);
        }

        TextView titleBar = (TextView)findViewById(R.id.title_footer_text);
        titleBar.setText(title);
    }

    private void updateViews() {
        // The adapter is cleared first so rebuilding from the model never appends duplicates.
        mAdapter.clear();
        mAdapter.addAlbums(mModel.getAlbumList());
        updateTitleBarText(mAdapter.getCount());

        View error = findViewById(R.id.error);
        View loading = findViewById(R.id.loading);
        View empty = findViewById(R.id.empty);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);

        // Placeholders appear only for an empty list, with precedence error, then loading, then
        // empty.
        if (mAdapter.isEmpty()) {
            if (mRequestFailed) {
                error.setVisibility(View.VISIBLE);
            } else if (mRequestId != 0) {
                loading.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        }

        // The progress indicator follows the pending request even when albums are already shown.
        TitleBar.setInProgress(this, mRequestId != 0);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Data.PhotoAlbum album = mAdapter.getItem(position);

        // Stream albums open even with no photos; other albums with a total of 0 or less only show
        // a toast.
        if (!album.hasStreamId() && album.getTotalPhotos() <= 0) {
            showToast(R.string.photo_album_empty);
            return;
        }

        Intent intent = new Intent(this, PhotoGridActivity.class);

        intent.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", mOwnerUserId);

        String albumTitle = album.getTitle();
        if (album.hasStreamId()) {
            intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM", album.getStreamId());
            // A recognised stream id replaces the album title with its localized display name; an
            // unrecognised one (null) keeps the album's own title.
            Model.StreamId streamId = Model.StreamId.get(album.getStreamId());
            if (streamId != null) {
                albumTitle = getString(streamId.getDisplayNameResourceId());
            }
        } else {
            intent.putExtra("com.google.plusone.intent.extra.ALBUM_ID", album.getId());
        }
        intent.putExtra(Intent.EXTRA_TITLE, albumTitle);

        intent = Accounts.addSelectedAccountToIntent(this, intent);
        startActivity(intent);
    }

    private void showToast(int messageResId) {
        // Shows a short toast.
        // Toast will be automatically dismissed after a short period.
        Toast toast = Toast.makeText(this, messageResId, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_MY_ALBUMS;
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }

}
