/*
 * Margin-aware layout params with three constructors: no-argument, from XML attributes, or copying
 * existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginLayoutParamsCompat extends ViewGroup.MarginLayoutParams {
    public MarginLayoutParamsCompat() {
        // -1 is MATCH_PARENT, so the default params fill the parent in both dimensions.
        super(-1, -1);
    }

    public MarginLayoutParamsCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginLayoutParamsCompat(ViewGroup.LayoutParams params) {
        super(params);
    }

}
