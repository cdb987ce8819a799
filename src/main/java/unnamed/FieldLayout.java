package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The view of one step of a sign-up form: bound to its step, its place in the form and the
 * form's callbacks; its input is the child @id/input. A subclass tells whether the input is
 * empty and builds the step's answer from it.
 */
public abstract class FieldLayout extends LinearLayout {
    private FieldStep step;
    private int stepIndex;
    private FieldCallbacks callbacks;

    public FieldLayout(Context context) {
        super(context);
    }

    public FieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bind(FieldStep step, int stepIndex, FieldCallbacks callbacks) {
        this.step = step;
        this.stepIndex = stepIndex;
        this.callbacks = callbacks;
    }

    public FieldStep getStep() {
        return step;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public FieldCallbacks getCallbacks() {
        return callbacks;
    }

    public View getInputView() {
        return findViewById(R.id.input);
    }

    /** What the form kept of this step's text; null for none. */
    public String getSavedText() {
        return callbacks == null ? null : callbacks.getSavedText(stepIndex);
    }

    public abstract boolean isInputEmpty();

    public abstract Object buildAnswer();
}
