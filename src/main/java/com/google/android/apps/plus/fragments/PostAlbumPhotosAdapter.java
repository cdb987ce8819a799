/*
 * Shows an album's photos as cursor-backed tiles and fetches more pages in the background as the
 * list nears its end. swapCursor reads a paging token from the cursor extras. While that token
 * exists, getCount adds one trailing loading tile, and getView starts a LoadingTask once fewer
 * than 30 loaded rows remain. An AtomicBoolean keeps at most one task in flight. The task only
 * starts the album photos operation and clears the flag, so new rows reach the adapter through a
 * later swapCursor.
 */
package com.google.android.apps.plus.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.api.AlbumPhotosOperationFactory;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.phone.EsCursorAdapter;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PostAlbumPhotosAdapter extends EsCursorAdapter
{
  /**
   * The first instance reads the padding from resources, and every later instance in the process
   * shares it.
   */
  private static boolean sInitialized;
  private static int sImagePadding;
  private EsAccount mAccount;
  private String mAuthKey;
  private String mClusterId;
  private final AtomicBoolean mLoading = new AtomicBoolean(false);
  private View.OnClickListener mClickListener;
  private String mResumeToken;

  public PostAlbumPhotosAdapter(Context context, Cursor cursor, String clusterId, EsAccount account, String authKey)
  {
    // The adapter starts with no cursor; the rows and the paging token arrive through swapCursor.
    super(context, null);
    this.mClusterId = clusterId;
    this.mAccount = account;
    // The authKey argument is kept so paging requests send it along.
    this.mAuthKey = authKey;
    if (!sInitialized)
    {
      Resources resources = context.getResources();
      sImagePadding = (int)resources.getDimension(R.dimen.riviera_album_image_padding);
      sInitialized = true;
    }
  }

  public final void setOnClickListener(View.OnClickListener listener)
  {
    this.mClickListener = listener;
  }

  public final boolean hasStableIds()
  {
    return true;
  }

  @SuppressLint("InlinedApi")
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // Start loading the next page once the list gets close to the end of the loaded items
    if ((this.mResumeToken != null) && (super.getCount() - position < 30) && (this.mLoading.compareAndSet(false, true)))
    {
      // Example: with 100 rows loaded, position 75 leaves 25, which is under 30. The first such
      // call flips mLoading to true and starts a task, and later calls fail compareAndSet until
      // onPostExecute resets the flag.
      LoadingTask loadingTask = new LoadingTask(this.mContext, this.mAccount, this, this.mClusterId, this.mAuthKey);
      // executeOnExecutor exists only from API 11, so older versions use plain execute.
      if (Build.VERSION.SDK_INT < 11)
        loadingTask.execute(new String[] { this.mResumeToken });
      else
        loadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { this.mResumeToken });
    }
    // Positions at or past the cursor count are the extra loading tile from getCount; that tile is
    // inflated fresh on every call.
    if (position >= super.getCount())
      return LayoutInflater.from(this.mContext).inflate(R.layout.loading_tile_view, parent, false);
    return super.getView(position, convertView, parent);
  }

  public final Cursor swapCursor(Cursor newCursor)
  {
    Bundle extras;
    // A null cursor yields the empty bundle, whose token lookup gives null, so paging and the
    // loading tile both stop.
    if (newCursor == null)
      extras = Bundle.EMPTY;
    else
      extras = newCursor.getExtras();
    this.mResumeToken = extras.getString("resume_token");
    return super.swapCursor(newCursor);
  }

  public final int getCount()
  {
    int count = super.getCount();
    // An empty cursor reports zero even with a token, so no lone loading tile appears. Example: 20
    // rows with a token give 21; without a token they give 20.
    if (count == 0)
      count = 0;
    else if (this.mResumeToken != null)
      count++; // extra item for the loading tile
    return count;
  }

  public final int getViewTypeCount()
  {
    return 1;
  }

  public final int getItemViewType(int position)
  {
    // -1 is the list's ignored view type, so the loading tile is kept out of the photo tile
    // recycling pool.
    if (position >= super.getCount())
      return -1;
    return 0;
  }

  public final View newView(Context context, Cursor cursor, ViewGroup parent)
  {
    return LayoutInflater.from(context).inflate(R.layout.photo_tile_view, parent, false);
  }

  public final void bindView(View view, Context context, Cursor cursor)
  {
    PhotoTileView tileView = (PhotoTileView)view;
    // Column 4 holds flag bits: 0x80 feeds setIsAnimation, 0x100 feeds setIsMagicPhoto, and the
    // same value picks the media type. Columns 1 and 2 give the tile id and the URL.
    long flags = cursor.getLong(4);
    MediaItem mediaItem = new MediaItem(this.mClusterId, this.mClusterId, null, flags);
    boolean isAnimation = (0x80L & flags) != 0L;
    boolean isMagicPhoto = (flags & 0x100L) != 0L;
    long typeFlags = cursor.getLong(4);
    String refTileId = cursor.getString(1);
    String refUrl = cursor.getString(2);
    MediaRef.MediaType mediaType = EsTileData.getMediaType(typeFlags);
    tileView.setMediaRef(new MediaRef(refTileId, refUrl, null, mediaType));
    tileView.setPlusOneCount(null);
    tileView.setCommentCount(null);
    tileView.bindMediaItem(mediaItem, false);
    tileView.setIsAnimation(isAnimation);
    tileView.setIsMagicPhoto(isMagicPhoto);
    view.setOnClickListener(this.mClickListener);
    ColumnGridView.LayoutParams layoutParams = new ColumnGridView.LayoutParams(2, -3);
    String tileId = cursor.getString(1);
    view.setTag(R.id.tag_tile_id, tileId);
    view.setLayoutParams(layoutParams);
    // No trailing padding after the last photo
    int rightPadding = cursor.getPosition() < cursor.getCount() - 1 ? sImagePadding : 0;
    // Example: with 5 rows, positions 0 to 3 get sImagePadding on the right and position 4 gets 0.
    view.setPadding(0, 0, rightPadding, 0);
  }

  private static final class LoadingTask extends AsyncTask<String, Void, Void>
  {
    private final EsAccount mAccount;
    private final PostAlbumPhotosAdapter mAdapter;
    private final String mAuthKey;
    private final String mClusterId;
    private final Context mContext;

    private LoadingTask(Context context, EsAccount account, PostAlbumPhotosAdapter adapter, String clusterId, String authKey)
    {
      this.mContext = context;
      this.mAdapter = adapter;
      this.mClusterId = clusterId;
      this.mAccount = account;
      this.mAuthKey = authKey;
    }

    protected final Void doInBackground(String[] resumeTokens)
    {
      // Without a token nothing is started, but onPostExecute still clears the loading flag.
      if ((resumeTokens != null) && (resumeTokens.length != 0))
        AlbumPhotosOperationFactory.getOperation(this.mContext, this.mAccount, null, null,
            EsTileData.getGaiaIdFromClusterId(this.mClusterId), this.mClusterId, this.mAuthKey, resumeTokens[0], false).start();
      return null;
    }

    protected final void onPostExecute(Void result)
    {
      // This runs on the main thread after the operation returns, so the next getView near the end
      // can start another page.
      this.mAdapter.mLoading.set(false);
    }
  }
}
