package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The check box of the app's moderation cards and dialogs (layouts name it as unnamed.CompatCheckBox):
 * the framework's check box.
 */
public class CompatCheckBox extends CheckBox {
    public CompatCheckBox(Context context) {
        super(context);
    }

    public CompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
