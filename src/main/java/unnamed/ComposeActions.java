package unnamed;

import android.widget.ListView;
import android.widget.ScrollView;

/**
 * The sharebox's actions on its views: the scroll view of the post being written and the list of
 * suggestions under it (see BackgroundTask, tasks 14 and 15).
 */
public class ComposeActions {
    public ScrollView scrollView;
    public ListView listView;
}
