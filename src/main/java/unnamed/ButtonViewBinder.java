package unnamed;

import android.view.View;

/**
 * A part that a button's presenter hooks onto the button view when it is made
 * (ButtonWithSideTextPresenter): from then on it follows that view.
 */
public interface ButtonViewBinder {
    void bind(View view);
}
