package unnamed;

import com.google.android.apps.plus.views.StreamGridView;

/**
 * Shows or hides the grid's indicator view as the grid asks, logging when it comes into view. This
 * job stood in TaskRunnable (case 13), another class merged under that name.
 */
public final class StreamGridViewUpdate implements Runnable {
    public final Object target;

    public StreamGridViewUpdate(StreamGridView target) {
        this.target = target;
    }

    @Override
    public final void run() {
        StreamGridView gridView = (StreamGridView)this.target;
        // The events fire only on the change from hidden to shown, not when the view is
        // already visible.
        if (gridView.o && gridView.n.getVisibility() != 0) {
            new EventDataB(6).dispatch(((StreamGridView)this.target).getContext());
            new LatencyEvent(145).dispatch(((StreamGridView)this.target).getContext());
        }

        StreamGridView gridView2 = (StreamGridView)this.target;
        gridView2.n.setVisibility(((StreamGridView)this.target).o ? 0 : 8);
        return;
    }
}
