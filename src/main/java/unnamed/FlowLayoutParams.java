/*
 * Per-child layout parameters that add grid-style row and column positions, span flags, a dirty
 * flag and a layout-skip flag on top of margins. The fields marked ExportedProperty appear in view
 * debugging tools.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

public final class FlowLayoutParams extends ViewGroup.MarginLayoutParams {
    @ViewDebug.ExportedProperty
    public int column;
    @ViewDebug.ExportedProperty
    public boolean spanColumns;
    public boolean dirty;
    @ViewDebug.ExportedProperty
    public boolean ignoreLayout;
    @ViewDebug.ExportedProperty
    public int row;
    @ViewDebug.ExportedProperty
    public boolean spanRows;

    public FlowLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        super(-2, -2);
        ignoreLayout = false;
    }

    public FlowLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlowLayoutParams(FlowLayoutParams paramLayoutParams) {
        // Only ignoreLayout is carried over from the source. Row, column, the span flags and dirty
        // start at their defaults.
        super((ViewGroup.LayoutParams) paramLayoutParams);
        ignoreLayout = paramLayoutParams.ignoreLayout;
    }

    public FlowLayoutParams(ViewGroup.LayoutParams paramLayoutParams) {
        super(paramLayoutParams);
    }
}
