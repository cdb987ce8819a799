package unnamed;

import android.support.v4.app.FragmentManager;

/** Pages of fragments whose subclasses make each page's fragment in {@link #getItem}. */
public abstract class BaseFragmentPagerAdapter extends FragmentPageAdapter {
    protected BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** The fragment of the page at position. */
    public abstract Fragment getItem(int position);

    @Override
    public final android.support.v4.app.Fragment createItem(int position) {
        return getItem(position);
    }
}
