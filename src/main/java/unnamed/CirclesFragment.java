package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The screen that lists the viewer's circles; its adapter is told of changes to them (see
 * BackgroundTask, task 3).
 */
public class CirclesFragment extends PeopleFragmentBase {
    public BaseAdapter adapter;
    /** The id of the circle whose people the screen shows, empty for all. */
    public String circleId;
    /** The name of that circle, as the circle bundle gives it (BundleLoadCallback). */
    public String circleName;
    /** Whether that circle is the account's default circle (DefaultCircleStore). */
    public boolean isDefaultCircle;
    /** The kind of circle list shown; "15" is the list of all circles. */
    public String circleType;
    /** True while the list of all circles is loading. */
    public boolean loading;
    /** The ids of the people the last load of all circles gave, for the next load to start from. */
    public final ArrayList pendingIds = new ArrayList();
    /** The ids of the rows that are checked. */
    public final HashSet selectedIds = new HashSet();
    /** Runs the screen's circle tasks; null when the activity binds none. */
    public TaskManager taskManager;
    /** How many of these screens were made in this process. */
    public static int instanceCount;

    public CirclesFragment() {
        instanceCount++;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskManager = binder.getOptional(TaskManager.class);
    }

    @Override
    public void refreshViews() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the empty state when the list of all circles came back empty, and hides it otherwise. */
    public void onCirclesLoaded(Cursor cursor) {
        View root = getView();
        View empty = root == null ? null : root.findViewById(R.id.empty_container);
        if (empty != null) {
            empty.setVisibility(cursor == null || cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
