package unnamed;

import com.google.apps.tiktok.concurrent.AndroidFuturesService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SquaresProvider implements Factory2 {
    private final int id;

    @Override
    public final Object get() {
        switch (this.id) {
        case 0:
            return getCardExtensionType();
        case 1:
            return new ImageRequestDefaults();
        case 2:
            Set s = Collections.emptySet();
            s.getClass();
            return s;
        case 3:
            return getSecondaryCardType();
        case 4:
            return getTertiaryCardType();
        case 5:
            return ActivityUtil.createDefault();
        case 6:
            return new TooltipTiming();
        case 7:
            ThreadFactoryConfig threadConfig = new ThreadFactoryConfig(null);
            threadConfig.setNameFormat("PeopleSheetExecutorService #%d");
            ListeningExecutor mainThread = FutureUtils2.listeningDecorator(Executors.newCachedThreadPool(ThreadFactoryConfig.toThreadFactory(threadConfig)));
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
            HashMap hashMap = new HashMap<>();
            Object value = AppInfo.INSTANCE.value;
            value.getClass();
            FrozenMap flags = FrozenMap.copyOf(hashMap);
            String name = (String) value;
            return new FlagConfig(name, flags);
        case 14:
            return AndroidFuturesService.class;
        case 15:
            return new AccountSelectionListeners();
        case 16:
            RequestSettings settings = new RequestSettings();
            RequestDefaults.apply(settings);
            return settings;
        case 17:
            return newAccountState();
        case 18:
            return new AccountInterceptorSet();
        case 19:
            return new EmptyBindingSet();
        default:
        	return new PhotoOptions((byte[]) null);
        }
    }
    
    public SquaresProvider(int i) {
        id = i;
    }
    
    public static ProfileData newSyncSettings() {
        return new ProfileData();
    }
    
    public static CardType getCardExtensionType() {
        CardType type = CardType.forNumber(130681249);
        if (type == null) {
            type = CardType.EXTENSION_TYPE_CARD;
        }
        type.getClass();
        return type;
    }
    
    public static CardType getSecondaryCardType() {
        CardType type = CardType.forNumber(105911961);
        if (type == null) {
            type = CardType.EXTENSION_TYPE_CARD;
        }
        type.getClass();
        return type;
    }
    
    public static CardType getTertiaryCardType() {
        CardType type = CardType.forNumber(106613276);
        if (type == null) {
            type = CardType.EXTENSION_TYPE_CARD;
        }
        type.getClass();
        return type;
    }
    
    public static final CacheSpec createAccountSyncData() {
        ProfileData syncSettings = newSyncSettings();
        CacheSpecBuilder builder = CacheSpec.builder();
        builder.name = "AccountSyncData";
        builder.setSchema(CacheExpiryMessage.DEFAULT_INSTANCE);
        builder.handler = Optional2.of(syncSettings);
        return builder.build();
    }
    
    public static ActivityUtil newAccountState() {
        return new ActivityUtil(null);
    }
}
