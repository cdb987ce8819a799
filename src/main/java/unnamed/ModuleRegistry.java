/*
 * Registers the package's components into a ComponentRegistry and exposes their class names as
 * constants. Each register method first runs ensureHelper, then binds a newly built instance under
 * its class key. registerServiceFactory binds a RegistryFactory under ServiceFactory, and
 * registerContentListeners binds a one-element array holding ContentLoader(0).
 */
package unnamed;

import android.content.Context;

public final class ModuleRegistry {

  public static final String serviceFactoryName;
  private static DefaultsApplier helper;

  static {
    // Assigns the name constants, including those declared further down; each blank static final
    // must be set exactly once here.
    defaultsApplierName = DefaultsApplier.class.getName();
    ContentListener.class.getName();
    inviteResultName = InviteResult.class.getName();
    batchNotifierName = BatchNotifier.class.getName();
    rejectionServiceName = RejectionService.class.getName();
    serviceFactoryName = ServiceFactory.class.getName();
    contextHelperName = ContextHolder.class.getName();
  }

  public static void registerProfileHelper(Context context,
      ComponentRegistry registry) {
    ensureHelper();
    // A fresh DefaultsApplier is built per call, separate from the static helper.
    registry.bind(
        DefaultsApplier.class, new DefaultsApplier(context));
  }

  public static void registerInviteResult(Context context,
      ComponentRegistry registry) {
    ensureHelper();
    registry.bind(
        InviteResult.class, new InviteResult(context));
  }

  public static void registerBatchNotifier(Context context,
      ComponentRegistry registry) {
    ensureHelper();
    registry.bind(
        BatchNotifier.class, new BatchNotifier(context));
  }

  public static void registerRejectionService(Context context,
      ComponentRegistry registry) {
    ensureHelper();
    registry.bind(
        RejectionService.class, new RejectionService(context));
  }

  public static void registerContextHelper(Context context,
      ComponentRegistry registry) {
    ensureHelper();
    registry.bind(
        ContextHolder.class, new ContextHolder(context));
  }

  public static void registerServiceFactory(Context context,
      ComponentRegistry registry) {
    ensureHelper();
    registry.bind(
        ServiceFactory.class, new RegistryFactory(context));
  }

  public static void registerContentListeners(ComponentRegistry registry) {
    ensureHelper();
    registry.bindAll(ContentListener.class,
        new ContentListener[] {
            new ContentLoader(0)
        });
  }

  /**
   * Synchronized so concurrent registrations create the shared helper at most once; later calls
   * reuse it.
   */
  private static synchronized void ensureHelper() {
    if (helper == null) {
      helper = new DefaultsApplier();
    }
  }

  public static final String defaultsApplierName;

  public static final String inviteResultName;

  public static final String batchNotifierName;

  public static final String rejectionServiceName;

  public static final String contextHelperName;
}
