/*
 * Feeds a media picker grid from a cursor that mixes two action tiles with media rows. Id -101 and
 * id -102 mark the two tiles, and every other id is a media item. getItemKind sorts each row into
 * one of three view types, and newView and bindView both switch on that kind. Media rows become
 * PickerMedia objects that are checked against the fragment's selection and described by their
 * media type and date. launchPhotosApp starts an external launcher activity and is the fallback
 * used by MediaClickListener.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.mediapicker.MediaPickerFragment;

public final class PickerAdapter extends AbstractCursorAdapter {
    public final MediaPickerFragment fragment;

    public PickerAdapter(MediaPickerFragment mediaPickerFragment, Context context) {
        super(context);
        this.fragment = mediaPickerFragment;
    }

    // Rows with these negative ids are action tiles rather than media.
    public static final int getItemKind(Cursor cursor) {
        // Column 0 must hold the row id. For example, -101 gives kind 0, -102 gives kind 2, and 57
        // gives kind 1.
        long j = cursor.getLong(0);
        if (j == -101) {
            return 0;
        }
        return j == -102 ? 2 : 1;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        switch (getItemKind(cursor)) {
            case 0:
                // The listener kinds are swapped relative to the item kinds: tile kind 0 gets
                // click kind 2, the chooser branch, and tile kind 2 gets click kind 0, the
                // pick-intent branch.
                view.setOnClickListener(new MediaClickListener(this, 2));
                break;
            case 2:
                view.setOnClickListener(new MediaClickListener(this, 0));
                break;
            default:
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                // date_added holds seconds, and DateUtils needs milliseconds. For example, 1000
                // becomes 1,000,000.
                long j = cursor.getLong(cursor.getColumnIndexOrThrow("date_added")) * 1000;
                int i = 1;
                // When t() is false every row is treated as media type 1. Only when it is true is
                // the media_type column read.
                if (!this.fragment.t()) {
                    i = 1;
                } else {
                    i = cursor.getInt(cursor.getColumnIndexOrThrow("media_type"));
                }
                // MediaStore's media_type uses 1 for images and 3 for video. A type-1 row is
                // joined to the images collection and any other row to the video collection. The
                // PickerMedia type is 2 only for media_type 3, and 1 for all other values.
                Uri withAppendedPath = Uri.withAppendedPath(i == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, string);
                PickerMedia pickerMedia = new PickerMedia(context, withAppendedPath, i != 1 ? i != 3 ? 1 : 2 : 1);
                SelectableMediaView selectableMediaView = (SelectableMediaView) view;
                selectableMediaView.setMediaRef(pickerMedia.media);
                MediaPickerFragment mediaPickerFragment = this.fragment;
                // A freshly built PickerMedia counts as selected because PickerMedia equality
                // compares only the wrapped media.
                selectableMediaView.setSelectedWithDescription(mediaPickerFragment.c.isSelected(pickerMedia));
                selectableMediaView.setTag(pickerMedia);
                // When date_added is 0 or missing, no description is built, and the view keeps
                // whatever description it already had.
                if (j > 0) {
                    // Flag 20 combines FORMAT_SHOW_DATE and FORMAT_SHOW_YEAR, so the date and year
                    // are shown but not the time.
                    String formatDateTime = DateUtils.formatDateTime(context, j, 20);
                    int i2 = pickerMedia.media.mediaType;
                    // The string resource is chosen by the media's own type: 2, 4 and 3 each have
                    // an id, and any other type keeps the first id. The formatted date is passed
                    // as the format argument.
                    int i3 = 2132019146;
                    if (i2 == 2) {
                        i3 = 2132020488;
                    } else if (i2 == 4) {
                        i3 = 2132018360;
                    } else if (i2 == 3) {
                        i3 = 2132019034;
                    }
                    String string2 = view.getResources().getString(i3, formatDateTime);
                    selectableMediaView.setContentDescription(string2);
                    // The same text is also stored on the PickerMedia, so getContentDescription
                    // returns it later.
                    pickerMedia.contentDescription = string2;
                }
                selectableMediaView.setOnClickListener(new ClickHandler5(this, context, 3));
                selectableMediaView.setOnLongClickListener(new MediaLongClickListener(this, 0));
                break;
        }
        // Every tile kind, media or action, ends up clickable and focusable with the same
        // background color.
        view.setClickable(true);
        view.setFocusable(true);
        view.setBackgroundColor(context.getResources().getColor(2131102475));
    }

    @Override
    public final int getItemViewType(int i) {
        // This moves the shared cursor as a side effect, so code that relies on the cursor's
        // current position sees it changed after this call.
        this.cursor.moveToPosition(i);
        return getItemKind(this.cursor);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(context);
        switch (getItemKind(cursor)) {
            case 0:
                return from.inflate(2131624279, viewGroup, false);
            case 2:
                return from.inflate(2131624278, viewGroup, false);
            default:
                SelectableMediaView selectableMediaView = new SelectableMediaView(context);
                selectableMediaView.initialize();
                selectableMediaView.selectionStyle = 2;
                selectableMediaView.setSelectedOverlay(this.fragment.A().getDrawable(2131232276));
                selectableMediaView.selectionAnimator = AnimatorUtils.createSelectionAnimator(this.fragment.requireContext());
                selectableMediaView.setContentDescription(this.fragment.A().getString(2132019145));
                return selectableMediaView;
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the three values getItemKind can return: 0, 1 and 2.
        return 3;
    }

    public final void launchPhotosApp() {
        MediaPickerFragment mediaPickerFragment = this.fragment;
        // When av() is false nothing is launched.
        if (!mediaPickerFragment.av()) {
            return;
        }
        PackageManager packageManager = mediaPickerFragment.requireActivity().getPackageManager();
        // The component pairs package aH with a fixed launcher class. getActivityInfo confirms
        // that the activity exists before the intent is built. If it is absent,
        // NameNotFoundException is caught and only an error is logged.
        ComponentName componentName = new ComponentName(mediaPickerFragment.aH, "com.google.android.apps.photos.phone.PhotosLauncherActivity");
        try {
            ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, 0);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            this.fragment.aH(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("PhotoPickerFragment", "PhotosLauncherActivity not found");
        }
    }
}
