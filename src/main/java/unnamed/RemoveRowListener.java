/*
 * Listens to the row-collapse animation and announces the outcome for the captured key on the
 * list. It sends action code 3 when the animation ends and code 4 when it is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RemoveRowListener extends AnimatorListenerAdapter {
    final DismissNotificationsHelper helper;
    final String key;

    public RemoveRowListener(DismissNotificationsHelper dismissNotificationsHelper, String str) {
        this.helper = dismissNotificationsHelper;
        this.key = str;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Events.send(NotificationAction.of(this.key, 4), this.helper.recyclerView);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The animating flag is cleared first, so touches are accepted again even if sending the
        // event throws.
        this.helper.animating = false;
        TraceSpan span = this.helper.tracer.startTrace("dismissNotificationHelper:removeRow");
        // The trace span is closed on both the normal and the error path. A failure while closing
        // is attached to the original error as suppressed.
        try {
            Events.send(NotificationAction.of(this.key, 3), this.helper.recyclerView);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        span.close();
    }
}
