// Stand-in for android.support.v7.widget.AppCompatButton (Android support library, not fetched):
// the framework's android.widget.Button.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain Button here, without the support class's background tinting.
 */
public class AppCompatButton extends android.widget.Button {
    public AppCompatButton(Context context) {
        super(context);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
