package unnamed;

import android.app.Activity;

/**
 * The help client of an activity (HelpLauncher reads its activity and the help API's key).
 */
public final class FeedbackHolder extends ApiClientBase {
    public static final ApiKey apiKey = new ApiKey("Help.API");
    public final Activity activity;
    /** The feedback client of the activity, made when first asked. */
    public final LazyHandle clientHolder;

    public FeedbackHolder(Activity activity) {
        super(activity, null, null, null);
        this.activity = activity;
        this.clientHolder = new LazyHandle(() -> new FeedbackClient(activity));
    }
}
