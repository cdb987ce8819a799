package unnamed;

import android.os.CountDownTimer;

/**
 * Timer that changes the controller's state only when it finishes, and only while the controller
 * has items.
 */
final class PollCountDownTimer extends CountDownTimer {
    final PollController controller;

    public PollCountDownTimer(final PollController controller, final long n, final long n2) {
        super(n, n2);
        this.controller = controller;
    }

    @Override
    public final void onTick(final long n) {
    }

    @Override
    public final void onFinish() {
        final PollController controller = this.controller;
        if (controller.itemCount > 0) {
            final int state = controller.state;
            // An unset state is not allowed here.
            if (state == 0) {
                throw null;
            }
            // States move 2 to 3, 3 to 4 and 4 to 2; state 1 and others stay unchanged.
            switch (state - 1) {
                case 1:
                    controller.transitionTo(3);
                    break;
                case 2:
                    controller.transitionTo(4);
                    return;
                case 3:
                    controller.transitionTo(2);
                    return;
                default:
                    break;
            }
        }
    }
}
