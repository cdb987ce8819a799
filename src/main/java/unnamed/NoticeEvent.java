package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * One notice for the user: its id, its text and whether it is urgent. Sending shows the text as a
 * toast on the main thread, a long one when urgent.
 */
public final class NoticeEvent {
    public final int noticeId;
    public final String text;
    public final boolean urgent;

    public NoticeEvent(int noticeId, String text, boolean urgent) {
        this.noticeId = noticeId;
        this.text = text;
        this.urgent = urgent;
    }

    public final void send(final Context context) {
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, text, urgent ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }
}
