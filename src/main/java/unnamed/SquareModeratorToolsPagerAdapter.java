/*
 * Supplies the moderator tools pager's two pages on the helper activity's fragment manager:
 * position 0 is a review fragment and any other position a members fragment, each given the
 * helper's square id as it stands when the page is made, even null.
 */
package unnamed;

import android.support.v4.app.FragmentPagerAdapter;

/**
 * The moderator tools screen's pages for the helper's square: how its posts are held for review,
 * then its members.
 */
public final class SquareModeratorToolsPagerAdapter extends FragmentPagerAdapter {
    private final SquareModeratorToolsHelper helper;

    public SquareModeratorToolsPagerAdapter(SquareModeratorToolsHelper helper) {
        super(helper.activity.getSupportFragmentManager());
        this.helper = helper;
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            ReviewFragment review = new ReviewFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putString("square_id", helper.squareId);
            review.setArguments(args);
            return review;
        }
        return SquareMembersFragment.newInstance(helper.squareId);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return helper.activity.getString(position == 0 ? R.string.square_review_queue_title : R.string.square_members);
    }

    @Override
    public final int getCount() {
        // Only positions 0 and 1 are asked for; raising this without adding a case to getItem
        // would repeat the members page.
        return 2;
    }
}
