/*
 * Shows one person's photo albums and photos-of-user entries in a list, filled from a shared model
 * through two loadables. onCreate wires the list to the adapter and builds both loadables for the
 * person named in the intent. onResume starts both loads and keeps their request ids, and
 * onModelLoaded clears the id that finished and records whether it failed. updateViews rebuilds
 * the adapter from the model each time and chooses the loading, error or empty view. The observer
 * is registered in onStart and removed in onStop, and tapping a row opens a photo grid or the
 * photos-of-me screen.
 */
package com.google.android.apps.plusone.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.view.ProfilePhotosAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

import java.util.List;

public class ProfilePhotosActivity extends ManagedPhotosActivity
        implements ModelLoader.Observer, AdapterView.OnItemClickListener {

    private Model mModel;
    private ModelLoader mModelLoader;
    private ListView mAlbumsView;
    private ProfilePhotosAdapter mAdapter;
    private long mProfileId;

    /**
     * A request id field that is nonzero means that load is still in flight; onModelLoaded sets it
     * back to 0, and updateViews reads it to decide whether to show progress.
     */
    private ModelLoader.Loadable mProfileAlbumsLoader;
    private boolean mProfileAlbumsRequestFailed;
    private int mProfileAlbumsRequestId;

    private ModelLoader.Loadable mPhotosOfUserLoader;
    private boolean mPhotosOfUserRequestFailed;
    private int mPhotosOfUserRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_photos_activity);

        mAlbumsView = (ListView)findViewById(R.id.profile_photos_albums);

        PlusOneApplication app = PlusOneApplication.get(this);
        mAdapter = new ProfilePhotosAdapter(
                this, R.layout.album_list_item, this);

        mAlbumsView.setAdapter(mAdapter);
        mAlbumsView.setOnItemClickListener(this);

        mModel = app.getModel();
        mModelLoader = app.getModelLoader();

        Intent intent = getIntent();
        final Person person = Person.fromIntent(intent);
        mProfileId = person.getGaiaId();
        mProfileAlbumsLoader = mModelLoader.profileAlbumList(mProfileId);
        mPhotosOfUserLoader = mModelLoader.photosOfUser(mProfileId);
    }

    /**
     * Checks whether a given request fails with the NOT_FOUND error. If it was NOT_FOUND,
     * the errors for that request are removed from the model, and a true value is returned, else
     * this function returns false.
     *
     * @param type The type of the request to check
     * @return true if the request failed with NOT_FOUND, false otherwise.
     */
    private boolean detectNotFoundRequestErrors(final Network.Request.Type type) {
        // A NOT_FOUND error counts as "nothing there" rather than a failure, so the caller can
        // show the empty view instead of the error view.
        boolean notFound = false;
        List<Network.Response.ErrorCode> errors = mModel.getErrors(type);
        if (errors != null && errors.contains(Network.Response.ErrorCode.NOT_FOUND)) {
            // The matching errors are removed so they are not seen again on a later check.
            mModel.removeErrorsForRequest(type);
            notFound = true;
        }
        return notFound;
    }


    @Override
    public void onModelLoaded(int requestId, int responseCode) {
        // Responses whose id matches neither pending request are ignored.
        if (requestId == mProfileAlbumsRequestId) {
            // Any code other than 200 counts as a failure at first; for example, a non-200 reply
            // whose model errors include NOT_FOUND is then reset to not failed.
            mProfileAlbumsRequestFailed = responseCode != 200;
            if (mProfileAlbumsRequestFailed
                    && detectNotFoundRequestErrors(Network.Request.Type.GET_ALBUM_LIST)) {
                mProfileAlbumsRequestFailed = false;
            }
            // Zeroing the id ends the "in progress" state for this request before the views are
            // redrawn.
            mProfileAlbumsRequestId = 0;
            updateViews();
        } else if (requestId == mPhotosOfUserRequestId)  {
            mPhotosOfUserRequestFailed = responseCode != 200;
            if (mPhotosOfUserRequestFailed
                    && detectNotFoundRequestErrors(Network.Request.Type.GET_PHOTOS_OF_USER)) {
                mPhotosOfUserRequestFailed = false;
            }
            mPhotosOfUserRequestId = 0;
            updateViews();
        }
    }

    @Override
    public void onModelChanged() {
        updateViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Observing only between onStart and onStop limits model callbacks to while the activity
        // is visible; onResume runs after this, so the results of its loads are not missed.
        mModelLoader.registerObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads start before the failure flags are reset and the views are redrawn, so the
        // redraw sees nonzero ids and shows progress rather than a stale error.
        mPhotosOfUserRequestId = mPhotosOfUserLoader.load();
        mProfileAlbumsRequestId = mProfileAlbumsLoader.load();
        mPhotosOfUserRequestFailed = false;
        mProfileAlbumsRequestFailed = false;
        updateViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        mModelLoader.unregisterObserver(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is handled by the parent activity, so this activity must run embedded in one,
        // or getParent() returns null.
        return getParent().onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return getParent().onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_refresh:
                // The refresh item calls reload instead of load and stores the new ids so progress
                // shows again.
                mPhotosOfUserRequestId = mPhotosOfUserLoader.reload();
                mProfileAlbumsRequestId = mProfileAlbumsLoader.reload();
                updateViews();
                return true;
            default:
                return getParent().onOptionsItemSelected(item);
        }
    }

    private void updateViews() {
        // Each redraw clears the adapter and rebuilds it from the model, so repeated calls do not
        // add duplicate rows.
        mAdapter.clear();

        Model.Profile profile = mModel.getProfile(mProfileId);
        mAdapter.addUserPhotos(profile, mModel.getPhotosOfUser(mProfileId));
        mAdapter.addProfileAlbums(mModel.getProfileAlbumList(mProfileId));

        final View errorView = findViewById(R.id.error);
        final View loadingView = findViewById(R.id.loading);
        final View emptyView = findViewById(R.id.empty);

        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // For example, when the albums load has finished (id 0) but photos-of-user is still
        // pending (nonzero id), inProgress is true.
        final boolean inProgress = (mProfileAlbumsRequestId != 0
                || mPhotosOfUserRequestId != 0);
        // The status views only appear when the list has no rows; if the adapter has rows, a
        // failed request shows no error view.
        if (mAdapter.isEmpty()) {
            if (inProgress) {
                loadingView.setVisibility(View.VISIBLE);
            } else if (mProfileAlbumsRequestFailed || mPhotosOfUserRequestFailed) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        // The title bar's progress indicator follows the pending requests whether or not the list
        // has rows.
        TitleBar.setInProgress(this, inProgress);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProfilePhotosAdapter.TypedIdAndTitle item = mAdapter.getItem(position);
        // A null row is treated as an empty album and only shows a toast.
        if (item == null) {
            showToast(R.string.photo_album_empty);
        } else {
            Intent intent;
            if (item.getType() == ProfilePhotosAdapter.TypedIdAndTitle.Type.ALBUM) {
                intent = new Intent(this, PhotoGridActivity.class);
                // The profile id is passed both as the user id and as the album owner id.
                intent.putExtra("com.google.plusone.intent.extra.USER_ID", mProfileId);
                intent.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", mProfileId);
                intent.putExtra("com.google.plusone.intent.extra.ALBUM_ID", item.getId());
                intent.putExtra(Intent.EXTRA_TITLE, item.getTitle());
            } else if (item.getType() == ProfilePhotosAdapter.TypedIdAndTitle.Type.STREAM) {
                intent = new Intent(this, PhotoGridActivity.class);
                intent.putExtra("com.google.plusone.intent.extra.USER_ID", mProfileId);
                intent.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", mProfileId);
                intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM", item.getStreamId());
                intent.putExtra(Intent.EXTRA_TITLE, item.getTitle());
            } else if (item.getType() == ProfilePhotosAdapter.TypedIdAndTitle.Type.PHOTOS_OF_USER) {
                long myUserId = PlusOneApplication.get(this).getUserGaiaId();
                // On the user's own profile the photos-of-user row opens PhotosOfMeActivity with
                // no extras except the account.
                if (mProfileId == myUserId) {
                    intent = new Intent(this, PhotosOfMeActivity.class);
                } else {
                    intent = new Intent(this, PhotoGridActivity.class);
                    intent.putExtra("com.google.plusone.intent.extra.USER_ID", mProfileId);
                    intent.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", mProfileId);
                    intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM",
                            PhotosAlbumLoader.STREAM_NAME_PHOTOS_OF_USER);
                    // Only the photos-of-user grid gets the row position and the adapter's title
                    // for that album.
                    intent.putExtra("com.google.plusone.intent.extra.ALBUM_POSITION", position);
                    intent.putExtra(Intent.EXTRA_TITLE, mAdapter.getPhotosOfUserAlbumTitle());
                }
            } else {
                // An unknown row type is logged and nothing is started.
                Log.e("Unsupported TypedIdAndTitle");
                return;
            }
            // Every intent that reaches this point has the selected account added before it
            // starts.
            intent = Accounts.addSelectedAccountToIntent(this, intent);
            startActivity(intent);
        }
    }

    private void showToast(int resId) {
        Toast toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        // Image requests from this screen are queued at the tail.
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_BY_STREAM_ID;
    }
}
