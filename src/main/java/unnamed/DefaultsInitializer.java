package unnamed;

import android.content.Context;

/** Applies a part's default settings when the app starts them (LocationDefaultsInitializer). */
public interface DefaultsInitializer {
    void applyDefaults(Context context);
}
