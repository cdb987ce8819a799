package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A person row of the people lists (ContactListAdapter fills it): the name, an optional title
 * line with its icon above it, a detail line (matched items, a number or a label) and, at the
 * end, the kind of a phone number. The adapter sets the fields and views directly.
 */
public class ProfileRowView extends LinearLayout {
    /** The style of the matched part of the name and detail. */
    public static final Object HIGHLIGHT_STYLE = new StyleSpan(Typeface.BOLD);

    public final Object highlightExtra = new ForegroundColorSpan(0xff3367d6);
    public final SpannableStringBuilder nameSpannable = new SpannableStringBuilder();
    public final SpannableStringBuilder detailSpannable = new SpannableStringBuilder();
    public final TextView nameView;
    public final TextView detailView;
    private final LinearLayout textColumn;
    private final LinearLayout titleRow;

    public String highlightQuery;
    public JoinedTextFormatter textFormatter;
    public String primaryName;
    public String secondaryName;
    public String phoneNumber;
    public String displayName;
    /** Whether the row is on screen with its person bound. */
    public boolean bound;
    public boolean noName;
    public boolean showTitle;
    public TextView titleView;
    public ImageView titleIcon;
    public Bitmap titleBitmap;
    public boolean flagged;
    public boolean hasDetail;
    public boolean detailLinked;
    public boolean hasTypeLabel;
    public TextView typeView;
    public boolean firstInGroup = true;

    public ProfileRowView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.setVisibility(GONE);
        nameView = new TextView(context);
        nameView.setSingleLine(true);
        detailView = new TextView(context);
        detailView.setSingleLine(true);
        textColumn.addView(titleRow);
        textColumn.addView(nameView);
        textColumn.addView(detailView);
        addView(textColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows the title line, adding its icon and text once they exist. */
    public void showTitleView() {
        if (titleIcon != null && titleIcon.getParent() == null) {
            titleRow.addView(titleIcon);
        }
        if (titleView != null && titleView.getParent() == null) {
            titleRow.addView(titleView);
        }
        titleRow.setVisibility(VISIBLE);
    }

    public void hideTitleView() {
        titleRow.setVisibility(GONE);
    }

    /** Drops what the row shows of its former person. */
    public void clearBindings() {
        nameSpannable.clear();
        detailSpannable.clear();
        nameView.setText(null);
        detailView.setText(null);
        noName = false;
    }

    /** Shows the bound person again after its names changed. */
    public void refresh() {
        bound = true;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bound = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        bound = false;
        super.onDetachedFromWindow();
    }
}
