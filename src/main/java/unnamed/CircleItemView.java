package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A row of a circle list: the circle's name (the part that matches highlightQuery in bold), its
 * detail or member count, and, where the list picks circles, a check box. Checking a circle adds
 * it to the callback's new memberships, unchecking removes it.
 */
public final class CircleItemView extends LinearLayout
        implements Checkable, CompoundButton.OnCheckedChangeListener {
    public String circleId;
    public boolean memberCountVisible = true;
    public int iconSize;
    public boolean checkBoxVisible;
    public CheckBox checkBox;
    public CirclesMembershipPeer callback;
    /** Upper-case text to show in bold within the name, or null. */
    public String highlightQuery;
    private final TextView nameView;
    private final TextView detailView;
    private final LinearLayout textColumn;

    public CircleItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        nameView = new TextView(context);
        nameView.setSingleLine(true);
        detailView = new TextView(context);
        detailView.setSingleLine(true);
        textColumn.addView(nameView);
        textColumn.addView(detailView);
        addView(textColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows a circle of the picker, whose check box stands for its membership. */
    public void setCircle(String circleId, int circleType, String name, int memberCount,
            boolean restricted) {
        this.circleId = circleId;
        bind(name, circleType, null, memberCount, restricted);
    }

    /** Shows a circle: its name, and its detail or else its member count. */
    public void bind(String name, int circleType, String detail, int memberCount,
            boolean restricted) {
        nameView.setText(highlight(name));
        if (detail != null) {
            detailView.setText(detail);
        } else {
            detailView.setText(String.format(Locale.getDefault(), "%d", memberCount));
        }
        detailView.setVisibility(detail != null || memberCountVisible ? VISIBLE : GONE);
        setAlpha(restricted ? 0.5f : 1f);
    }

    private CharSequence highlight(String name) {
        if (name == null || highlightQuery == null || highlightQuery.isEmpty()) {
            return name;
        }
        int start = -1;
        int end = -1;
        for (int i = 0; i < name.length() && start < 0; i++) {
            for (int j = i + 1; j <= name.length(); j++) {
                if (name.substring(i, j).toUpperCase().equals(highlightQuery)) {
                    start = i;
                    end = j;
                    break;
                }
            }
        }
        if (start < 0) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        return text;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (callback == null || circleId == null || callback.newCircleMemberships == null) {
            return;
        }
        callback.newCircleMemberships.remove(circleId);
        if (checked) {
            callback.newCircleMemberships.add(circleId);
        }
    }
}
