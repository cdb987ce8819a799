/*
 * Shows a cursor of albums as a grouped list with extra rows around the cursor rows. Position 0 is
 * always a "new album" row, and cursor rows follow shifted down by one. When the cursor extras
 * carry a resume token, a loading row is appended at the end. While that token is present, getView
 * starts a background UserPhotoAlbumsOperation for the next page once scrolling nears the cursor's
 * end. An atomic flag, cleared when the task finishes, keeps to one fetch at a time. Row
 * backgrounds, paddings and audience icons are loaded into statics on the first construction and
 * shared by every instance.
 */
package com.google.android.apps.plus.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.api.UserPhotoAlbumsOperation;
import com.google.android.apps.plus.content.CollectionData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.ImageResourceView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cursor adapter for albums.
 */
public final class AddToAlbumAdapter extends EsCursorAdapter {
    /**
     * Position of a row within the rounded group. setRowBackground uses it to pick the drawable,
     * the padding sides and whether the divider shows.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_MIDDLE = 1;
    private static final int TYPE_BOTTOM = 2;
    private static final int TYPE_SINGLE = 3;

    /**
     * Shared by all instances and filled together on first construction, from the resources of the
     * first context passed in.
     */
    private static int sBackgroundPaddingLeft;
    private static int sBackgroundPaddingTop;
    private static int sBackgroundPaddingBottom;
    private static int sBackgroundPaddingRight;
    private static Drawable sBackgroundSingle;
    private static Drawable sBackgroundTop;
    private static Drawable sBackgroundMiddle;
    private static Drawable sBackgroundBottom;

    /**
     * Audience icons chosen in bindView from the cursor's audience column.
     */
    private static Bitmap sAlbumPublicAclBitmap;
    private static Bitmap sAlbumLimitedAclBitmap;
    private static Bitmap sAlbumPrivateAclBitmap;

    private final EsAccount mAccount;
    private View.OnClickListener mClickListener;
    /**
     * Non-null while more albums can be fetched. It is read from the cursor extras in swapCursor,
     * adds the loading row in getCount and allows page fetches in getView.
     */
    private String mResumeToken;

    /**
     * Set when a LoadingTask starts and cleared in its onPostExecute, so at most one page fetch is
     * in flight per adapter.
     */
    private final AtomicBoolean mLoading = new AtomicBoolean(false);
    private String mGaiaId;

    public AddToAlbumAdapter(Context context, Cursor cursor, EsAccount account, String gaiaId) {
        // The cursor argument is not passed on; rows and the resume token come only from a later
        // swapCursor call.
        super(context, null);
        mAccount = account;
        mGaiaId = gaiaId;

        // sBackgroundTop acts as the marker for the whole block, since every static below is
        // assigned in the same pass.
        if (sBackgroundTop == null) {
            Resources resources = context.getResources();

            sBackgroundSingle = resources.getDrawable(R.drawable.bg_tacos);
            sBackgroundTop = resources.getDrawable(R.drawable.bg_tacos_header);
            sBackgroundMiddle = resources.getDrawable(R.drawable.bg_tacos_body);
            sBackgroundBottom = resources.getDrawable(R.drawable.bg_tacos_footer);
            sBackgroundPaddingLeft = resources.getDimensionPixelSize(
                    R.dimen.photos_add_to_album_list_left_padding);
            sBackgroundPaddingTop = resources.getDimensionPixelSize(
                    R.dimen.photos_add_to_album_list_top_padding);
            sBackgroundPaddingRight = resources.getDimensionPixelSize(
                    R.dimen.photos_add_to_album_list_right_padding);
            sBackgroundPaddingBottom = resources.getDimensionPixelSize(
                    R.dimen.photos_add_to_album_list_bottom_padding);

            sAlbumPublicAclBitmap = ImageUtils.decodeResource(resources,
                    R.drawable.ic_public_grey_12);
            sAlbumLimitedAclBitmap = ImageUtils.decodeResource(resources,
                    R.drawable.ic_circles_grey_12);
            sAlbumPrivateAclBitmap = ImageUtils.decodeResource(resources,
                    R.drawable.ic_private_grey_12);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Only BOTTOM or MIDDLE is chosen here; the header and loading rows get their types in
        // getView. Without a token, three albums give getCount 4, so cursor row 2 gives 2 + 2 = 4
        // and becomes BOTTOM. With a token, getCount is 5, so that row stays MIDDLE and the
        // loading row closes the group.
        int type = (cursor.getPosition() + 2 == getCount()) ? TYPE_BOTTOM : TYPE_MIDDLE;

        // set the background
        setRowBackground(view, type);

        // photo
        final ImageResourceView albumPhoto = (ImageResourceView) view.findViewById(R.id.icon);
        // Columns are read by fixed index (2 cluster id, 3 title, 5 cover URL, 6 photo count, 8
        // audience, 10 collection blob), so the cursor's projection must keep that order.
        String photoUrl = cursor.getString(5);
        albumPhoto.setMediaRef(new MediaRef(photoUrl, MediaRef.MediaType.IMAGE));

        // title
        String title = cursor.getString(3);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // subtitle
        int photoCount = cursor.getInt(6);
        // The count selects the plural form and is also formatted into the text.
        String subtitle = mContext.getResources().getQuantityString(R.plurals.album_photo_count,
                photoCount, photoCount);
        TextView subtitleView = (TextView)view.findViewById(R.id.subtitle);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(View.VISIBLE);

        // audience
        int includeCircleId = cursor.isNull(8) ? -1 : cursor.getInt(8);

        // acl icon
        Bitmap aclBitmap = null;
        // A null audience column becomes -1, which matches no case. That leaves aclBitmap null and
        // hides the icon; 0, 1 and 2 select the public, circles and private icons.
        switch (includeCircleId) {
            case 0:
                aclBitmap = sAlbumPublicAclBitmap;
                break;
            case 1:
                aclBitmap = sAlbumLimitedAclBitmap;
                break;
            case 2:
                aclBitmap = sAlbumPrivateAclBitmap;
                break;
        }
        ImageView aclIconView = (ImageView) view.findViewById(R.id.acl_icon);
        aclIconView.setImageBitmap(aclBitmap);
        aclIconView.setVisibility(aclBitmap != null ? View.VISIBLE : View.GONE);

        // internal data for binding an album_id later
        view.setTag(R.id.tag_title, title);
        // These tags carry the row's data to mClickListener, which is shared by all rows and
        // receives only the clicked view.
        view.setTag(R.id.tag_acl, Integer.valueOf(includeCircleId));
        view.setTag(R.id.tag_cluster_id, cursor.getString(2));
        view.setTag(R.id.tag_album_id, null);
        byte[] collectionBytes = cursor.getBlob(10);
        if (collectionBytes != null) {
            CollectionData collectionData = CollectionData.fromByteArray(collectionBytes);
            // The album id tag is set only when present. Because rows are recycled, it is cleared
            // above so a reused view does not carry an id from the row it showed before.
            if (!TextUtils.isEmpty(collectionData.albumId)) {
                view.setTag(R.id.tag_album_id, collectionData.albumId);
            }
        }
        view.setOnClickListener(mClickListener);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(R.layout.add_to_album_album_row, parent, false);
    }

    @Override
    public int getViewTypeCount() {
        // Only album rows are recycled; the other rows use an ignored view type.
        return 1;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // A null cursor gives Bundle.EMPTY, so the token becomes null and the loading row and
        // further fetches stop.
        Bundle extras = newCursor == null ? Bundle.EMPTY : newCursor.getExtras();
        mResumeToken = extras.getString("resume_token");

        return super.swapCursor(newCursor);
    }

    @Override
    public int getCount() {
        // Example: five albums with a token give 5 + 1 + 1 = 7 rows, and the same five without a
        // token give 6.
        int count = super.getCount() + 1; // "new album" header
        if (mResumeToken != null) {
            count += 1; // loading row
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The first and the last rows return -1, which tells ListView not to recycle them.
        // All other rows return 0, so they can be recycled as the same item view type.
        return position == 0 || position + 1 == getCount() ? -1 : 0;
    }

    @SuppressLint("InlinedApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // remainingItems is the cursor count minus the adapter position. With 100 albums, position
        // 75 leaves 25, which is under 30, so a fetch starts. compareAndSet lets only the first
        // caller that finds the flag false start the task.
        if (mResumeToken != null) {
            int remainingItems = super.getCount() - position;
            if (remainingItems < 30 && mLoading.compareAndSet(false, true)) {
                AsyncTask<String, Void, Void> loadingTask = new LoadingTask(mContext, mAccount,
                        this, mGaiaId);

                // From Honeycomb on, plain execute runs tasks one at a time, so the thread pool
                // executor is named explicitly there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    loadingTask.execute(mResumeToken);
                } else {
                    loadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mResumeToken);
                }
            }
        }

        // Header and loading rows are inflated anew on every call and ignore convertView, matching
        // their -1 view type.
        if (position == 0) {
            // Create a new album row
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.add_to_album_new_album_row, parent, false);
            convertView.setOnClickListener(mClickListener);
            // More than one row means an album or loading row follows, so the header opens a
            // group; otherwise it stands alone as SINGLE.
            int type = getCount() > 1 ? TYPE_TOP : TYPE_SINGLE;
            setRowBackground(convertView, type);
        } else if (mResumeToken != null && position + 1 == getCount()) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.add_to_album_loading_row, parent, false);
            // The loading row is always the last row, so it closes the group.
            setRowBackground(convertView, TYPE_BOTTOM);
        } else {
            // Album rows
            convertView = super.getView(position - 1, convertView, parent);
        }
        return convertView;
    }

    /**
     * Left and right padding apply to every known type. TOP adds top padding, and BOTTOM and
     * SINGLE add bottom padding. An unknown type keeps the current background and sets all padding
     * to zero.
     */
    private static void setRowBackground(View view, int type) {
        if (view != null) {
            Drawable background = null;
            int bottomPadding = 0;
            int leftPadding = 0;
            int topPadding = 0;
            int rightPadding = 0;
            switch (type) {
                case TYPE_BOTTOM:
                    background = sBackgroundBottom;
                    leftPadding = sBackgroundPaddingLeft;
                    bottomPadding = sBackgroundPaddingBottom;
                    rightPadding = sBackgroundPaddingRight;
                    break;
                case TYPE_TOP:
                    background = sBackgroundTop;
                    leftPadding = sBackgroundPaddingLeft;
                    rightPadding = sBackgroundPaddingRight;
                    topPadding = sBackgroundPaddingTop;
                    break;
                case TYPE_MIDDLE:
                    background = sBackgroundMiddle;
                    leftPadding = sBackgroundPaddingLeft;
                    rightPadding = sBackgroundPaddingRight;
                    break;
                case TYPE_SINGLE:
                    background = sBackgroundSingle;
                    leftPadding = sBackgroundPaddingLeft;
                    rightPadding = sBackgroundPaddingRight;
                    bottomPadding = sBackgroundPaddingBottom;
                    break;
            }

            // The divider is hidden on the row that closes a group, so no line is drawn under the
            // last row.
            View divider = view.findViewById(R.id.divider);
            if (divider != null) {
                divider.setVisibility(type == TYPE_BOTTOM || type == TYPE_SINGLE
                        ? View.GONE
                        : View.VISIBLE);
            }

            if (background != null) {
                view.setBackgroundDrawable(background);
            }
            // Padding is set after the background because setting a background drawable can
            // replace the view's padding with the drawable's own.
            view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        }
    }

    /** Async task that loads more albums. */
    private static final class LoadingTask extends AsyncTask<String, Void, Void> {

        private final Context mContext;
        private final EsAccount mAccount;
        private final AddToAlbumAdapter mAdapter;
        private final String mGaiaId;

        private LoadingTask(Context context, EsAccount account, AddToAlbumAdapter adapter,
                String gaiaId) {
            mContext = context;
            mAccount = account;
            mAdapter = adapter;
            mGaiaId = gaiaId;
        }

        /**
         * Starts the album operation on the worker thread with the passed resume token. The task
         * never touches the adapter's cursor; its only effect on the adapter is clearing mLoading.
         */
        @Override
        protected Void doInBackground(String... params) {
            if (params != null && params.length != 0) {
                String resumeToken = params[0];
                UserPhotoAlbumsOperation operation = new UserPhotoAlbumsOperation(mContext,
                        mAccount, null, null, mGaiaId, resumeToken, false);
                operation.start();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground returns, so a later getView near the
            // end can start the next fetch.
            mAdapter.mLoading.set(false);
        }
    }
}
