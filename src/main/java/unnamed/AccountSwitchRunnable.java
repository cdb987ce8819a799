package unnamed;

/**
 * Shows a host screen's default fragment anew, made for the account that the screen has just
 * switched to (posted to the main thread after the switch).
 */
public final class AccountSwitchRunnable implements Runnable {
    private final BaseHostActivity activity;

    public AccountSwitchRunnable(BaseHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.showFragment(activity.createDefaultFragment());
        }
    }
}
