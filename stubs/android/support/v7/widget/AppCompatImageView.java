// Stand-in for android.support.v7.widget.AppCompatImageView (Android support library, not fetched):
// the framework's android.widget.ImageView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain ImageView here, without the support class's image and background tinting.
 */
public class AppCompatImageView extends android.widget.ImageView {
    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
