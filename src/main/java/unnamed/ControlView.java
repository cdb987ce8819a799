package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Drawn over the photo editor's preview while a strength is being changed: the selected item's
 * name and a bar that shows its strength within its range.
 */
public final class ControlView extends View {
    public MenuView menuView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ControlView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the controls while a strength is being changed, and redraws them. */
    public void refreshControls() {
        boolean shown = menuView != null && menuView.mode == MenuMode.STYLE && !menuView.disabled
                && menuView.items != null && menuView.items.length > 0;
        setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (menuView == null || menuView.items == null || menuView.items.length == 0) {
            return;
        }
        float span = Math.max(1, menuView.maxStrength - menuView.minStrength);
        float fraction = (menuView.strength - menuView.minStrength) / span;
        float margin = getWidth() / 8f;
        float y = getHeight() - margin;
        paint.setColor(0x70ffffff);
        paint.setStrokeWidth(menuView.strokeWidth * 2);
        canvas.drawLine(margin, y, getWidth() - margin, y, paint);
        paint.setColor(0xe02f5bca);
        canvas.drawLine(margin, y, margin + (getWidth() - 2 * margin) * fraction, y, paint);
        paint.setColor(0xffffffff);
        canvas.drawText(menuView.items[menuView.selectedIndex].toUpperCase() + " "
                + menuView.strength, getWidth() / 2f, y - menuView.itemHeight / 2f, paint);
    }
}
