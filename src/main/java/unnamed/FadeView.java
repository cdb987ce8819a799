package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/** A view that fades in: its paint's alpha rises until the fade's end time. */
public class FadeView extends View {
    public final Paint paint = new Paint();
    public long endTime;

    public FadeView(Context context) {
        super(context);
    }
}
