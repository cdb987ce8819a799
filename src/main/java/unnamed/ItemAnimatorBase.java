package unnamed;

import android.support.v7.widget.RecyclerView;

/** The base of the app's item animators for its lists. */
public abstract class ItemAnimatorBase extends RecyclerView.ItemAnimator {
}
