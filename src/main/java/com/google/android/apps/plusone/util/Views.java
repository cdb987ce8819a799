/*
 * Walks up from a view through its ancestors and returns the nearest one whose id equals the given
 * id, or null when the view is null or no ancestor matches.
 */
package com.google.android.apps.plusone.util;

import android.view.View;
import android.view.ViewParent;

public class Views {

    private Views() {}

    public static View findParentWithId(View view, int id) {
        View found = null;

        if (view != null) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                // A parent that is not a View fails the cast and is skipped, and the walk goes on
                // upward.
                try {
                    View parentView = (View) parent;
                    if (parentView.getId() == id) {
                        found = parentView;
                        break;
                    }
                } catch (ClassCastException ex) {
                }
            }
        }

        return found;
    }
}
