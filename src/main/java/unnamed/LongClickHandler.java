/*
 * Long-click listener whose behaviour and field roles depend on mode and on which constructor was
 * used. In mode 0, target is a list row and owner its ListReorderController. The row is hidden,
 * its position is recorded as both pressedPosition and lastPosition, drag listeners are installed
 * and a drag starts. In any other mode the long click goes to CommonUtils.handleLongClick and is
 * logged as interaction 31 when the view has a visual element.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    private final int mode;
    final Object target;
    final Object owner;

    public LongClickHandler(ListReorderController controller, View view, int mode) {
        this.mode = mode;
        owner = controller;
        target = view;
    }

    /**
     * Here target holds the tracker and owner holds the event, the reverse of the first
     * constructor's roles.
     */
    public LongClickHandler(ClickTracker tracker, Event event, int mode) {
        this.mode = mode;
        target = tracker;
        owner = event;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                // A (0,0) touch point anchors the shadow at the row's top-left.
                Point point = new Point(0, 0);
                ItemShadowBuilder shadowBuilder = new ItemShadowBuilder((View) target, point);
                ((View) target).setVisibility(View.INVISIBLE);

                int position = ((ListReorderController) owner).listView.getPositionForView((View) target);

                ((ListReorderController) owner).pressedPosition = position;
                ((ListReorderController) owner).lastPosition = ((ListReorderController) owner).pressedPosition;
                // The drag carries no clip data; the row itself travels as local state.
                ClipData clipData = ClipData.newPlainText("", "");

                ((ListReorderController) owner).setDragListener(((ListReorderController) owner).dragListener);

                ((View) target).startDrag(clipData, shadowBuilder, target, 0);
                return true;
            default:
                CommonUtils.handleLongClick((Event) owner, v);
                if (ViewUtils2.hasVisualElement(v)) {
                    ((ClickTracker) target).logger.logInteraction(31, v);
                }
                return true;
        }
    }
}
