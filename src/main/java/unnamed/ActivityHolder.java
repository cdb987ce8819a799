package unnamed;

import com.google.android.apps.plus.search.stream.MaterialSearchStreamActivity;

/**
 * Holds a reference to an activity.
 */
public class ActivityHolder {

    /**
     * Activity reference kept for subclasses.
     */
    public MaterialSearchStreamActivity activity;

}
