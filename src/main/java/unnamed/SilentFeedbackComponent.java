package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The app's silent feedback client (SilentFeedbackModule binds one): crash reports go through its
 * queue without asking the user. Also takes screenshots for feedback and help reports.
 */
public final class SilentFeedbackComponent extends FeedbackComponent {
    public SilentFeedbackComponent(Context context) {
        super(new FeedbackQueue(context));
    }

    /** The view drawn into a bitmap of its size; throws when the view has no size yet. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
