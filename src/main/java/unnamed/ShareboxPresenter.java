package unnamed;

import android.app.Activity;

/**
 * The sharebox's task presenter, which also knows the embed handler that took over the post
 * (set when a registered handler accepts the share's embed).
 */
public final class ShareboxPresenter extends Presenter {
    private EmbedHandler embedHandler;

    public ShareboxPresenter(Activity activity, ComponentRegistrar3 lifecycle) {
        super(activity, lifecycle);
    }

    public void setEmbedHandler(EmbedHandler embedHandler) {
        this.embedHandler = embedHandler;
    }
}
