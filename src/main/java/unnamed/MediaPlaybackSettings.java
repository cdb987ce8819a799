package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether media play by themselves (animations, videos): they do unless the device's animations
 * are turned off (an animator duration scale of 0 in the system settings).
 */
public final class MediaPlaybackSettings {
    private static MediaPlaybackSettings instance;
    private final Context context;

    private MediaPlaybackSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MediaPlaybackSettings getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlaybackSettings(context);
        }
        return instance;
    }

    public final boolean isAutoPlayEnabled() {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
