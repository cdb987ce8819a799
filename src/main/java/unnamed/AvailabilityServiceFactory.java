package unnamed;

/**
 * Builds a calendar availability service for one account from its config: the service factory
 * (ServiceFactory2) is given the calling app, the platform (1, Android) and the account.
 */
public final class AvailabilityServiceFactory {
    /** The platform number of Android, as PlatformInfo counts platforms. */
    public static final int ANDROID_PLATFORM = 1;

    private final ServiceFactory2 serviceFactory;

    public AvailabilityServiceFactory(ServiceFactory2 serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    public CalendarAvailabilityServiceImpl create(AvailabilityServiceConfig config) {
        UserInfo userInfo = config.userInfo;
        return serviceFactory.create(new ServiceEnvironment(config.clientInfo,
                new PlatformInfo(ANDROID_PLATFORM), userInfo::getAccount));
    }
}
