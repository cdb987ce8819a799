package unnamed;

import android.content.Context;

/** The silent feedback of the app's context, bound by SilentFeedbackModule. */
public final class SilentFeedbackImpl implements SilentFeedback {
    public SilentFeedbackImpl(Context context) {
    }
}
