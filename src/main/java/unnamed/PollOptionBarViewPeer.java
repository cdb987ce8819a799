package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.polls.PollOptionBarView;

/**
 * The peer of one poll option: it adds the option's check control, its label and its result bar to
 * the view, and draws the bar filled to the option's share of the votes, with the percentage on it.
 */
public final class PollOptionBarViewPeer {
    private static final int SELECTED_COLOR = 0xFF1A73E8;
    private static final int SELECTED_BAR_COLOR = 0xFFC6DAFC;

    public final PollOptionBarView clickView;
    public final View secondaryClickView;
    public final TextView label;
    public final CheckBox controls;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int textColor;
    public final int barColor;
    /** Corner radii of the bar, two per corner clockwise from the top left. */
    public final float[] t;
    public boolean selected;
    private double fraction;
    private boolean labelVisible = true;

    public PollOptionBarViewPeer(PollOptionBarView view) {
        clickView = view;
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        float radius = 4 * density;
        t = new float[] {radius, radius, radius, radius, radius, radius, radius, radius};
        textColor = 0xDE000000;
        barColor = 0xFFE0E0E0;
        textPaint.setColor(textColor);
        textPaint.setTextSize(14 * density);
        barPaint.setColor(barColor);
        controls = new CheckBox(context);
        controls.setClickable(false);
        controls.setFocusable(false);
        label = new TextView(context);
        label.setTextColor(textColor);
        secondaryClickView = new BarView(context);
        secondaryClickView.setMinimumHeight((int) (32 * density));
        view.addView(controls, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.addView(secondaryClickView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** A vertical option stacks its label over its bar; a horizontal one puts them side by side. */
    public final void setVertical(boolean vertical) {
        clickView.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) secondaryClickView.getLayoutParams();
        params.width = vertical ? LinearLayout.LayoutParams.MATCH_PARENT : 0;
        params.weight = vertical ? 0f : 1f;
        secondaryClickView.setLayoutParams(params);
    }

    public final void setText(CharSequence text) {
        label.setText(text);
    }

    public final void setFraction(double fraction) {
        this.fraction = fraction;
        secondaryClickView.invalidate();
    }

    public final void setControlsVisible(boolean visible) {
        controls.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setLabelVisible(boolean visible) {
        labelVisible = visible;
        secondaryClickView.invalidate();
    }

    /** Results with this option chosen: the control checked and the bar in the chosen colours. */
    public final void showSelected() {
        show(true, true);
    }

    /** Results with this option not chosen. */
    public final void showUnselected() {
        show(false, true);
    }

    /** No results yet, this option chosen. */
    public final void showSelectedOnly() {
        show(true, false);
    }

    /** No results yet, this option not chosen. */
    public final void showUnselectedOnly() {
        show(false, false);
    }

    private void show(boolean chosen, boolean results) {
        selected = chosen;
        setControlsVisible(true);
        controls.setChecked(chosen);
        setLabelVisible(results);
        textPaint.setColor(chosen ? SELECTED_COLOR : textColor);
        barPaint.setColor(chosen ? SELECTED_BAR_COLOR : barColor);
        if (!results) {
            fraction = 0;
        }
        clickView.setEnabled(true);
        secondaryClickView.invalidate();
    }

    /** Back to the empty state of a recycled option. */
    public final void clear() {
        selected = false;
        fraction = 0;
        labelVisible = true;
        label.setText("");
        controls.setChecked(false);
        textPaint.setColor(textColor);
        barPaint.setColor(barColor);
        clickView.setEnabled(true);
        clickView.setOnClickListener(null);
        secondaryClickView.setOnClickListener(null);
        secondaryClickView.invalidate();
    }

    private final class BarView extends View {
        private final RectF rect = new RectF();
        private final Path path = new Path();

        BarView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = (float) (getWidth() * Math.max(0, Math.min(1, fraction)));
            if (width > 0) {
                rect.set(0, 0, width, getHeight());
                path.reset();
                path.addRoundRect(rect, t, Path.Direction.CW);
                canvas.drawPath(path, barPaint);
            }
            if (labelVisible) {
                String percent = Math.round(fraction * 100) + "%";
                float y = (getHeight() - textPaint.descent() - textPaint.ascent()) / 2;
                canvas.drawText(percent, getWidth() - textPaint.measureText(percent) - getPaddingRight(), y, textPaint);
            }
        }
    }
}
