package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;

import com.google.android.libraries.social.help.impl.LearnMoreTourActivity;

import java.util.ArrayList;

/**
 * Turns the fragment names in tourPages into pages; tourPages must be set before the pager asks
 * for the count or a page.
 */
public final class LearnMorePagerAdapter extends cz {
    public FragmentNameList tourPages;
    final LearnMoreTourActivity activity;
    private final Context context;

    public LearnMorePagerAdapter(LearnMoreTourActivity activity, Context context, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final cb c(int position) {
        boolean rtl = this.activity.g();
        // Right-to-left layouts show the pages in reverse order.
        if (rtl) {
            // With 4 pages, position 0 maps to index 3 and position 3 to index 0.
            position = (k() - position) - 1;
        }
        FragmentNameList fragmentNameList = this.tourPages;
        ArrayList arrayList = (ArrayList) fragmentNameList.items;
        Object obj = arrayList.get(position);
        String fragmentName = (String) obj;
        return cb.aC(this.context, fragmentName);
    }

    @Override
    public final int k() {
        ArrayList arrayList = (ArrayList) this.tourPages.items;
        return arrayList.size();
    }
}
