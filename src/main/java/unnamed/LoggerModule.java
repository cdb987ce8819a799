package unnamed;

/**
 * A logging part of the notifications (NotificationModuleRegistrar binds them as a set); the
 * app's one is LoggerModuleImpl.
 */
public interface LoggerModule {
}
