package unnamed;

import android.support.v7.widget.RecyclerView;

/** A pending change of {@link DefaultItemAnimator}: the old holder fades out and the new one in, between two positions. */
public final class ChangeInfo {
  public RecyclerView.ViewHolder oldHolder;
  public RecyclerView.ViewHolder newHolder;
  public int fromX;
  public int fromY;
  public int toX;
  public int toY;

  public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
    this.oldHolder = oldHolder;
    this.newHolder = newHolder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }
}
