/*
 * Layout parameters that add one gravity value to margin-aware layout params. Depending on the
 * constructor, the gravity comes from a fixed default, from XML attributes, or from another params
 * object.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams
{
    public int gravity = 0;

    public GravityLayoutParams() {
        super(-2, -1);
        this.gravity = 17;
    }

    public GravityLayoutParams(int width, int height) {
        super(width, height);
        this.gravity = 8388627;
    }

    public GravityLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.gravity = 0;
        // Reads the gravity from index 0 of the styled attribute array, falling back to 0 when it
        // is absent. The array is recycled once the value is copied out.
        TypedArray typedArray = c.obtainStyledAttributes(attrs, LayoutStyleables.LAYOUT_ATTRS);
        this.gravity = typedArray.getInt(0, 0);
        typedArray.recycle();
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super(source);
        this.gravity = 0;
        this.gravity = source.gravity;
    }

    /**
     * A generic params source carries no gravity, so gravity stays 0 here.
     */
    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
    }
}
