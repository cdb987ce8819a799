package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A count with its icon (a card social bar's comment and reshare counters). */
public class CounterView extends LinearLayout {
    /** The row of the icon and the count, which the bar pads. */
    public final LinearLayout contentView;
    private final ImageView iconView;
    private final TextView countView;

    public CounterView(Context context) {
        super(context);
        contentView = new LinearLayout(context);
        contentView.setOrientation(HORIZONTAL);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        countView = new TextView(context);
        countView.setSingleLine(true);
        contentView.addView(iconView);
        contentView.addView(countView);
        addView(contentView);
        setClickable(true);
    }

    public void setIcon(int drawableRes) {
        iconView.setImageResource(drawableRes);
    }

    public void setCountText(String text) {
        countView.setText(text);
    }

    public void clearCount() {
        countView.setText(null);
    }
}
