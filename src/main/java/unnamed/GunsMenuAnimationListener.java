package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.social.notifications.ui.GunsMenuView;

/** Ends the filter menu's open or close animation, after which it takes clicks again. */
public final class GunsMenuAnimationListener extends AnimatorListenerAdapter {
    private final GunsMenuView menu;

    public GunsMenuAnimationListener(GunsMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        menu.animating = false;
    }
}
