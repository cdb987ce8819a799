package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** One series of a stacked histogram: its band of each bar is filled in the series' colour. */
public final class HistogramSeries {
    private final Paint paint = new Paint();

    public HistogramSeries(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Fills the series' band of one bar. */
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
