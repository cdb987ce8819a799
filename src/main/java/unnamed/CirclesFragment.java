package unnamed;

import android.widget.BaseAdapter;

/**
 * The screen that lists the viewer's circles; its adapter is told of changes to them (see
 * BackgroundTask, task 3).
 */
public class CirclesFragment extends Fragment {
    public BaseAdapter adapter;
    /** The id of the circle whose people the screen shows, empty for all. */
    public String circleId;
}
