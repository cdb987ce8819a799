package unnamed;

import android.content.Context;

/**
 * Shows the user a short notice; the app binds its NotificationSender under this class
 * (ServiceModules), which takes it as a NoticeSink, the same thing under a second name.
 */
public interface NotificationService {
    void showNotice(int noticeId, String text, Context context);

    /** A notice that the user should not miss: it stays up longer. */
    void showUrgentNotice(int noticeId, String text, Context context);
}
