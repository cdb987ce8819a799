package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the lifecycle of a screen (it registers itself on the screen's lifecycle) and keeps,
 * once the screen is initialized, its context and registry for the parts that ask for them.
 * provider is what the screen hands it along (null where the screen gives none).
 */
public final class ActivityHelper implements Attachable {
    public final Provider2 provider;
    public Activity activity;
    public Context context;
    public ComponentRegistry registry;

    public ActivityHelper(ComponentRegistrar3 lifecycle) {
        this(lifecycle, null);
    }

    public ActivityHelper(ComponentRegistrar3 lifecycle, Provider2 provider) {
        this.provider = provider;
        lifecycle.register(this);
    }

    public ActivityHelper(Activity activity, ComponentRegistrar3 lifecycle, Provider2 provider) {
        this(lifecycle, provider);
        this.activity = activity;
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        this.context = context;
        this.registry = registry;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
