/*
 * Builds, off the main thread, a list that pairs each item passing the observer's filter with up
 * to four of the people mapped to that item's id. The list is stored as the observer's topPeople,
 * and a delivery task is then posted to the main thread. If either the item list or the people map
 * is null, topPeople keeps its earlier value, but delivery is still posted.
 */
package com.google.android.libraries.social.people.impl;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtil;
import unnamed.MediaItem2;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.TopPeopleDeliveryTask;
import unnamed.TopPeopleObserver;

public class TopPeopleInCirclesResourceImpl$1 extends RpcTask2 {

    public final TopPeopleObserver resource;
    
    public TopPeopleInCirclesResourceImpl$1(TopPeopleObserver observer)
    {
        super("TopPeopleInCirclesResourceImpl");
        resource = observer;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        List list = resource.source.getItems();
        Map map = resource.source.getPeopleByItem();
        if (list != null && map != null) {
            // A new list replaces any earlier result rather than appending to it.
            resource.topPeople = new ArrayList();
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                MediaItem2 item = (MediaItem2)iterator.next();
                if (resource.filter.matches(item)) {
                    List list1 = (List)map.get(item.getId());
                    List list2;
                    // Keep at most four people per entry.
                    if (list1 != null) {
                        // With seven people mapped, subList(0, 4) keeps the first four as a view
                        // of the mapped list; with two, both are kept.
                        list2 = list1.subList(0, Math.min(4, list1.size()));
                    } else {
                        // An item with no mapped people still gets an entry, paired with an empty
                        // list.
                        list2 = Collections.emptyList();
                    }
                    resource.topPeople.add(new Pair(item, list2));
                }
            }

        }
        // Runs after the optional rebuild, so the main thread is notified on every run.
        ActivityUtil.postMain(new TopPeopleDeliveryTask(this));
        return new TaskResult(true);
    }
}
