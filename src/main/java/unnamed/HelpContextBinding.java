package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** The help topic of a squares screen ("android_communities", ...), which its help item opens (DefaultMenuItemHandler). */
public final class HelpContextBinding implements Attachable {
    public final String helpContext;

    public HelpContextBinding(Activity activity, ComponentRegistrar3 lifecycle, String helpContext) {
        this.helpContext = helpContext;
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        registry.bind(HelpContextBinding.class, this);
    }
}
