/*
 * Drives drag-to-reorder in a ListView. Each row's handle gets a LongClickHandler that starts a
 * drag, after which onDrag gets events for the list and its EditText descendants. It scrolls
 * through AutoScroller near the edges, and whenever the hovered position differs from lastPosition
 * it posts a ReorderRunnable that moves the item through the ReorderCallback. A drop or drag end
 * stops scrolling, clears the drag listeners and calls onDragEnded. LongClickHandler writes
 * pressedPosition and lastPosition before the drag starts.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

public final class ListReorderController implements View.OnDragListener, ViewGroup.OnHierarchyChangeListener {
    public final ReorderCallback callback;
    public final ListView listView;
    public int pressedPosition;
    public final View.OnDragListener dragListener = this;
    private boolean dragging = false;
    /**
     * The position the dragged item occupies now. It is seeded with the pressed position and
     * updated on each accepted move.
     */
    public int lastPosition;
    private final AutoScroller scroller;
    private final int handleId;
    /**
     * While false, the drag never targets the adapter's last item.
     */
    public boolean allowLastPosition;

    public ListReorderController(ListView listView, ReorderCallback cb, int handleId) {
        this.listView = listView;
        this.callback = cb;
        this.scroller = new AutoScroller(listView);
        this.handleId = handleId;
        this.allowLastPosition = false;
        // Replaces any hierarchy listener already on the list, so rows added later get their
        // handle listener here.
        this.listView.setOnHierarchyChangeListener(this);
    }

    /**
     * Walks up from v to a direct child of the list and adds that child's index to the first
     * visible position. It returns -1 if v is not inside the list. Example: first visible 10 and
     * child index 2 give 12.
     */
    private int positionOf(View v) {
        View parent = (View) v.getParent();
        if (parent == this.listView) {
            return this.listView.getFirstVisiblePosition() + this.listView.indexOfChild(v);
        }
        if (parent == null) {
            return -1;
        }
        return positionOf(parent);
    }

    /**
     * Sums the Y of v and each ancestor below the list, which gives v's top in list coordinates.
     * Example: an EditText at y 20 in a row at y 100 yields 120.
     */
    private int offsetOf(View v) {
        View parent = (View) v.getParent();
        if (v == this.listView || parent == null) {
            return 0;
        }
        return ((int) v.getY()) + offsetOf(parent);
    }

    /**
     * Recurses into groups but sets the listener only on EditText leaves. Passing null clears it.
     */
    private void setDragListenerRecursive(View view, View.OnDragListener dragObserver) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setDragListenerRecursive(((ViewGroup) view).getChildAt(i), dragObserver);
            }
        } else if (view instanceof EditText) {
            view.setOnDragListener(dragObserver);
        }
    }

    public final void setDragListener(View.OnDragListener dragObserver) {
        this.listView.setOnDragListener(dragObserver);
        for (int i = 0; i < this.listView.getChildCount(); i++) {
            setDragListenerRecursive(this.listView.getChildAt(i), dragObserver);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        // Rows added during a drag, such as ones scrolled into view, must also forward drag
        // events.
        if (this.dragging) {
            setDragListenerRecursive(child, this.dragListener);
        }
        // Every added child must contain a view with handleId, because its long press starts the
        // drag for that row.
        child.findViewById(this.handleId).setOnLongClickListener(new LongClickHandler(this, child, 0));
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case 1:
                this.dragging = true;
                return true;
            case 2:
                // Event Y is relative to v, so the offset converts it to list coordinates.
                // Example: with a height of 1000 the list scrolls down at 800 or more, scrolls up
                // at 200 or less, and stops in between.
                int eventYWithinList = ((int) event.getY()) + offsetOf(v);
                int listHeight = this.listView.getHeight();
                if (eventYWithinList >= ((double) listHeight) * 0.8d) {
                    AutoScroller autoScroller = this.scroller;
                    autoScroller.direction = 1;
                    ((CountDownTimer) autoScroller.timer).start();
                } else if (eventYWithinList <= ((double) this.listView.getHeight()) * 0.2d) {
                    AutoScroller autoScroller2 = this.scroller;
                    autoScroller2.direction = -1;
                    ((CountDownTimer) autoScroller2.timer).start();
                } else {
                    this.scroller.stop();
                }

                int pos;
                // Events on the list carry list coordinates for pointToPosition. Events on an
                // EditText use the row that contains it.
                if (v == this.listView) {
                    pos = this.listView.pointToPosition((int) event.getX(),
                                        (int) event.getY());
                } else {
                    pos = positionOf(v);
                }

                // Skips gaps between rows, the current slot, and the last item unless
                // allowLastPosition is set. With 5 items, position 4 is skipped by default.
                // lastPosition advances at once, so later events compare against the new slot
                // before the posted move runs.
                if (pos != -1 && pos != this.lastPosition && (pos < this.listView.getAdapter().getCount() - 1 || allowLastPosition)) {
                    int lastPos = this.lastPosition;
                    this.listView.post(new ReorderRunnable(this, pos, lastPos));
                    this.lastPosition = pos;
                }
                return true;
            case 3:
            case 4:
                // Drop and drag end both arrive, and the flag makes the cleanup run once.
                if (dragging) {
                    ListView listView = this.listView;
                    // Null when the final row is scrolled out of view.
                    View child = listView.getChildAt(this.lastPosition - listView.getFirstVisiblePosition());
                    if (child != null) {
                        child.post(new TaskRunnable(child, 7));
                    }
                    this.scroller.stop();
                    this.dragging = false;
                    setDragListener((View.OnDragListener) null);
                    this.callback.onDragEnded();
                }
                return true;
            case 5:
                return true;
            default:
                return false;
        }
    }
}
