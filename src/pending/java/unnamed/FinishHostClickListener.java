package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * ClickHandler3's case 18, moved here with its (PhotosphereCache, int) constructor, which nothing
 * calls: a click finishes the activity of the owner's host fragment.
 */
public final class FinishHostClickListener implements View.OnClickListener {
    private final int action;
    private final Object target;

    public FinishHostClickListener(PhotosphereCache target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        PhotosphereCache cache = (PhotosphereCache) target;
        Activity activity = ((Fragment) cache.host).getActivity();
        activity.finish();
    }
}
