package unnamed;

import android.content.Context;

/** Binds the profile about page's section listener (a ProfileSectionTracker). */
public final class ProfileAboutModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> type, ComponentRegistry registry) {
        if (type == ProfileAboutListener.class) {
            registry.bind(ProfileAboutListener.class, new ProfileSectionTracker());
        }
    }
}
