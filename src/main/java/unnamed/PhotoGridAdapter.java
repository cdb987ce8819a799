/*
 * Builds the picker grid's tiles from the cursor, one of three view types per row, chosen by the
 * row id in column 0. bindView tags each tile: a camera or gallery tile gets its kind number, and
 * a photo or video tile gets a PickerMedia. The one click listener on every tile reads that tag to
 * decide what a tap does. Which items are picked is held by the fragment's media observer, and
 * bindView reads it back to set each tile's selected state and alpha.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.sharekit.pickers.PhotoPickerFragment;

/**
 * The share kit photo picker's grid (PhotoPickerFragment) over the cursor it is given: the camera
 * tile (row id -101, with the camera's preview; tapped, it asks photo or video and captures), the
 * gallery tile (-102, opens the device's gallery) and the device's photos and videos, each tapped
 * to pick it or let it go.
 */
public final class PhotoGridAdapter extends CursorAdapter implements View.OnClickListener {
    /**
     * These are the view type numbers. getViewTypeCount's 3 must cover all of them, because the
     * list reuses a tile only for a row of the same type.
     */
    private static final int CAMERA = 0;
    private static final int MEDIA = 1;
    private static final int GALLERY = 2;
    private final PhotoPickerFragment fragment;

    public PhotoGridAdapter(PhotoPickerFragment fragment, Context context) {
        super(context, null, 0);
        this.fragment = fragment;
    }

    /**
     * Only column 0 decides the kind: -101 gives CAMERA, -102 gives GALLERY, and any other id,
     * such as 57, gives MEDIA.
     */
    private static int kindOf(Cursor cursor) {
        long id = cursor.getLong(0);
        return id == -101 ? CAMERA : id == -102 ? GALLERY : MEDIA;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The shared cursor is moved to the asked row so that kindOf reads that row's id.
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return kindOf(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The tile's height is a third of the grid's width, so a 1080 px wide grid gives 360 px
        // tiles. Before layout the width is 0, so the height falls back to WRAP_CONTENT and the
        // minimum height below keeps the tile visible.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : AbsListView.LayoutParams.WRAP_CONTENT;
        FrameLayout tile = new FrameLayout(context);
        tile.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        // This is 96 dp in pixels; for example, density 2.0 gives 192 px.
        tile.setMinimumHeight((int) (96 * context.getResources().getDisplayMetrics().density));
        int kind = kindOf(cursor);
        if (kind == CAMERA) {
            TextureView preview = new TextureView(context);
            // A camera tile gets the preview and also, through the else branch below, a label
            // added after it, so the label is drawn over the preview.
            preview.setId(2131559748);
            tile.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // A media tile's ImageView is its first child, and bindView takes it by index 0.
        if (kind == MEDIA) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            // Camera and gallery tiles show white text on dark gray instead of an image.
            label.setText(kind == CAMERA ? R.string.photo_picker_camera : R.string.photo_picker_gallery);
            tile.setBackgroundColor(Color.DKGRAY);
            tile.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Every tile shares this one listener, and onClick tells the tiles apart only by the tag
        // that bindView sets.
        tile.setOnClickListener(this);
        return tile;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        int kind = kindOf(cursor);
        if (kind != MEDIA) {
            // The kind is stored as a boxed Integer, which onClick matches with
            // Integer.valueOf(...).equals.
            view.setTag(kind);
            return;
        }
        long id = cursor.getLong(0);
        // A row with no media type in column 1 is treated as an image.
        int mediaType = cursor.isNull(1) ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : cursor.getInt(1);
        boolean video = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        // The row id is appended to the images or videos content URI; for example, image id 57
        // gives the images URI followed by "/57".
        Uri uri = Uri.withAppendedPath(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
        PickerMedia item = new PickerMedia(context, uri, video ? MediaType.VIDEO : MediaType.IMAGE);
        view.setTag(item);
        ImageView image = (ImageView) ((ViewGroup) view).getChildAt(0);
        // The MINI_KIND thumbnail is fetched on every bind, on the calling thread.
        image.setImageBitmap(video
                ? MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, null)
                : MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null));
        // Picked items show at half alpha, and the selected state follows the same selection
        // lookup.
        boolean picked = PhotoPickerFragment.getMediaObserver(fragment).isSelected(item);
        view.setSelected(picked);
        image.setAlpha(picked ? 0.5f : 1f);
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof PickerMedia) {
            PickerSelectionModel selection = PhotoPickerFragment.getMediaObserver(fragment);
            // A tap toggles the item in or out of the fragment's selection, with this adapter
            // passed as the source of the change.
            if (selection.isSelected(tag)) {
                selection.remove(tag, this);
            } else {
                selection.add(tag, this);
            }
            // Rebinding the grid makes the tapped tile's alpha and selected state follow the new
            // selection.
            notifyDataSetChanged();
        } else if (Integer.valueOf(CAMERA).equals(tag)) {
            // The camera preview is stopped before the photo or video dialog opens.
            PhotoPickerFragment.stopVideoPreview(fragment);
            PhotoPickerFragment.showPickerDialog(fragment);
        } else if (Integer.valueOf(GALLERY).equals(tag)) {
            try {
                // This opens the device's app chooser for the gallery category; if no app handles
                // it, the tap does nothing.
                fragment.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY));
            } catch (ActivityNotFoundException e) {
                // No gallery app: the tile does nothing.
            }
        }
    }
}
