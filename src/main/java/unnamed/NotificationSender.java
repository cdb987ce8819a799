/*
 * Forwards each notice to a NoticeEvent sent with the given context; the urgent variant differs
 * only by passing true.
 */
package unnamed;

import android.content.Context;

public final class NotificationSender implements NoticeSink {
    @Override
    public final void showNotice(int noticeId, String text, Context context) {
        new NoticeEvent(noticeId, text, false).send(context);
    }

    @Override
    public final void showUrgentNotice(int noticeId, String text, Context context) {
        new NoticeEvent(noticeId, text, true).send(context);
    }
}
