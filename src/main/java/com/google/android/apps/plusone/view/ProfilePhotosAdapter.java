package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;

import java.util.List;

/**
 * List adapter handling the user's profile photos set of albums
 */
public class ProfilePhotosAdapter extends BaseAdapter implements WrapperListAdapter {

    /**
     * Interface describing the albums and other collections of photos that should be displayed in
     * the user's profile photos page.
     */
    public interface TypedIdAndTitle {
        /**
         * Static enum to differentiate between different display styles
         */
        public static enum Type {
            PHOTOS_OF_USER, ALBUM, STREAM
        }

        /**
         * Retrieve the album type
         */
        public Type getType();

        /**
         * Retrieve the stream id, if available. Used for STREAM type. Null, otherwise.
         */
        public String getStreamId();

        /**
         * Retrieve the title of the album. All types must implement.
         */
        public String getTitle();

        /**
         * Retrieve the id of the album. All types must implement.
         */
        public long getId();

        /**
         * Retrieve the list of photos associated with this album. Used for PHOTOS_OF_USER type.
         */
        public List<PhotoInfo> getPhotos();
    }

    private AlbumListAdapter mAlbumsAdapter;
    private List<PhotoInfo> mUserPhotos;
    private Context mContext;
    private String mPhotosOfUserAlbumTitle;

    /**
     * Forwards changes in the wrapped albums adapter to this adapter's observers.
     */
    private class ProfilePhotosAdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    }

    /**
     * Constructor for this adapter
     *
     * @param context Current context. Used for name formatting.
     * @param imageProvider Application ImageProvider for downloading photos.
     */
    public ProfilePhotosAdapter(Context context, int avatarSizeInPixels,
                                ImageSource.ImageProvider imageProvider) {
        mAlbumsAdapter = new AlbumListAdapter(context, avatarSizeInPixels, imageProvider);
        ProfilePhotosAdapterDataSetObserver observer = new ProfilePhotosAdapterDataSetObserver();
        mAlbumsAdapter.registerDataSetObserver(observer);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mAlbumsAdapter.getCount();
    }

    @Override
    public TypedIdAndTitle getItem(int position) {
        final Data.PhotoAlbum album = mAlbumsAdapter.getItem(position);
        // When the user's photos are present, they were added as the first album, so position 0
        // stands for them.
        if (mUserPhotos != null && !mUserPhotos.isEmpty() && position == 0) {
            return new TypedIdAndTitle() {
                @Override
                public Type getType() {
                    return Type.PHOTOS_OF_USER;
                }

                @Override
                public String getStreamId() {
                    return null;
                }

                @Override
                public String getTitle() {
                    return album.getTitle();
                }

                @Override
                public long getId() {
                    // Fixed id for the photos-of-user entry, used for the adapter item id.
                    return 1;
                }

                @Override
                public List<PhotoInfo> getPhotos() {
                    return mUserPhotos;
                }
            };
        } else if (album.hasStreamId()) {
            return new TypedIdAndTitle() {
                @Override
                public Type getType() {
                    return Type.STREAM;
                }

                @Override
                public String getStreamId() {
                    return album.getStreamId();
                }

                @Override
                public String getTitle() {
                    return album.getTitle();
                }

                @Override
                public long getId() {
                    return album.getId();
                }

                @Override
                public List<PhotoInfo> getPhotos() {
                    return null;
                }
            };
        } else {
            // Empty albums yield a null item; callers must handle it, as getItemId does.
            if (album.getTotalPhotos() == 0) {
                return null;
            }

            return new TypedIdAndTitle() {
                @Override
                public Type getType() {
                    return Type.ALBUM;
                }

                @Override
                public String getStreamId() {
                    return null;
                }

                @Override
                public String getTitle() {
                    return album.getTitle();
                }

                @Override
                public long getId() {
                    return album.getId();
                }

                @Override
                public List<PhotoInfo> getPhotos() {
                    return null;
                }
            };
        }
    }

    @Override
    public long getItemId(int position) {
        TypedIdAndTitle type = getItem(position);
        long id;
        if (type == null) {
            Log.w("Empty album item");
            // The position is used as a fallback id for empty albums.
            id = position;
        } else {
            // Ids are made non-negative for the list.
            id = Math.abs(type.getId());
        }

        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mAlbumsAdapter.getView(position, convertView, parent);
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return mAlbumsAdapter;
    }

    /**
     * Clears all the albums data from the adapter and notifies observer
     */
    public void clear() {
        mUserPhotos = null;
        mAlbumsAdapter.clear();
        notifyDataSetInvalidated();
    }

    public String getPhotosOfUserAlbumTitle() {
        return mPhotosOfUserAlbumTitle;
    }

    /**
     * Adds the user's photos to the profile photos adapter as an album item.
     *
     * @param photos The list of photos of the user
     */
    public void addUserPhotos(Model.Profile posterProfile, List<PhotoInfo> photos) {
        // Ignores null and a repeat of the same list instance so the entry is not added twice.
        if (mUserPhotos == photos || photos == null) {
            return;
        }

        mUserPhotos = photos;

        if (!mUserPhotos.isEmpty()) {
            PhotoInfo album = mUserPhotos.get(0);
            // Initialize PhotoAlbum with information from PhotoInfo
            Data.PhotoAlbum.Builder builder = Data.PhotoAlbum.newBuilder();
            // Builds a synthetic album from the photos, with the first photo as its cover.
            builder.setTotalPhotos(mUserPhotos.size());
            builder.setCover(album.getMobilePhoto());
            // Without a poster profile the album has no title and the stored title is left
            // unchanged.
            if (posterProfile != null) {
                Resources r = mContext.getResources();
                mPhotosOfUserAlbumTitle = r.getString(R.string.photos_of_user_album_name, 
                        posterProfile.getName());
                builder.setTitle(mPhotosOfUserAlbumTitle);
            }

            mAlbumsAdapter.add(builder.build());
            notifyDataSetChanged();
        }
    }

    public void addProfileAlbums(List<Data.PhotoAlbum> profileAlbums) {
        if (profileAlbums != null) {
            mAlbumsAdapter.addAlbums(profileAlbums);
            notifyDataSetChanged();
        }
    }
}
