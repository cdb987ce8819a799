/*
 * Supplies the fragment, title and tracking spec for each tab of the people home page. It also
 * tells PeopleHomePageActivity which fragment is currently primary, so the activity's tab
 * controller can refresh when the visible tab changes.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.apps.plus.phone.PeopleHomePageActivity;

/**
 * Three tabs: circles, people and following, at positions 0 to 2. getItem, getPageTitle and
 * getPageTrackingInfo must keep the same positions and stay in step with getCount; any other
 * position throws.
 */
public final class PeoplePagerAdapter extends FragmentPagerAdapter implements PageTrackingProvider {
    /**
     * Package-visible; setPrimaryItem writes the activity's current fragment through this
     * reference.
     */
    final PeopleHomePageActivity homeActivity;
    private final Activity activity;

    public PeoplePagerAdapter(PeopleHomePageActivity homeActivity, Activity activity,
            FragmentManager fragmentManager) {
        super(fragmentManager);
        this.homeActivity = homeActivity;
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int position) {
        // The bundle is used only by the following tab, at position 2.
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                return new CircleMembersFragment(true);

            case 1:
                return new PeopleListFragment();

            case 2:
                Fragment followersFragment = new FollowersFragment();
                // Only the following tab gets arguments: clear_db set to true.
                args.putBoolean("clear_db", true);
                followersFragment.setArguments(args);
                return followersFragment;

            default:
                // The message is built by Utils.formatPosition from the position and this prefix.
                throw new IllegalArgumentException(
                        Utils.formatPosition(position, "Invalid item position "));
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position,
                        Object object) {
        // The base class handles the primary item first. After that, the activity is updated, and
        // tabController.update runs only when the fragment actually changes, so repeated calls for
        // the same page do nothing more.
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem only ever returns Fragment instances.
        Fragment fragment = (Fragment) object;
        PeopleHomePageActivity homeActivity = this.homeActivity;
        if (homeActivity.currentFragment != fragment) {
            homeActivity.currentFragment = fragment;
            homeActivity.tabController.update();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Titles are read from the activity's resources on each call.
                return this.activity.getString(R.string.tab_header_circles);
            case 1:
                return this.activity.getString(R.string.tab_header_people);
            case 2:
                return this.activity.getString(R.string.tab_header_following);
            default:
                throw new IllegalArgumentException(
                        Utils.formatPosition(position, "Invalid item position "));
        }
    }

    @Override
    public final ActionSpec getPageTrackingInfo(int position) {
        switch (position) {
            case 0:
                // A new ActionSpec is created on every call rather than cached.
                return new ActionSpec(PeopleActionIds.CIRCLES_TAB);
            case 1:
                return new ActionSpec(PeopleActionIds.PEOPLE_TAB);
            case 2:
                return new ActionSpec(PeopleActionIds.FOLLOWING_TAB);
            default:
                throw new IllegalArgumentException(
                        Utils.formatPosition(position, "Invalid item position "));
        }
    }

    @Override
    public final int getCount() {
        // Must match the cases handled in getItem, getPageTitle and getPageTrackingInfo.
        return 3;
    }
}
