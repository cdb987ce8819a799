package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rich text editor that a mention field builds on, with the component of the screen that the
 * field stands in, from which the field gets its mention controller.
 */
public class BaseMentionEditText extends RichTextEditor implements ComponentHolder {
    private ViewComponentManager componentManager;

    public BaseMentionEditText(Context context) {
        super(context);
    }

    public BaseMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMentionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /** The screen's component, which provides the field's controller. */
    public final Object componentEntryPoint() {
        return generatedComponent();
    }
}
