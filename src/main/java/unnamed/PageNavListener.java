package unnamed;

import android.view.View;

/**
 * Maps the left and right navigation clicks to the previous and next page of the lightbox's
 * pager; showing and hiding need no action.
 */
final class PageNavListener implements NavigationCallbacks {
    final LightBoxController fragment;

    public PageNavListener(LightBoxController lightBoxController) {
        this.fragment = lightBoxController;
    }

    @Override
    public final void onLeftClicked(View view) {
        this.fragment.viewPager.setCurrentItem(this.fragment.viewPager.getCurrentItem() - 1);
    }

    @Override
    public final void onRightClicked(View view) {
        this.fragment.viewPager.setCurrentItem(this.fragment.viewPager.getCurrentItem() + 1);
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onHidden() {
    }
}
