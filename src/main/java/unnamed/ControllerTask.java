package unnamed;

import java.util.concurrent.Callable;

/**
 * A job of a notification controller (FragmentPeer3 made of the account's ProfileData, its
 * FetchStore and an executor), run on the controller's executor. Kind 11 marks one notification,
 * the one the screen was opened from, read.
 */
public final class ControllerTask implements Callable {
    private final FragmentPeer3 controller;
    private final String notificationId;
    private final int kind;

    public ControllerTask(FragmentPeer3 controller, String notificationId, int kind) {
        this.controller = controller;
        this.notificationId = notificationId;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 11:
                return ((FetchStore) controller.context).setReadState(((ProfileData) controller.fragment).accountId,
                        new String[] {notificationId}, ReadState.READ);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
