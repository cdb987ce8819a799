/*
 * A collection-list entry whose only behaviour is building a stories section, passing through the
 * host, index, enabled flag and listener, with two further constructor arguments fixed at 4.
 */
package com.google.android.apps.plus.stories;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.CollectionListEntry;
import unnamed.CollectionListHost;
import unnamed.CollectionListSection;
import unnamed.SectionListener;
import unnamed.StoriesCollectionListSection;

@UsedByReflection
public class StoriesCollectionListEntryImpl extends CollectionListEntry
{

    public StoriesCollectionListEntryImpl()
    {
    }

    @Override
    public final CollectionListSection createSection(CollectionListHost host, int index, boolean enabled, SectionListener listener)
    {
        return new StoriesCollectionListSection(host, index, 4, 4, enabled, listener);
    }
}
