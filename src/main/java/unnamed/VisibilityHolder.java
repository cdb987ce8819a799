package unnamed;

import android.view.View;

/** The view whose visibility an animation's listener sets as the animation starts and ends. */
public final class VisibilityHolder {
    public final View view;

    public VisibilityHolder(View view) {
        this.view = view;
    }
}
