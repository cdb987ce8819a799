/*
 * Filters the observer's cached people on a background thread, trims the matches to the observer's
 * limit, stores them back on the observer, then posts a delivery task to the main thread. The
 * observer's cache, filter, limit and people fields are the shared state. Delivery is posted even
 * when the cache holds no people, and in that case people keeps its earlier value.
 */
package com.google.android.libraries.social.people.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtil;
import unnamed.ItemEntry;
import unnamed.ListDeliveryTask;
import unnamed.PeopleListObserver;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public class PeopleListResourceImpl$1 extends RpcTask2 {

    public final PeopleListObserver resource;
    
    public PeopleListResourceImpl$1(PeopleListObserver observer)
    {
        super("PeopleListResourceImpl");
        resource = observer;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        if (this.resource.cache.getPeople() != null) {
            // A fresh list is built on every run, so results from earlier runs never leak in.
            ArrayList list = new ArrayList();
            List list1 = this.resource.cache.getPeople();
            int i = 0;
            int j = list1.size();
            while (i < j) {
                ItemEntry ilist = (ItemEntry)list1.get(i);
                if (this.resource.filter.matches(ilist)) {
                    list.add(ilist);
                }
                i ++;
            }
            // Integer.MAX_VALUE means no limit; with limit 3 and 5 matches, people becomes a view
            // of the first 3 entries of the new list.
            if (this.resource.limit != Integer.MAX_VALUE && this.resource.limit < list.size()) {
                this.resource.people = list.subList(0, this.resource.limit);
            } else {
                this.resource.people = list;
            }
        }
        ActivityUtil.postMain(new ListDeliveryTask(this));
        return new TaskResult(true);
    }
}
