/*
 * Binds a cursor of media rows into a picker grid with three view kinds: two action tiles keyed by
 * reserved row ids, and selectable media thumbnails. getMediaType classifies each row for newView,
 * bindView and getItemViewType, so its results must stay within the three counted by
 * getViewTypeCount. Media rows become picker items whose selection state comes from the host's
 * selection model. The tiles start system pickers that report back with request code 3.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MediaCursorAdapter extends AbstractCursorAdapter {
    public final TiktokMediaPickerPeer mediaHost;

    public MediaCursorAdapter(TiktokMediaPickerPeer mediaPickerHost, Context context) {
        super(context);
        this.mediaHost = mediaPickerHost;
    }

    // Rows with id -101 and -102 are action tiles rather than media items.
    public static final int getMediaType(Cursor cursor) {
        // Column 0 is taken as the row id. For example, id -102 gives type 2, and an ordinary id
        // such as 57 gives type 1.
        long id = cursor.getLong(0);
        if (id == -101) {
            return 0;
        }
        if (id == -102) {
            return 2;
        }
        return 1;
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the three values getMediaType can return (0, 1 and 2), which serve directly as
        // view type indexes.
        return 3;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(context);
        switch (getMediaType(cursor)) {
            case 0:
                return from.inflate(2131624279, viewGroup, false);
            case 2:
                return from.inflate(2131624278, viewGroup, false);
            default:
                SelectableMediaView selectableMediaView = new SelectableMediaView(context);
                selectableMediaView.initialize();
                selectableMediaView.selectionStyle = 2;
                selectableMediaView.setSelectedOverlay(this.mediaHost.fragment.requireContext().getDrawable(2131232276));
                selectableMediaView.selectionAnimator = AnimatorUtils.createSelectionAnimator(this.mediaHost.fragment.requireContext());
                selectableMediaView.setContentDescription(this.mediaHost.fragment.requireContext().getString(2132019145));
                return selectableMediaView;
        }
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        Uri uri;
        int intValue;
        int i = 1;
        switch (getMediaType(cursor)) {
            case 0:
                view.setOnClickListener(new MediaClickListener(this, 1));
                break;
            case 2:
                view.setOnClickListener(new PhotosPickClickListener(this, context));
                break;
            default:
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                // MediaStore's date_added is in seconds, so multiplying by 1000 gives the
                // milliseconds DateUtils expects.
                long j = cursor.getLong(cursor.getColumnIndexOrThrow("date_added")) * 1000;

                // Without video support the media_type column is not read, and every row is
                // treated as an image.
                if (!this.mediaHost.supportsVideo()) {
                    intValue = 1;
                } else {
                    intValue = cursor.getInt(cursor.getColumnIndexOrThrow("media_type"));
                }
                // Any type other than 1 gets a video content URI, and media_type 3, the MediaStore
                // video type, also sets the picker kind to 2. For example, _id 42 with media_type
                // 3 becomes the video URI ending in /42 with kind 2, while media_type 1 keeps the
                // image URI and kind 1.
                if (intValue != 1) {
                    uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, string);
                } else {
                    uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, string);
                }
                switch (intValue) {
                    case 1:
                        break;
                    case 3:
                        i = 2;
                        break;
                    default:
                        break;
                }
                PickerMedia media = new PickerMedia(context, uri, i);
                SelectableMediaView mediaView = (SelectableMediaView) view;

                mediaView.setMediaRef(media.media);

                mediaView.setSelectedWithDescription(this.mediaHost.selectionModel.isSelected(media));

                mediaView.setTag(media);
                // Only rows with a positive timestamp get a date-based description, which is
                // stored on both the view and the picker item.
                if (j > 0) {
                    String date = DateUtils.formatDateTime(context, j, 20);

                    int i2 = media.media.mediaType;
                    int string2;
                    if (i2 == 2) {
                        string2 = 2132020488;
                    } else if (i2 == 4) {
                        string2 = 2132018360;
                    } else if (i2 == 3) {
                        string2 = 2132019034;
                    } else {
                        string2 = 2132019146;
                    }
                    String string3 = view.getResources().getString(string2, date);
                    mediaView.setContentDescription(string3);
                    media.contentDescription = string3;
                }
                mediaView.setOnClickListener(new ActionClickListener(this, context, 13));
                mediaView.setOnLongClickListener(new MediaLongClickListener(this, 1));
                break;
        }
        // These last three steps run for every view type, tiles included.
        view.setClickable(true);
        view.setFocusable(true);
        view.setBackgroundColor(context.getResources().getColor(2131102475));
    }

    @Override
    public final int getItemViewType(int i) {
        // Moves the adapter's shared cursor as a side effect, so the position must be within the
        // cursor's rows.
        cursor.moveToPosition(i);
        return getMediaType(cursor);
    }

    public final void addMultipleSelectionExtra(Intent intent) {
        // Multiple selection is allowed unless selectionMode is 1 or 3. A mode of 2, for example,
        // sets the extra to true.
        int i = this.mediaHost.selectionMode;
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", i != 3 && i != 1);
    }

    public final void setMimeType(Intent intent) {
        if (this.mediaHost.imagesOnly()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
        }
    }

    public final boolean launchGetContent() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        setMimeType(intent);
        String[] imageTypes = new String[1];
        imageTypes[0] = "image/*";
        String[] strArr = this.mediaHost.imagesOnly() ? imageTypes : new String[]{"image/*", "video/*"};
        intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
        addMultipleSelectionExtra(intent);
        // Returning false when nothing can handle the intent lets the caller fall back to another
        // launch.
        if (intent.resolveActivity(this.mediaHost.fragment.requireActivity().getPackageManager()) == null) {
            return false;
        }
        this.mediaHost.fragment.startActivityForResult(intent, 3);
        return true;
    }
}
