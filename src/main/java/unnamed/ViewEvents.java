package unnamed;

import android.view.View;

/** Click listeners that raise an event from the clicked view (Events.send). */
public final class ViewEvents {
    private ViewEvents() {
    }

    /** A listener that sends event from the view that was clicked. */
    public static View.OnClickListener sendOnClick(Event event) {
        return view -> Events.send(event, view);
    }
}
