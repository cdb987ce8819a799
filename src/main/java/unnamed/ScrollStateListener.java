package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Remembers whether the list actually moved and informs the owner once scrolling has come to rest.
 */
final class ScrollStateListener extends RecyclerView.OnScrollListener {
  
  final ScrollOwner owner;
  
  public ScrollStateListener(ScrollOwner owner) {
    super();
    this.owner = owner;
  }

  boolean scrolled = false;
  
  @Override
  public final void onScrolled(RecyclerView recyclerView, int horizontal, int vertical) {
    if(horizontal != 0 || vertical != 0) {
      scrolled = true;
    }
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
      if (scrolled) {
        scrolled = false;
        owner.onScrollIdle();
      }
    }
  }

}
