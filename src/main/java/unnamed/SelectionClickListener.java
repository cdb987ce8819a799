/*
 * Handles a tap on a bound media card using values captured at bind time. A card flagged selected
 * in its state is never toggled; a tap only shows a message bar with the label, and only when the
 * label is not empty. Otherwise a tap removes the item from the presenter's selection if it is
 * already there, or selects it if not. Either change is announced when accessibility is enabled.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class SelectionClickListener implements View.OnClickListener {
    public final MediaPickerCardPresenter presenter;
    public final boolean selected;
    public final String message;
    public final SelectedMedia item;
    public final MediaView mediaView;

    @Override
    public final void onClick(View v) {
        MediaPickerCardPresenter mediaPickerCardPresenter = this.presenter;
        boolean selected = this.selected;
        String message = this.message;
        SelectedMedia mediaPickerItem = this.item;
        MediaView mediaView = this.mediaView;
        // For example, a card flagged selected with an empty label does nothing on tap.
        if (selected) {
            if (!TextUtils.isEmpty(message)) {
                MessageBar.make(v, message, -1).show();
                return;
            }
            return;
        }
        // Membership is checked at tap time rather than bind time, so a card bound before the
        // selection changed still toggles against the current state.
        if (mediaPickerCardPresenter.selection.isSelected(mediaPickerItem)) {
            MediaPickerSelection mediaPickerController = mediaPickerCardPresenter.selection;
            // Listeners are notified only when remove actually changed the collection, so removing
            // an item that is not there stays silent.
            if (mediaPickerController.selected.remove(mediaPickerItem)) {
                mediaPickerController.notifyListeners();
            }
            if (TextAppender.isAccessibilityEnabled(mediaPickerCardPresenter.context)) {
                mediaView.announceForAccessibility(mediaPickerCardPresenter.context.getString(R.string.mediapicker_media_card_item_unselected_announcement));
                return;
            }
            return;
        }
        mediaPickerCardPresenter.selection.select(mediaPickerItem, mediaPickerCardPresenter);
        if (TextAppender.isAccessibilityEnabled(mediaPickerCardPresenter.context)) {
            mediaView.announceForAccessibility(mediaPickerCardPresenter.context.getString(R.string.mediapicker_media_card_item_selected_announcement));
        }
    }

    public SelectionClickListener(MediaPickerCardPresenter mediaPickerCardPresenter, boolean selected, String message, SelectedMedia mediaPickerItem, MediaView mediaView) {
        this.presenter = mediaPickerCardPresenter;
        this.selected = selected;
        this.message = message;
        this.item = mediaPickerItem;
        this.mediaView = mediaView;
    }
}
