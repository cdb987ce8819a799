package unnamed;

import android.content.Context;
import j$.util.Optional;

/** Helps moderate from the application context; the provider gives its service, the optional an override. */
public final class ModerationHelper {
    private final Context context;
    private final Provider2 serviceProvider;
    private final Optional override;

    public ModerationHelper(Context context, Provider2 serviceProvider, Optional override) {
        this.context = context;
        this.serviceProvider = serviceProvider;
        this.override = override;
    }
}
