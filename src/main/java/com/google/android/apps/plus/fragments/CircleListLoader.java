package com.google.android.apps.plus.fragments;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;

/**
 * Loads the account's circles, with the given columns, in the order they were stored, and loads
 * again when they change. usage is the list's purpose as the caller gives it: the circles screen's
 * (1) lists the circle of the blocked people (type 10) too, the streams' (8, 3) only the others.
 */
public class CircleListLoader extends EsCursorLoader {
    public CircleListLoader(Context context, EsAccount account, int usage, String[] projection) {
        super(context, EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, account),
                projection, usage == 1 ? null : "type<>?", usage == 1 ? null : new String[] {"10"},
                "_id ASC", EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, account));
    }
}
