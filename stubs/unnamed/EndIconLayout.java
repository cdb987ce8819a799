// Stand-in for the end part of Material's TextInputLayout (its end icon) (Material components, not fetched).
package unnamed;

import android.view.View;

/** The end part of a text field's layout: the icon at its end. */
public final class EndIconLayout {
    public final View endIconView;

    public EndIconLayout(View endIconView) {
        this.endIconView = endIconView;
    }
}
