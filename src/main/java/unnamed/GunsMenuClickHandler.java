package unnamed;

import android.view.View;

import com.google.android.libraries.social.notifications.ui.GunsMenuView;

/** Hands the clicks on the filter menu's rows to the menu. */
public final class GunsMenuClickHandler implements View.OnClickListener {
    private final GunsMenuView menu;

    public GunsMenuClickHandler(GunsMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.onClick(view);
    }
}
