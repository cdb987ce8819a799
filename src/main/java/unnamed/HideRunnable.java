package unnamed;

import com.google.android.libraries.social.ui.views.ClickableToast;

/** Hides a toast; posted when the toast is shown, to run once its time is up. */
public final class HideRunnable implements Runnable {
    private final ClickableToast toast;

    public HideRunnable(ClickableToast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.hide();
    }
}
