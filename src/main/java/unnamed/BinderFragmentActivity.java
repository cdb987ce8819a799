package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * A BaseActivity3 (parts on lifecycle, objects shared through binder) that hosts support
 * fragments through fragmentManager and runs its background tasks through the TaskManager that it
 * binds; an activity that is a TaskListener hears of each task's end.
 */
public class BinderFragmentActivity extends BaseActivity3 {
    /** The manager of this activity's fragments, as getSupportFragmentManager gives it. */
    protected final FragmentManager fragmentManager = getSupportFragmentManager();

    public BinderFragmentActivity() {
        TaskManager taskManager = new TaskManager(this, lifecycle).bind(binder);
        if (this instanceof TaskListener) {
            taskManager.addListener((TaskListener) this);
        }
    }
}
