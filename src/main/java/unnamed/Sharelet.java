package unnamed;

import android.app.Activity;

/**
 * One sharelet of the share box: the activity it belongs to and its model, the poll options it
 * edits. (SquareActionBuilder's Activity constructor builds the same pair under other names.)
 */
public final class Sharelet {
    public final Activity activity;
    public final Object model;

    public Sharelet(Activity activity, int accountId, ShareletHost shareletHost) {
        this.activity = activity;
        this.model = new PollOptionList(activity, accountId, shareletHost);
    }
}
