package unnamed;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.google.android.apps.plus.views.PhotoView;

/**
 * Shows one photo tile of a view for cropping: photoView holds the photo and follows the crop
 * overlay (PhotoCropOverlay hands it the crop), and the tile's stored bounds (ContentLoaderCallbacks
 * kind 6, args "view_id" and "tile_id") set the crop it starts from.
 */
public final class TileHost extends BaseFragment {
    public PhotoView photoView;
    public BaseAdapter adapter;
    /** The width that the stored bounds are given in; 0 until they load. */
    public int tileWidth;
    public boolean dataLoaded;

    private final LoaderCallbacks tileCallbacks = new ContentLoaderCallbacks(this, 6);

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderSupport.of(this).initLoader(1, getArguments(), tileCallbacks);
    }

    /** Crops the photo to the rows from start to end of the stored bounds, across the whole width. */
    public final void setBounds(int start, int end) {
        if (photoView == null) {
            return;
        }
        photoView.hasCropRect = true;
        photoView.cropRect.set(0, start, tileWidth, end);
        photoView.updateBounds(true);
        photoView.requestLayout();
    }
}
