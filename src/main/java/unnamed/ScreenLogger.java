package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Logs each time a squares screen comes to the foreground, as its ScreenIdProvider or ScreenInfoProvider names it. */
public final class ScreenLogger implements Attachable {
    private static final Logger2 logger = Logger2.forName("unnamed/ScreenLogger");
    private ComponentRegistry registry;

    public ScreenLogger(ComponentRegistrar3 lifecycle) {
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        this.registry = registry;
    }

    @Override
    public void onResume() {
        if (registry == null) {
            return;
        }
        ScreenInfoProvider info = registry.getOptional(ScreenInfoProvider.class);
        if (info != null) {
            Bundle extras = new Bundle();
            info.addScreenExtras(extras);
            logger.atInfo().log("Screen view: %s %s", info.getScreen(), extras);
            return;
        }
        ScreenIdProvider id = registry.getOptional(ScreenIdProvider.class);
        if (id != null) {
            logger.atInfo().log("Screen view: %s", id.getScreenId());
        }
    }
}
