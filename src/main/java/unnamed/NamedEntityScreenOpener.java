package unnamed;

import android.content.Context;

/**
 * What opens the screen of a named entity that a view sends up (NamedEntityOpener): the starter
 * of its activity, the factory of its intent, the context, and the account it is opened for.
 */
public final class NamedEntityScreenOpener {
    public final ActivityStarter starter;
    public final IntentFactoryProvider intentProvider;
    public final Context context;
    public final ProfileData profileData;

    public NamedEntityScreenOpener(ActivityStarter starter, IntentFactoryProvider intentProvider, Context context, ProfileData profileData) {
        this.starter = starter;
        this.intentProvider = intentProvider;
        this.context = context;
        this.profileData = profileData;
    }
}
