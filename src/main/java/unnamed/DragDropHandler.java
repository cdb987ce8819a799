/*
 * Handles drops by first requesting the activity's drag-and-drop permissions for the event, then
 * attaching the dragged clip data to the target through DropAttacher. Both handlers choose the
 * clip provider by API level: ClipDataProvider from 31 up and LegacyClipDataProvider below.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragDropHandler {
    static boolean handleTextViewDrop(final DragEvent event, final TextView textView, final Activity activity) {
        // Permissions are requested before the clip data is read, so content URIs in the clip can
        // be opened.
        activity.requestDragAndDropPermissions(event);
        // Converts the drop point to a character offset so the cursor lands where the drag was
        // released.
        int offset = textView.getOffsetForPosition(event.getX(), event.getY());
        // Batching groups the selection change and the attach into one edit, and the finally block
        // ends the batch even if attaching throws.
        textView.beginBatchEdit();

        try {
            // The text is cast to Spannable, so a TextView holding non-spannable text throws
            // ClassCastException here.
            Selection.setSelection((Spannable) (textView.getText()), offset);
            ClipData clipData = event.getClipData();
            DropAttacher.attach(textView, ClipWrapper.wrap(Build.VERSION.SDK_INT >= 31 ? new ClipDataProvider(clipData, 3) : new LegacyClipDataProvider(clipData, 3)));
        } finally {
            textView.endBatchEdit();
        }

        return true;
    }

    /**
     * Unlike handleTextViewDrop, this places no selection at the drop point and does not batch the
     * edit; like it, it always returns true, reporting the drop as handled.
     */
    static boolean handleViewDrop(final DragEvent event, final View editText, final Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        DropAttacher.attach(editText, ClipWrapper.wrap(Build.VERSION.SDK_INT >= 31 ? new ClipDataProvider(clipData, 3) : new LegacyClipDataProvider(clipData, 3)));
        return true;
    }
}
