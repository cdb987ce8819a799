package unnamed;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokMediaPreviewFragment;
import com.google.android.libraries.social.ui.views.RecyclingViewGroup;

/**
 * Peer of the share box's media preview: shows the picked media as a strip of square tiles, each
 * with a remove button, and follows the selection while the fragment is resumed.
 */
public final class ComposeLayoutHelper implements MediaSelection.Observer {
    public final TiktokMediaPreviewFragment fragment;
    public final MediaSelection mediaSelection;
    public RecyclingViewGroup recyclingView;
    public ComposedItemAdapter adapter;
    /** Removes the tapped tile's item (the button's tag) from the selection. */
    public final View.OnClickListener itemClickListener = new ClickHandler4(this, 17);

    public ComposeLayoutHelper(TiktokMediaPreviewFragment fragment, MediaSelection mediaSelection) {
        this.fragment = fragment;
        this.mediaSelection = mediaSelection;
    }

    /**
     * The side of one square tile: the display width less a 16dp margin on each side for a single
     * item, and two fifths of that when several items share the strip, so the next tile peeks in.
     */
    public static int computeWidth(WindowManager windowManager, Resources resources, boolean multiple) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int margin = Math.round(16 * resources.getDisplayMetrics().density);
        int width = Math.max(0, size.x - 2 * margin);
        return multiple ? width * 2 / 5 : width;
    }

    /** Rebinds the tiles and sizes the strip to them once it is laid out. */
    public final void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (recyclingView != null) {
            recyclingView.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(this, 0));
        }
    }

    @Override
    public final void onSelectionChanged(Object source) {
        refresh();
    }
}
