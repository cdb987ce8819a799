/*
 * Pages through a learn-more tour. Each position maps to a fragment class name in tourPages, which
 * is instantiated with no arguments, and the page count is the size of that list. tourPages must
 * be set before the pager asks for an item or the count.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.content.Context;

import com.google.android.libraries.social.help.impl.LearnMoreTourActivity;

import java.util.ArrayList;

public final class LearnMorePagerAdapter extends FragmentPagerAdapter {
    public FragmentNameList tourPages;
    final LearnMoreTourActivity activity;
    private final Context context;

    public LearnMorePagerAdapter(LearnMoreTourActivity activity, Context context, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final android.support.v4.app.Fragment getItem(int position) {
        boolean rtl = this.activity.isRtl();
        // Right-to-left layouts show the pages in reverse order.
        if (rtl) {
            // Mirrors the index: with 4 pages, position 0 becomes 3 and position 3 becomes 0.
            position = (getCount() - position) - 1;
        }
        FragmentNameList fragmentNameList = this.tourPages;
        ArrayList arrayList = (ArrayList) fragmentNameList.names;
        Object obj = arrayList.get(position);
        String fragmentName = (String) obj;
        // A new fragment instance is created from the class name each time the adapter asks for
        // this position.
        return Fragment.instantiate(this.context, fragmentName, null);
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = (ArrayList) this.tourPages.names;
        return arrayList.size();
    }
}
