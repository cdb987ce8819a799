// Stand-in for com.google.android.material.navigation.NavigationView (Material components, not
// fetched): the framework's android.widget.FrameLayout.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationView extends android.widget.FrameLayout {
    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
