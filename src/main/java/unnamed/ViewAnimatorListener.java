/*
 * Makes the page view visible when its animation starts. At the end it restores full opacity and
 * drops the animator and its listener from the PageFragment held by the owner.
 */
package unnamed;

import android.view.View;

public final class ViewAnimatorListener extends ViewAnimationListener {
  final PageHolder owner;

  public ViewAnimatorListener(PageHolder pageHolder) {
    this.owner = pageHolder;
  }

  @Override
  public final void onAnimationEnd(View view) {
    ((PageFragment) this.owner.fragment).pageView.setAlpha(1.0f);
    ((PageFragment) this.owner.fragment).animator.setListener(null);
    ((PageFragment) this.owner.fragment).animator = null;
  }

  @Override
  public final void onAnimationStart() {
    ((PageFragment) this.owner.fragment).pageView.setVisibility(View.VISIBLE);
  }
}
