package unnamed;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

/** Hands content to a view to receive, giving back what it did not take (null when it took all). */
public final class ContentReceiverHelper {
    private ContentReceiverHelper() {
    }

    public static Object performReceiveContent(View view, Object content) {
        if (Build.VERSION.SDK_INT >= 31 && content instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) content);
        }
        // Before SDK 31 no view here receives content, so all of it is given back.
        return content;
    }
}
