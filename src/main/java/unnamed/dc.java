package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * Pages of fragments under the short member names that some pagers override: a makes the page's
 * fragment, k counts the pages, l places a page object (-1 unchanged, -2 gone) and m titles a page.
 */
public abstract class dc extends FragmentPageAdapter {
    protected dc(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** The fragment of the page at position. */
    public abstract Fragment a(int position);

    /** The number of pages. */
    public abstract int k();

    /** Where the page object now stands; by default it stays where it is. */
    public int l(Object object) {
        return POSITION_UNCHANGED;
    }

    /** The title of the page at position; by default none. */
    public CharSequence m(int position) {
        return null;
    }

    @Override
    public final android.support.v4.app.Fragment createItem(int position) {
        return a(position);
    }

    @Override
    public final int getCount() {
        return k();
    }

    @Override
    public final int getItemPosition(Object object) {
        return l(object);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return m(position);
    }
}
