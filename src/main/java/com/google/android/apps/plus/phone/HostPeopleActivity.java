package com.google.android.apps.plus.phone;

import unnamed.FragmentHostActivity;
import unnamed.NavigationSection;
import unnamed.PeopleFragment;
import unnamed.BaseFragment;

public class HostPeopleActivity extends FragmentHostActivity {
    private PeopleFragment peopleFragment;

    @Override
    protected final BaseFragment createFragment() {
        this.peopleFragment = new PeopleFragment(true);
        return this.peopleFragment;
    }

    @Override
    public final NavigationSection getNavigationSection() {
        // peopleFragment is set only inside createFragment, so until then HOME is reported.
        if (this.peopleFragment != null) {
            return NavigationSection.PEOPLE;
        }
        return NavigationSection.HOME;
    }
}
