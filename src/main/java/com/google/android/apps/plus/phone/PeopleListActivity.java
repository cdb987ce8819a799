package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.LookupPeopleForProfilesFragment;
import com.google.android.apps.plus.fragments.PeopleAlmaMaterListFragment;
import com.google.android.apps.plus.fragments.PeopleCelebritiesListFragment;
import com.google.android.apps.plus.fragments.PeopleFriendAddsListFragment;
import com.google.android.apps.plus.fragments.PeopleYouMayKnowListFragment;
import com.google.android.apps.plus.views.HostActionBar;

import unnamed.BaseActivity3;
import unnamed.CircleMembersFragment;
import unnamed.CirclesFragment;
import unnamed.PeopleAddedYouFragment;
import unnamed.PeopleListFragment2;

/**
 * A list of people for the account in the "account_id" extra, of the kind that the
 * "people_view_type" extra names: the suggested people of the account ("account"), 1 people the
 * user may know, 2 friends to add, 3 celebrities, 4 one celebrity category ("category_id"), 5 people
 * of an organization and 6 of a school ("people_view_name", "people_view_start_year",
 * "people_view_end_year"); 7 the people of one circle ("circle_id", "circle_name"), 13 the
 * people of the notifications (titled when "people_notification_list_title" is set), 12 the people
 * of a notification ("circle_actor_data"), 14 the same with the "destination_intent" to go on to; 8,
 * 9 and 10 the people of a profile's owner ("owner_id": in common, in the owner's circles, having
 * the owner in circles). The
 * fragments read the rest of the extras themselves; a kind that none of them shows ends the screen.
 * A list of the older screens (a HostedFragment) fills the bar above it, as HostActivity lets its
 * fragment fill the screen's bar.
 */
public final class PeopleListActivity extends BaseActivity3
        implements HostActionBar.HostActionBarListener {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_activity);
        getHostActionBar().setHostActionBarListener(this);
        getHostActionBar().setOnUpButtonClickListener(this::finish);
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was shown.
            return;
        }
        Bundle extras = getIntent().getExtras();
        int viewType = extras == null ? -1 : extras.getInt("people_view_type", -1);
        Fragment fragment;
        switch (viewType) {
            case 1:
                fragment = new PeopleYouMayKnowListFragment();
                break;
            case 2:
                fragment = new PeopleFriendAddsListFragment();
                break;
            case 3:
            case 4:
                fragment = new PeopleCelebritiesListFragment();
                break;
            case 5:
                fragment = new PeopleAlmaMaterListFragment("ORGANIZATION");
                break;
            case 6:
                fragment = new PeopleAlmaMaterListFragment("SCHOOL");
                break;
            case 8:
            case 9:
            case 10:
                fragment = new LookupPeopleForProfilesFragment();
                break;
            case 7:
                CirclesFragment circleFragment = new CirclesFragment();
                circleFragment.circleId = extras.getString("circle_id");
                fragment = circleFragment;
                break;
            case 12:
                fragment = new PeopleListFragment2();
                break;
            case 13:
                fragment = new CircleMembersFragment();
                break;
            case 14:
                fragment = new PeopleAddedYouFragment();
                break;
            default:
                finish();
                return;
        }
        fragment.setArguments(new Bundle(extras));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onActionBarInvalidated();
    }

    private HostActionBar getHostActionBar() {
        return (HostActionBar) findViewById(R.id.title_bar);
    }

    @Override
    public void onActionBarInvalidated() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        getHostActionBar().setVisibility(fragment instanceof HostedFragment ? View.VISIBLE : View.GONE);
        getHostActionBar().reset();
        if (fragment instanceof HostedFragment) {
            ((HostedFragment) fragment).attachActionBar(getHostActionBar());
        }
        getHostActionBar().commit();
    }

    // The lists show no spinner or buttons in their bar.
    @Override
    public void onPrimarySpinnerSelectionChange(int position) {
    }

    @Override
    public void onRefreshButtonClicked() {
    }

    @Override
    public void onActionButtonClicked(int actionId) {
    }
}
