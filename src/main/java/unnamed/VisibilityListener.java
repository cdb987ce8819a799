/*
 * Makes a view visible when its animation starts and, unless the animation was canceled, sets the
 * target visibility when it ends.
 */
package unnamed;

import android.view.View;

final class VisibilityListener extends ViewAnimationListener
{
    private boolean canceled;
    final VisibilityHolder host;
    final int targetVisibility;
    
    public VisibilityListener(final VisibilityHolder mHost, final int mTargetVisibility) {
        super();
        this.canceled = false;
        this.host = mHost;
        this.targetVisibility = mTargetVisibility;
    }
    
    @Override
    public final void onAnimationCancel(final View view) {
        // This flag is never cleared, so after one cancel a reused listener keeps skipping the
        // end-state change.
        this.canceled = true;
    }
    
    @Override
    public final void onAnimationEnd(final View view) {
        if (!this.canceled) {
            this.host.view.setVisibility(this.targetVisibility);
        }
    }
    
    @Override
    public final void onAnimationStart() {
        this.host.view.setVisibility(View.VISIBLE);
    }
}
