/*
 * Shows a grid of photos from a photo consumption stream, limited to one circle when the launching
 * intent carries one, and opens a one-up viewer when a photo is tapped. onCreate builds the grid
 * and takes a loadable from the application's shared model loader, keyed by the circle id.
 * onResume starts a load and keeps its request id, and onModelLoaded acts only on a result with
 * that id. updateViews copies the model's stream into the adapter and, when the grid is empty,
 * shows one of the error, loading or empty panels. The loader observer is registered in onStart
 * and removed in onStop.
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
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.ContactListActivity;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.view.PhotoGridAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.uploader.PrefsPlusOneActivity;
import com.google.wireless.tacotruck.proto.Logging;

public class PhotosFromCirclesActivity extends ManagedPhotosActivity implements
        AdapterView.OnItemClickListener, ModelLoader.Observer {

    private PhotoGridAdapter mAdapter;
    private GridView mGridView;

    private Model mModel;
    /**
     * Stays null when the intent has no circle; the null is passed on to the loader and the model,
     * and the one-up intent then omits the circle extra.
     */
    private String mCircleId;

    /**
     * Set from the status of the matching load result and cleared again on refresh; while true, an
     * empty grid shows the error panel.
     */
    private boolean mRequestFailed;
    /**
     * Id of the load in flight, or 0 when none is pending; onModelLoaded resets it to 0. A nonzero
     * value turns on the title bar progress and makes an empty grid show the loading panel.
     */
    private int mRequestId;
    private ModelLoader.Loadable mLoader;
    private ModelLoader mModelLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photos_from_circles_activity);

        // mRequestId is still 0 here, so the title bar progress starts switched off.
        updateTitleBarText();

        PlusOneApplication myapp = PlusOneApplication.get(this);

        mAdapter = new PhotoGridAdapter(this, this);
        mGridView = (GridView) findViewById(R.id.gridview);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(this);

        mModel = myapp.getModel();
        mModelLoader = myapp.getModelLoader();

        Circle circle = Circle.fromIntent(getIntent());
        if (circle != null) {
            mCircleId = circle.getId();

            // Hide the title bar footer for circle photo streams.
            View title = findViewById(R.id.title_footer);
            title.setVisibility(View.GONE);
        } else {
            // Show circles-specific empty text.
            View empty = findViewById(R.id.empty);
            empty.findViewById(R.id.empty_default).setVisibility(View.GONE);
            empty.findViewById(R.id.empty_circles).setVisibility(View.VISIBLE);
        }
        // Made once per activity; onResume and the refresh menu reuse it through load and reload.
        mLoader = mModelLoader.photoConsumptionStream(mCircleId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceData) {
        super.onPostCreate(savedInstanceData);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so the observer is registered only between onStart
        // and onStop.
        mModelLoader.registerObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume starts a new load and replaces the pending id, so a late result for an older
        // id fails the check in onModelLoaded and is ignored.
        mRequestId = mLoader.load();
        updateViews(false);
    }

    @Override
    protected void onStop() {
        mModelLoader.unregisterObserver(this);

        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the activity is hosted inside a parent activity, the parent builds the menu
        // instead.
        if (getParent() != null) {
            return getParent().onCreateOptionsMenu(menu);
        }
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
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_settings:
                startActivity(new Intent(this, PrefsPlusOneActivity.class));
                break;
            case R.id.menu_help:
                viewUri(HelpUrl.getHelpUrl(this, "plus_photos"));
                break;
            case R.id.menu_home:
                startActivity(Accounts.addSelectedAccountToIntent(this, TitleBar.getHomeScreenIntent(this)));
                break;
            case R.id.menu_refresh:
                // The reload's id replaces the pending one and the failure flag is cleared.
                // Passing true gives the adapter null instead of the cached stream, so while the
                // request is pending an empty grid shows the loading panel rather than stale
                // photos.
                mRequestId = mLoader.reload();
                mRequestFailed = false;
                updateViews(true);
                break;
            case R.id.menu_send_feedback:
                FeedbackHelper.startFeedback("emerald_sea_dogfood_pre_release_photos", this);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onModelChanged() {
    }

    @Override
    public void onModelLoaded(int requestId, int status) {
        // Only the latest request counts. Any status other than 200 is a failure, so a status of
        // 500 sets mRequestFailed to true and an empty grid then shows the error panel.
        if (requestId == mRequestId) {
            mRequestFailed = status != 200;
            mRequestId = 0;
            updateViews(false);
        }
    }

    private void updateTitleBarText() {
        TextView tv = (TextView) findViewById(R.id.title_footer_text);
        tv.setText(getString(R.string.photos_from_circles_title));

        TitleBar.setInProgress(this, mRequestId != 0);
    }

    private void updateViews(boolean clearBeforeUpdate) {
        // With true, the adapter gets null. Otherwise it gets the model's current stream for
        // mCircleId, which may be null.
        mAdapter.setPhotos((clearBeforeUpdate) ? null : mModel.getPhotoConsumptionStream(mCircleId));
        updateTitleBarText();

        View errorView = findViewById(R.id.error);
        View loadingView = findViewById(R.id.loading);
        View emptyView = findViewById(R.id.empty);

        // All three panels are hidden first, so at most one is visible after this method.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // The panels show only when there are no photos. Error comes first, then loading, then
        // empty. For example, a failed request with id 0 shows the error panel, and a pending
        // request that has not failed shows the loading panel.
        if (mAdapter.isEmpty()) {
            if (mRequestFailed) {
                errorView.setVisibility(View.VISIBLE);
            } else if (mRequestId != 0) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PhotoOneUpActivity.class);

        intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM", "circles");
        if (mCircleId != null) {
            intent.putExtra("com.google.plusone.intent.extra.CIRCLE_ID", mCircleId);
        }
        // The tapped grid position is passed along with the stream name so the viewer can open at
        // the same photo.
        intent.putExtra("com.google.plusone.intent.extra.POSITION", position);
        intent = Accounts.addSelectedAccountToIntent(this, intent);

        startActivity(intent);
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_FROM_MY_CIRCLES;
    }

    /**
     * Opens the contact list with suggested people shown, for the selected account.
     */
    public void onCirclesPromoButtonClicked(View view) {
        Intent intent = new Intent(this, ContactListActivity.class);
        intent = ContactListActivity.addShowSuggestedPeopleToIntent(intent);
        Accounts.addSelectedAccountToIntent(this, intent);
        startActivity(intent);
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        // Image loads for this screen are queued with the ADD_TO_TAIL policy.
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }
}
