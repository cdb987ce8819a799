// Stand-in for android.support.v4.view.ViewPager (Android support library, not fetched): the
// androidx.viewpager.widget.ViewPager stand-in, which pages through its adapter.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
