/*
 * Returns a fixed value or a freshly built object for the id given at construction, using no
 * providers. Each get runs the one matching switch case. Ids with no case, such as 2, 3, 4, 6, 15,
 * 17 and any other int, fall to the default, which builds a PhotoOptions. The two static helpers
 * serve ids 9 and 10, and createAccountSyncData builds its cache spec around a new ProfileData
 * from newSyncSettings.
 */
package unnamed;

import com.google.apps.tiktok.concurrent.AndroidFuturesService;

import java.util.HashMap;
import java.util.concurrent.Executors;

/**
 * The SquaresProvider ids that nothing builds or reads (moved from SquaresProvider: 1, 5, 7 to 14,
 * 16, 18, 19 and the default, with newSyncSettings and createAccountSyncData).
 */
public final class UnbuiltSquaresProviders implements Factory2 {
    private final int id;

    public UnbuiltSquaresProviders(int i) {
        id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
        case 1:
            return new ImageRequestDefaults();
        case 5:
            return ActivityUtil.createDefault();
        case 7:
            // Each get with id 7 creates a new cached thread pool, so callers do not share one
            // executor. The thread factory fills the running number into %d of the name format.
            ThreadFactoryConfig threadConfig = new ThreadFactoryConfig(null);
            threadConfig.setNameFormat("PeopleSheetExecutorService #%d");
            ListeningExecutor mainThread = FutureUtils2.listeningDecorator(Executors.newCachedThreadPool(ThreadFactoryConfig.toThreadFactory(threadConfig)));
            // getClass throws NullPointerException if the decorator returned null, before the
            // executor is handed out.
            mainThread.getClass();
            return mainThread;
        case 8:
            return true;
        case 9:
            return newSyncSettings();
        case 10:
            return createAccountSyncData();
        case 11:
            return "google";
        case 12:
            return DirectoryConfig.create();
        case 13:
            // The map stays empty, so the FlagConfig carries no flags. value.getClass() throws if
            // AppInfo holds no value, before the cast to String.
            HashMap hashMap = new HashMap<>();
            Object value = AppInfo.INSTANCE.value;
            value.getClass();
            FrozenMap flags = FrozenMap.copyOf(hashMap);
            String name = (String) value;
            return new FlagConfig(name, flags);
        case 14:
            return AndroidFuturesService.class;
        case 16:
            RequestSettings settings = new RequestSettings();
            RequestDefaults.apply(settings);
            return settings;
        case 18:
            return new AccountInterceptorSet();
        case 19:
            return new EmptyBindingSet();
        default:
        	return new PhotoOptions((byte[]) null);
        }
    }

    public static ProfileData newSyncSettings() {
        return new ProfileData();
    }
    
    /**
     * Every call builds a new spec named AccountSyncData whose handler wraps a fresh ProfileData.
     * The name, schema and handler are set on the builder before build.
     */
    public static final CacheSpec createAccountSyncData() {
        ProfileData syncSettings = newSyncSettings();
        CacheSpecBuilder builder = CacheSpec.builder();
        builder.name = "AccountSyncData";
        builder.setSchema(CacheExpiryMessage.DEFAULT_INSTANCE);
        builder.handler = Optional2.of(syncSettings);
        return builder.build();
    }
}
