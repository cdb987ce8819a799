/*
 * Shows people from a cursor as single-line name labels, each in a cell 72 dp wide, laid left to
 * right, and hides the labels that do not fit. setPeople rebuilds the labels and asks for layout.
 * onMeasure then sets visibleCount from the width and measures only those labels, and onLayout
 * places only those. Each label's tag holds the person id from column 1, which onClick passes to
 * the listener.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A row of people, each shown by name in a cell of equal width; as many as the width holds are
 * shown (visibleCount after measuring). A tap on a person goes to the click listener.
 */
public final class PeopleGridView extends ViewGroup implements View.OnClickListener {
    private static final int CELL_WIDTH_DP = 72;

    /** How many people the last measure had room for. */
    public int visibleCount;
    private final int cellWidth;
    private PersonClickListener clickListener;

    public PeopleGridView(Context context) {
        super(context);
        // The cell width is in pixels: at density 2.0 it is 72 × 2.0 = 144 px.
        cellWidth = Math.round(CELL_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the people of data.people (columns of PeopleQuery.COLUMNS). */
    public final void setPeople(PeopleListData data, PersonClickListener listener) {
        clickListener = listener;
        removeAllViews();
        Cursor people = data.people;
        // Moving to -1 first means every row is read from the first one, even if the cursor was
        // read before.
        for (people.moveToPosition(-1); people.moveToNext(); ) {
            TextView person = new TextView(getContext());
            person.setText(people.getString(2));
            person.setTag(people.getString(1));
            person.setGravity(Gravity.CENTER_HORIZONTAL);
            person.setSingleLine();
            person.setEllipsize(TextUtils.TruncateAt.END);
            person.setOnClickListener(this);
            addView(person);
        }
        requestLayout();
    }

    @Override
    public final void onClick(View view) {
        if (clickListener != null) {
            // The tag is the person id string that setPeople stored.
            clickListener.onPersonClicked((String) view.getTag());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // For example, a width of 400 px with 144 px cells gives 400 / 144 = 2, so 2 of 5 people
        // show. A cell width of 0 would divide by zero, so in that case every label counts as
        // visible.
        visibleCount = cellWidth > 0 ? Math.min(count, width / cellWidth) : count;
        int height = 0;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(i < visibleCount ? VISIBLE : GONE);
            if (i < visibleCount) {
                // With an unspecified height each label takes its text's height, and the row takes
                // the height of its tallest label.
                child.measure(cellSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Labels past visibleCount are GONE and get no layout; the others start at x = 0, relative
        // to this view.
        for (int i = 0; i < visibleCount; i++) {
            View child = getChildAt(i);
            int x = i * cellWidth;
            child.layout(x, 0, x + cellWidth, child.getMeasuredHeight());
        }
    }
}
