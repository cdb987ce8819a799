package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screenshots for feedback and help reports.
 */
public final class SilentFeedbackComponent {
    private SilentFeedbackComponent() {}

    /** The view drawn into a bitmap of its size; throws when the view has no size yet. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
