/*
 * Binds the flairs and profile-header URI sources into a ComponentRegistry, making sure one shared
 * SocialIntentHelper exists first; also exposes the fully qualified names of four interfaces.
 */
package unnamed;

import android.content.Context;

public final class ProfileModule {
	private static SocialIntentHelper sharedBus;
	
    public static final String flairsSourceName = FlairsUriSource.class.getName();
    public static final String headerSourceName = ProfileHeaderUriSource.class.getName();
    public static final String editSourceName = PollIntentFactory.class.getName();
    public static final String featureSourceName = ProfileEditorFeature.class.getName();
    
    public static void registerFlairs(Context context, ComponentRegistry compRegistry) {
        ensureBus();
        compRegistry.bind(FlairsUriSource.class, new FlairsUriProvider(context));
    }

    public static void registerHeader(Context context, ComponentRegistry compRegistry) {
        ensureBus();
        compRegistry.bind(ProfileHeaderUriSource.class, new ProfileHeaderUriProvider(context));
    }

    /**
     * Synchronized on the class so concurrent registrations create the helper once; later calls
     * find it already set.
     */
    public static synchronized void ensureBus() {
        if (sharedBus == null) {
            sharedBus = new SocialIntentHelper();
        }
    }
}
