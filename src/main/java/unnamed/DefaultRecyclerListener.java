package unnamed;

import android.support.v7.widget.RecyclerView;

/** Hands each recycled card of a stream to the StreamViewManager, which resets its view. */
public final class DefaultRecyclerListener implements RecyclerView.RecyclerListener {
  public static final DefaultRecyclerListener INSTANCE = new DefaultRecyclerListener();

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    if (holder instanceof BaseViewHolder) {
      StreamViewManager.handleError((BaseViewHolder) holder);
    }
  }
}
