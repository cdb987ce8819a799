package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the stream's cursor cards (SquareHeroCard, CollexionCardView, StreamPhotoGroupView):
 * a ListItemView bound from one stream row. bindCursor reads the row (loadFromCursor), adds the
 * card's content views (addContentView), attaches them (attachContent) and measures the content
 * below the card's insets (measureContent), which gives the card's size; drawing lets the content
 * give its bottom (getContentBottom), under which a divider is drawn when the card asks for one.
 * The content's accessibility actions (buildActions) are offered on the card's node and performed
 * by onMenuItemClicked.
 */
public abstract class CardBaseView extends ListItemView implements View.OnClickListener {
    /** Where the content starts, as measureContent was given it. */
    protected int left;
    protected int top;
    /** The card's height: the content's bottom plus the bottom inset. */
    protected int height;
    /** Opens what the card's content points at (a square); set by the stream that shows the card. */
    public StreamCardListener cardListener;
    /** The content views whose loading follows the card's (attachView). */
    private final List<View> attachedViews = new ArrayList<>();

    protected CardBaseView(Context context) {
        super(context);
    }

    protected CardBaseView(Context context, AttributeSet attrs) {
        super(context);
    }

    /** Reads the card's data from the stream row. */
    protected abstract void loadFromCursor(Cursor cursor);

    /** Adds the content views for the row read, laid out in at most maxColumns columns. */
    protected abstract void addContentView(RenderContext renderContext, int maxColumns);

    /** Measures the content at (left, top) in width; returns the content's bottom. */
    protected abstract int measureContent(int left, int top, int width);

    /** Draws what the content draws itself below drawTop; returns the content's bottom. */
    protected abstract int getContentBottom(Canvas canvas, int drawTop);

    /** Appends the spoken text of the content. */
    protected abstract void appendContentDescription(StringBuilder builder);

    /** Whether a divider is drawn under the content. */
    protected boolean shouldShowDivider() {
        return false;
    }

    /** Attaches the content views (attachView) once they are added. */
    protected void attachContent() {
    }

    /** Lets view load with the card: started and stopped when the card is. */
    protected final void attachView(View view) {
        if (!attachedViews.contains(view)) {
            attachedViews.add(view);
        }
    }

    @Override
    public void bindCursor(Cursor cursor, RenderContext renderContext, int maxColumns) {
        loadFromCursor(cursor);
        addContentView(renderContext, maxColumns);
        attachContent();
        itemWidth = renderContext.getColumnX(horizontalSpan);
        height = measureContent(insets.left, insets.top, measureAvailable(renderContext, horizontalSpan))
                + insets.bottom;
        itemHeight = height;
        StringBuilder description = new StringBuilder();
        appendContentDescription(description);
        setContentDescription(description.toString());
    }

    @Override
    public void reset() {
        super.reset();
        attachedViews.clear();
        left = 0;
        top = 0;
        height = 0;
        setContentDescription(null);
    }

    @Override
    public void startLoad() {
        for (View view : attachedViews) {
            if (view instanceof ListItemView) {
                ((ListItemView) view).startLoad();
            }
        }
    }

    @Override
    public void stopLoad() {
        for (View view : attachedViews) {
            if (view instanceof ListItemView) {
                ((ListItemView) view).stopLoad();
            }
        }
    }

    @Override
    protected int drawContent(Canvas canvas, int insetLeft, int innerWidth, int contentLeft,
            int contentWidth, int drawTop) {
        int bottom = getContentBottom(canvas, drawTop);
        if (shouldShowDivider()) {
            canvas.drawLine(insetLeft, bottom, insetLeft + innerWidth, bottom, helper.dividerPaint);
        }
        return bottom;
    }

    /** The accessibility actions of the card; subclasses add their content's. */
    public AccessibilityActionPeer buildActions() {
        return new AccessibilityActionPeer();
    }

    /** Performs the action with the given id; false when it is not the card's. */
    public boolean onMenuItemClicked(int itemId) {
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        buildActions().applyActions(info);
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        return onMenuItemClicked(action) || super.performAccessibilityAction(action, arguments);
    }

    /** Told that the settings that the card shows have changed; a card that shows none ignores it. */
    public void onSettingsChanged() {
    }

    /** The card itself takes no click; subclasses handle the clicks of their own views. */
    @Override
    public void onClick(View view) {
    }

    /** A long click on a button of the card's action bar is the card's own long click. */
    public boolean onActionLongClick() {
        return performLongClick();
    }

    /**
     * Tells a restricted account (domain-restricted or child) that its +1 on this card is seen only
     * inside its domain; SyncRequestController shows it once, before the first such +1.
     */
    public void showRestricted() {
        Toast.makeText(getContext(), R.string.card_plus_one_restricted, Toast.LENGTH_LONG).show();
    }
}
