package unnamed;

import android.content.res.TypedArray;

/**
 * A view whose peer reads the view's styled attributes (from its layout), or null when the view
 * was made in code.
 */
public interface LayoutAware {
    TypedArray getTypedAttributes();
}
