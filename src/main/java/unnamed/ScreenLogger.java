package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Logs each time a screen comes to the foreground, as its ScreenIdProvider or ScreenInfoProvider
 * names it, or, for a screen that is a ViewTypeProvider, as its view type with the extras that it
 * and its ScreenLogContext add.
 */
public final class ScreenLogger implements Attachable {
    private static final Logger2 logger = Logger2.forName("unnamed/ScreenLogger");
    private ComponentRegistry registry;
    private Context context;

    public ScreenLogger(ComponentRegistrar3 lifecycle) {
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public void onResume() {
        if (registry == null) {
            return;
        }
        if (context instanceof ViewTypeProvider) {
            ViewTypeProvider screen = (ViewTypeProvider) context;
            Bundle extras = new Bundle();
            screen.populateExtras(extras);
            ScreenLogContext logContext = registry.getOptional(ScreenLogContext.class);
            if (logContext != null) {
                logContext.addScreenExtras(extras);
            }
            logger.atInfo().log("Screen view: %s %s", screen.getViewType(), extras);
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
