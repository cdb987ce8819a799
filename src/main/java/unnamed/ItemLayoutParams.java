package unnamed;

import android.view.ViewGroup;

/** The size of an item of a RecyclingViewGroup, and whether it spans all of its lanes. */
public class ItemLayoutParams extends ViewGroup.LayoutParams {
    public boolean fullWidth;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
