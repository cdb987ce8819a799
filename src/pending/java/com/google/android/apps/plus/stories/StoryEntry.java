/*
 * A navigation entry for stories that is offered only when an account exists and the stories
 * experiment is enabled for it. It is reported as primary. Showing it creates a new
 * StoriesFragment that takes the given bundle as its arguments and places it in the host layout
 * with the given host and flag.
 */
package com.google.android.apps.plus.stories;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.plus.views.HostLayout;

import unnamed.AccountStatus;
import unnamed.ComponentRegistry;
import unnamed.ExperimentChecker;
import unnamed.Experiments;
import unnamed.FragmentHost;
import unnamed.NavigationEntry;
import unnamed.StoriesFragment;

@UsedByReflection
public class StoryEntry extends NavigationEntry
{

    public StoryEntry()
    {
    }

    @Override
    protected final boolean isAvailable(Context context, AccountStatus account)
    {
        ExperimentChecker checker = ComponentRegistry.get(context, ExperimentChecker.class);
        boolean available = false;
        // The account null check comes first, so the experiment checker is only asked about a real
        // account. Otherwise the entry is unavailable.
        if(account != null && checker.isEnabled(Experiments.STORIES, account))
            available = true;
        return available;
    }

    @Override
    public final void show(Bundle bundle, FragmentHost host, boolean flag, HostLayout hostlayout)
    {
        StoriesFragment fragment = new StoriesFragment();
        fragment.setArguments(bundle);
        hostlayout.showFragment(fragment, host, flag);
    }

    @Override
    protected final boolean isPrimary()
    {
        return true;
    }
}
