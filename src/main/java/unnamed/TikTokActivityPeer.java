package unnamed;

import android.app.Activity;

public final class TikTokActivityPeer extends ComponentFactory4 implements ActivityComponentManager {
    private TikTokActivityPeer(Activity activity) {
        super(activity);
    }

    public static TikTokActivityPeer forActivity(Activity activity) {
        return new TikTokActivityPeer(activity);
    }

    @Override
    protected final Object createComponent() {
        // Fails the precondition unless the application holds a generated component,
        // before any component is built. The message names both class names.
        Preconditions.checkStateWithFormat(this.activity.getApplication() instanceof ComponentHolder,
                "TikTok activity, %s, cannot be attached to a non-TikTok application, %s.",
                this.activity.getClass().getSimpleName(), this.activity.getApplication().getClass().getSimpleName());
        return super.createComponent();
    }
}
