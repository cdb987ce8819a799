/*
 * Creates and answers the sharebox activity's loaders by id. Id 1 loads the posting account in the
 * background, and id 5 queries the reshared activity's id and name through a CursorLoader. Any
 * other id turns the activity's pending media uris into Shareable items, typed as video or image
 * by MIME type. onLoadFinished routes each result to the matching activity callback. StartedLoader
 * makes the two background loaders load once and hand back their kept result on later starts.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.libraries.social.sharekit.impl.ShareboxActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sharebox's loaders: 1 the account that it posts as, 3 and 4 the share intent's media as
 * items (3 again after a reload), 5 the activity that a reshare shares.
 */
public final class ShareboxLoaderCallbacks implements LoaderCallbacks {
    private final ShareboxActivity activity;

    public ShareboxLoaderCallbacks(ShareboxActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        final Context context = activity.getApplicationContext();
        switch (id) {
            case 1:
                return new StartedLoader<ShareAccount>(context) {
                    @Override
                    public ShareAccount loadInBackground() {
                        // The account id is read when the load runs on the background thread, not
                        // when the loader is created.
                        return AccountUtils.getAccount(context, activity.getAccountId());
                    }
                };
            case 5: {
                EsAccount account = EsAccountsData.getActiveAccount(context);
                Uri.Builder uri = EsProvider.ACTIVITY_VIEW_BY_ACTIVITY_ID_URI.buildUpon()
                        .appendPath(activity.getPostData().activityId);
                // With no active account, the uri is queried without an account parameter.
                if (account != null) {
                    EsProvider.appendAccountParameter(uri, account);
                }
                // The projection order matters, because onLoadFinished reads column 1, the name.
                return new CursorLoader(context, uri.build(), new String[] {"activity_id", "name"}, null, null, null);
            }
            default: {
                // The media list is copied on the calling thread, so the background load iterates
                // a snapshot; a null list gives an empty snapshot and so an empty item list.
                final List<Uri> media = activity.getShareables().pendingMedia == null ? new ArrayList<>()
                        : new ArrayList<>(activity.getShareables().pendingMedia);
                return new StartedLoader<List<Shareable>>(context) {
                    @Override
                    public List<Shareable> loadInBackground() {
                        ContentResolver resolver = context.getContentResolver();
                        List<Shareable> items = new ArrayList<>();
                        for (Uri uri : media) {
                            String type = resolver.getType(uri);
                            // A null type or any non-video type counts as an image: for example
                            // "video/mp4" gives VIDEO, while "image/png" or null gives IMAGE.
                            int mediaType = type != null && type.startsWith("video/") ? MediaType.VIDEO : MediaType.IMAGE;
                            items.add(new Shareable(BannerPhoto.create(context, uri, mediaType)));
                        }
                        return items;
                    }
                };
            }
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        switch (loader.getId()) {
            case 1:
                // A null account is dropped, so onAccountLoaded never receives null.
                if (data != null) {
                    activity.onAccountLoaded((ShareAccount) data);
                }
                break;
            case 5: {
                Cursor cursor = (Cursor) data;
                // moveToFirst fails on an empty cursor, as when the provider has no such activity,
                // and then nothing is reported.
                if (cursor != null && cursor.moveToFirst()) {
                    activity.onResharedActivityLoaded(cursor.getString(1));
                }
                break;
            }
            default:
                // Every id other than 1 and 5 is taken as a media result, matching
                // onCreateLoader's default case.
                activity.onMediaLoaded((List<Shareable>) data);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    /** A loader that loads once it starts, and keeps its result. */
    private abstract static class StartedLoader<D> extends AsyncTaskLoader<D> {
        private D result;
        /**
         * Kept apart from result so that a null result still counts as loaded.
         */
        private boolean loaded;

        StartedLoader(Context context) {
            super(context);
        }

        @Override
        public void deliverResult(D data) {
            result = data;
            loaded = true;
            super.deliverResult(data);
        }

        @Override
        protected void onStartLoading() {
            // After a first delivery, a restart re-delivers the kept result without reloading;
            // before it, forceLoad starts the background load.
            if (loaded) {
                deliverResult(result);
            } else {
                forceLoad();
            }
        }
    }
}
