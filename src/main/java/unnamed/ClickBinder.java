package unnamed;

import android.view.View;

/** Binds the click listeners of a view's parts; view is the view that they are looked up in. */
public final class ClickBinder {
    public Object view;

    public ClickBinder() {
    }

    /** The argument only selects this constructor. */
    public ClickBinder(byte[] overload) {
    }

    public final void bind(View target, View.OnClickListener listener) {
        target.setOnClickListener(listener);
    }

    /** Tags target with the visual element that its taps are logged under. */
    public static void bind(View target, ActionSpec element) {
        ViewUtils2.setVisualElement(target, element);
    }
}
