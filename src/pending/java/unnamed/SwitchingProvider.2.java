package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Builds one of several bindings, selected by {@code id}, from the same twelve providers. */
public final class SwitchingProvider implements Provider {

    /**
     * Each field is read by several cases, but each case gives it a different role, so a field
     * name tells nothing about what it must supply; check the case that uses it.
     */
    private final Provider2 provider1;
    private final Provider2 provider10;
    private final Provider2 provider11;
    private final Provider2 provider12;
    private final Provider2 provider2;
    private final Provider2 provider3;
    private final Provider2 provider4;
    private final Provider2 provider5;
    private final Provider2 provider6;
    private final Provider2 provider7;
    private final Provider2 provider8;
    private final Provider2 provider9;
    /**
     * Selects which branch of get() runs; any value other than 0 to 11 builds a
     * DeferredComponentFactory.
     */
    private final int id;

    /**
     * Every call builds a new object and pulls fresh values from the providers used by the chosen
     * case; nothing is cached here.
     */
    @Override
    public final Object get() {
        // The casts in each case fix the type each provider must return for that id; a mismatched
        // wiring fails only at the first get(), with a ClassCastException.
        switch (this.id) {
            case 0:
                {
                    HostActivity hostActivity = (HostActivity) this.provider1.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider2).get();
                    Navigator navigator = (Navigator) this.provider3.get();
                    AccountRepository accountRepository = (AccountRepository) this.provider4.get();
                    // This value comes from a singleton, not from a provider, so no field supplies
                    // it in this case.
                    DefaultSorting defaultSorting = DefaultSorting.INSTANCE;
                    DrawerModel drawerModel = (DrawerModel) this.provider5.get();
                    AccountSettings accountSettings = ((AccountSettingsProvider) this.provider6).get();
                    PermissionChecker permissionChecker = (PermissionChecker) this.provider7.get();
                    MessageDisplay messageDisplay = (MessageDisplay) this.provider8.get();
                    Executor executor = (Executor) this.provider9.get();
                    DrawerVisibility drawerVisibility = (DrawerVisibility) this.provider10.get();
                    ((FeatureCheckProvider) this.provider11).get();
                    AccountSwitcher accountSwitcher = (AccountSwitcher) this.provider12.get();
                    // The arguments are passed in a different order than the fields were read, and
                    // the constructor depends on this order rather than on the field numbering.
                    return new HostActivityPeer(hostActivity, eventLogger, navigator, accountRepository, defaultSorting, drawerModel, accountSettings, permissionChecker, messageDisplay, executor, drawerVisibility, accountSwitcher);
                }
            case 1:
                {
                    SettingsFragment settingsFragment = ((SettingsFragmentProvider) this.provider1).get();
                    Context context = ((ContextSupplier) this.provider7).get();
                    // This reads a stored instance directly instead of calling get(), so
                    // provider11 must be an InstanceProvider in this case.
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider11).instance;
                    AccountId accountId = ((AccountIdProvider) this.provider4).get();
                    ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
                    AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
                    Scheduler scheduler = (Scheduler) this.provider10.get();
                    DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    CallManager callManager = (CallManager) this.provider8.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
                    InteractionLogger interactionLogger = (InteractionLogger) this.provider2.get();
                    return new SettingsFragmentPeer(settingsFragment, context, fragment, accountId, errorReporter, asyncHelper, scheduler, dataSubscriber, actionTracker, callManager, eventLogger, interactionLogger);
                }
            case 2:
                {
                    Activity activity = ((ActivitySupplier) this.provider7).getActivity();
                    Set set = ((SetProvider) this.provider5).get();
                    PermissionsHelper permissionsHelper = (PermissionsHelper) this.provider1.get();
                    IntentLauncher intentLauncher = ((IntentLauncherProvider) this.provider2).get();
                    Set otherSet = ((SetProvider) this.provider3).get();
                    Map map = ((MapProvider) this.provider4).get();
                    BackPressHandler backPressHandler = (BackPressHandler) this.provider8.get();
                    // The result is kept as Object and cast only at the constructor call, so a
                    // wrong type surfaces there rather than here.
                    Object toolbarController = this.provider10.get();
                    TimeSource timeSource = (TimeSource) this.provider9.get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
                    FragmentPeer fragmentPeer = ((FragmentPeerProvider) this.provider11).get();
                    return new MainActivityController(activity, set, permissionsHelper, intentLauncher, otherSet, map, backPressHandler, (ToolbarController) toolbarController, timeSource, actionTracker, eventLogger, fragmentPeer);
                }
            case 3:
                {
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider11).instance;
                    AccountId accountId = ((AccountIdProvider) this.provider4).get();
                    ContentRepository contentRepository = (ContentRepository) this.provider10.get();
                    // A new monitor is created on each call rather than taken from a provider.
                    NetworkMonitor networkMonitor = NetworkMonitors.newMonitor();
                    ConnectivityState connectivityState = ((ConnectivityStateProvider) this.provider7).get();
                    KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider6.get();
                    MessageDisplay messageDisplay = (MessageDisplay) this.provider1.get();
                    TimeSource timeSource = (TimeSource) this.provider12.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider2).get();
                    InteractionLogger interactionLogger = (InteractionLogger) this.provider5.get();
                    ResultHandler resultHandler = ((ResultHandlerProvider) this.provider9).get();
                    ImageLoader imageLoader = (ImageLoader) this.provider8.get();
                    PermissionsHelper permissionsHelper = (PermissionsHelper) this.provider3.get();
                    return new ContentController(fragment, accountId, contentRepository, networkMonitor, connectivityState, keyboardHelper, messageDisplay, timeSource, eventLogger, interactionLogger, resultHandler, imageLoader, permissionsHelper);
                }
            case 4:
                {
                    DetailsFragment detailsFragment = ((DetailsFragmentProvider) this.provider1).get();
                    Activity activity = ((ActivitySupplier) this.provider8).getActivity();
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider11).instance;
                    ContactFormatter contactFormatter = (ContactFormatter) this.provider4.get();
                    ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
                    AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
                    Scheduler scheduler = (Scheduler) this.provider10.get();
                    DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
                    StringResolver stringResolver = ((StringResolverFactory) this.provider2).get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
                    ((FeatureCheckProvider) this.provider7).get();
                    return new DetailsFragmentPeer(detailsFragment, activity, fragment, contactFormatter, errorReporter, asyncHelper, scheduler, dataSubscriber, stringResolver, actionTracker, eventLogger);
                }
            case 5:
                {
                    EditorFragment editorFragment = ((EditorFragmentProvider) this.provider8).get();
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider7).instance;
                    AccountId accountId = ((AccountIdProvider) this.provider4).get();
                    ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
                    AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
                    Scheduler scheduler = (Scheduler) this.provider10.get();
                    DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
                    FragmentPeer fragmentPeer = ((FragmentPeerFactory) this.provider2).get();
                    EditorState editorState = (EditorState) this.provider6.get();
                    MessageDisplay messageDisplay = (MessageDisplay) this.provider1.get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider11).get();
                    return new EditorFragmentPeer(editorFragment, fragment, accountId, errorReporter, asyncHelper, scheduler, dataSubscriber, fragmentPeer, editorState, messageDisplay, actionTracker, eventLogger);
                }
            case 6:
                {
                    EditorFragment editorFragment = ((EditorFragmentProvider) this.provider1).get();
                    Context context = ((ContextSupplier) this.provider8).get();
                    boolean enabled = ((FeatureEnabledProvider) this.provider11).isEnabled();
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider7).instance;
                    AccountId accountId = ((AccountIdProvider) this.provider4).get();
                    ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
                    AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
                    Scheduler scheduler = (Scheduler) this.provider10.get();
                    DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    FragmentPeer fragmentPeer = ((FragmentPeerFactory) this.provider2).get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
                    return new EditorDialogPeer(editorFragment, context, enabled, fragment, accountId, errorReporter, asyncHelper, scheduler, dataSubscriber, actionTracker, fragmentPeer, eventLogger);
                }
            case 7:
                {
                    PickerFragment pickerFragment = ((PickerFragmentProvider) this.provider1).get();
                    Context context = ((ContextSupplier) this.provider7).get();
                    MediaController mediaController = (MediaController) this.provider8.get();
                    AccountId accountId = ((AccountIdProvider) this.provider4).get();
                    ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider11).instance;
                    KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider6.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider2).get();
                    StringResolver stringResolver = ((StringResolverSupplier) this.provider5).get();
                    AsyncHelper asyncHelper = (AsyncHelper) this.provider10.get();
                    Scheduler scheduler = (Scheduler) this.provider9.get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    return new PickerFragmentPeer(pickerFragment, context, mediaController, accountId, errorReporter, fragment, keyboardHelper, eventLogger, stringResolver, asyncHelper, scheduler, actionTracker);
                }
            case 8:
                {
                    PickerFragment pickerFragment = ((PickerFragmentProvider) this.provider3).get();
                    Context context = ((ContextSupplier) this.provider1).get();
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider7).instance;
                    ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider4).get();
                    ShareHelper shareHelper = ((ShareHelperProvider) this.provider8).get();
                    Scheduler scheduler = (Scheduler) this.provider10.get();
                    KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider11.get();
                    AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
                    StringResolver stringResolver = ((StringResolverSupplier) this.provider2).get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    TimeSource timeSource = (TimeSource) this.provider9.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
                    return new PickerListPeer(pickerFragment, context, fragment, errorReporter, shareHelper, scheduler, keyboardHelper, asyncHelper, stringResolver, actionTracker, timeSource, eventLogger);
                }
            case 9:
                {
                    PickerFragment pickerFragment = ((PickerFragmentProvider) this.provider6).get();
                    Context context = ((ContextSupplier) this.provider3).get();
                    ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider4).get();
                    NumberFormatter numberFormatter = ((NumberFormatterProvider) this.provider1).get();
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider8).instance;
                    KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider7.get();
                    AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
                    StringResolver stringResolver = ((StringResolverSupplier) this.provider2).get();
                    Scheduler scheduler = (Scheduler) this.provider10.get();
                    TimeSource timeSource = (TimeSource) this.provider9.get();
                    ActionTracker actionTracker = (ActionTracker) this.provider12.get();
                    EventLogger eventLogger = ((EventLoggerProvider) this.provider11).get();
                    return new PickerSearchPeer(pickerFragment, context, errorReporter, numberFormatter, fragment, keyboardHelper, asyncHelper, stringResolver, scheduler, timeSource, actionTracker, eventLogger);
                }
            case 10:
                {
                    SyncConfig syncConfig = ((SyncConfigProvider) this.provider2).get();
                    Context context = ((ContextSupplier) this.provider7).get();
                    SyncScheduler syncScheduler = (SyncScheduler) this.provider3.get();
                    // provider8 is wrapped, not called, so its value is produced only when the
                    // wrapper is first used.
                    LazyValue lazyValue = LazyValues.of(this.provider8);
                    Object syncStore = this.provider4.get();
                    Executor executor = (Executor) this.provider11.get();
                    SyncObserver syncObserver = (SyncObserver) this.provider10.get();
                    SyncPolicy syncPolicy = ((SyncPolicyProvider) this.provider12).get();
                    // provider6, provider9, provider1 and provider5 are handed over unresolved;
                    // the manager decides when, or whether, they are called.
                    return new SyncManager(syncConfig, context, syncScheduler, lazyValue, (SyncStore) syncStore, this.provider6, this.provider9, executor, syncObserver, syncPolicy, this.provider1, this.provider5);
                }
            case 11:
                {
                    Activity activity = ((ActivitySupplier) this.provider8).getActivity();
                    MessageDisplay messageDisplay = (MessageDisplay) this.provider3.get();
                    AccountId accountId = ((AccountIdProvider) this.provider4).get();
                    Object navigationState = this.provider2.get();
                    Fragment fragment = (Fragment) ((InstanceProvider) this.provider6).instance;
                    ShareHelper shareHelper = (ShareHelper) this.provider12.get();
                    // A new launcher is created on each call rather than taken from a provider.
                    DialogLauncher dialogLauncher = DialogLaunchers.newLauncher();
                    EventLogger eventLogger = (EventLogger) this.provider10.get();
                    Map instanceMap = (Map) ((InstanceProvider) this.provider5).instance;
                    Set instanceSet = (Set) ((InstanceProvider) this.provider11).instance;
                    Map providerMap = ((ProviderMap) this.provider9).map;
                    Set set = ((SetProvider) this.provider1).get();
                    RouteTable routeTable = ((RouteTableProvider) this.provider7).getRoutes();
                    return new ActivityNavigator(activity, messageDisplay, accountId, (NavigationState) navigationState, fragment, dialogLauncher, eventLogger, instanceMap, instanceSet, providerMap, set, routeTable);
                }
            // Every id not handled above lands here, so a mistyped id builds this factory without
            // any error.
            default:
                {
                    // All twelve providers are handed over unresolved, in this fixed order, which
                    // differs from the field numbering.
                    return new DeferredComponentFactory(this.provider7, this.provider2, this.provider11, this.provider6, this.provider9, this.provider10, this.provider5, this.provider1, this.provider3, this.provider8, this.provider4, this.provider12);
                }
        }
    }

    /**
     * Each parameter is stored in the field of the same name, in declaration order.
     */
    public SwitchingProvider(Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11, Provider2 provider12, int id) {
        this.id = id;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
    }

    // The trailing array parameter of the following constructors only tells apart overloads with other argument orders.
    public SwitchingProvider(Provider2 provider1, Provider2 provider7, Provider2 provider11, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider8, Provider2 provider6, Provider2 provider2, int id, byte[] marker) {
        this.id = id;
        this.provider1 = provider1;
        this.provider7 = provider7;
        this.provider11 = provider11;
        this.provider4 = provider4;
        this.provider3 = provider3;
        this.provider5 = provider5;
        this.provider10 = provider10;
        this.provider9 = provider9;
        this.provider12 = provider12;
        this.provider8 = provider8;
        this.provider6 = provider6;
        this.provider2 = provider2;
    }

    public SwitchingProvider(Provider2 provider7, Provider2 provider5, Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider8, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider6, Provider2 provider11, int id, char[] marker) {
        this.id = id;
        this.provider7 = provider7;
        this.provider5 = provider5;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider8 = provider8;
        this.provider10 = provider10;
        this.provider9 = provider9;
        this.provider12 = provider12;
        this.provider6 = provider6;
        this.provider11 = provider11;
    }

    public SwitchingProvider(Provider2 provider1, Provider2 provider8, Provider2 provider11, Provider2 provider7, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider2, Provider2 provider6, int id, float[] marker) {
        this.id = id;
        this.provider1 = provider1;
        this.provider8 = provider8;
        this.provider11 = provider11;
        this.provider7 = provider7;
        this.provider4 = provider4;
        this.provider3 = provider3;
        this.provider5 = provider5;
        this.provider10 = provider10;
        this.provider9 = provider9;
        this.provider12 = provider12;
        this.provider2 = provider2;
        this.provider6 = provider6;
    }

    public SwitchingProvider(Provider2 provider1, Provider2 provider8, Provider2 provider11, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider2, Provider2 provider12, Provider2 provider6, Provider2 provider7, int id, int[] marker) {
        this.id = id;
        this.provider1 = provider1;
        this.provider8 = provider8;
        this.provider11 = provider11;
        this.provider4 = provider4;
        this.provider3 = provider3;
        this.provider5 = provider5;
        this.provider10 = provider10;
        this.provider9 = provider9;
        this.provider2 = provider2;
        this.provider12 = provider12;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    public SwitchingProvider(Provider2 provider11, Provider2 provider4, Provider2 provider10, Provider2 provider7, Provider2 provider6, Provider2 provider1, Provider2 provider12, Provider2 provider2, Provider2 provider5, Provider2 provider9, Provider2 provider8, Provider2 provider3, int id, short[] marker) {
        this.id = id;
        this.provider11 = provider11;
        this.provider4 = provider4;
        this.provider10 = provider10;
        this.provider7 = provider7;
        this.provider6 = provider6;
        this.provider1 = provider1;
        this.provider12 = provider12;
        this.provider2 = provider2;
        this.provider5 = provider5;
        this.provider9 = provider9;
        this.provider8 = provider8;
        this.provider3 = provider3;
    }

    public SwitchingProvider(Provider2 provider8, Provider2 provider7, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider2, Provider2 provider6, Provider2 provider1, Provider2 provider12, Provider2 provider11, int id, boolean[] marker) {
        this.id = id;
        this.provider8 = provider8;
        this.provider7 = provider7;
        this.provider4 = provider4;
        this.provider3 = provider3;
        this.provider5 = provider5;
        this.provider10 = provider10;
        this.provider9 = provider9;
        this.provider2 = provider2;
        this.provider6 = provider6;
        this.provider1 = provider1;
        this.provider12 = provider12;
        this.provider11 = provider11;
    }

    public SwitchingProvider(Provider2 provider1, Provider2 provider7, Provider2 provider8, Provider2 provider4, Provider2 provider3, Provider2 provider11, Provider2 provider6, Provider2 provider2, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider12, int id, byte[][] marker) {
        this.id = id;
        this.provider1 = provider1;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider4 = provider4;
        this.provider3 = provider3;
        this.provider11 = provider11;
        this.provider6 = provider6;
        this.provider2 = provider2;
        this.provider5 = provider5;
        this.provider10 = provider10;
        this.provider9 = provider9;
        this.provider12 = provider12;
    }

    public SwitchingProvider(Provider2 provider3, Provider2 provider1, Provider2 provider7, Provider2 provider4, Provider2 provider8, Provider2 provider10, Provider2 provider11, Provider2 provider5, Provider2 provider2, Provider2 provider12, Provider2 provider9, Provider2 provider6, int id, char[][] marker) {
        this.id = id;
        this.provider3 = provider3;
        this.provider1 = provider1;
        this.provider7 = provider7;
        this.provider4 = provider4;
        this.provider8 = provider8;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider5 = provider5;
        this.provider2 = provider2;
        this.provider12 = provider12;
        this.provider9 = provider9;
        this.provider6 = provider6;
    }

    public SwitchingProvider(Provider2 provider7, Provider2 provider2, Provider2 provider11, Provider2 provider6, Provider2 provider9, Provider2 provider10, Provider2 provider5, Provider2 provider1, Provider2 provider3, Provider2 provider8, Provider2 provider4, Provider2 provider12, int id, float[][] marker) {
        this.id = id;
        this.provider7 = provider7;
        this.provider2 = provider2;
        this.provider11 = provider11;
        this.provider6 = provider6;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider5 = provider5;
        this.provider1 = provider1;
        this.provider3 = provider3;
        this.provider8 = provider8;
        this.provider4 = provider4;
        this.provider12 = provider12;
    }

    public SwitchingProvider(Provider2 provider2, Provider2 provider7, Provider2 provider3, Provider2 provider8, Provider2 provider4, Provider2 provider6, Provider2 provider9, Provider2 provider11, Provider2 provider10, Provider2 provider12, Provider2 provider1, Provider2 provider5, int id, int[][] marker) {
        this.id = id;
        this.provider2 = provider2;
        this.provider7 = provider7;
        this.provider3 = provider3;
        this.provider8 = provider8;
        this.provider4 = provider4;
        this.provider6 = provider6;
        this.provider9 = provider9;
        this.provider11 = provider11;
        this.provider10 = provider10;
        this.provider12 = provider12;
        this.provider1 = provider1;
        this.provider5 = provider5;
    }

    public SwitchingProvider(Provider2 provider6, Provider2 provider3, Provider2 provider4, Provider2 provider1, Provider2 provider8, Provider2 provider7, Provider2 provider5, Provider2 provider2, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider11, int id, short[][] marker) {
        this.id = id;
        this.provider6 = provider6;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider1 = provider1;
        this.provider8 = provider8;
        this.provider7 = provider7;
        this.provider5 = provider5;
        this.provider2 = provider2;
        this.provider10 = provider10;
        this.provider9 = provider9;
        this.provider12 = provider12;
        this.provider11 = provider11;
    }

    public SwitchingProvider(Provider2 provider8, Provider2 provider3, Provider2 provider4, Provider2 provider2, Provider2 provider6, Provider2 provider12, Provider2 provider10, Provider2 provider5, Provider2 provider11, Provider2 provider9, Provider2 provider1, Provider2 provider7, int id,
            boolean[][] marker) {
        this.id = id;
        this.provider8 = provider8;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider2 = provider2;
        this.provider6 = provider6;
        this.provider12 = provider12;
        this.provider10 = provider10;
        this.provider5 = provider5;
        this.provider11 = provider11;
        this.provider9 = provider9;
        this.provider1 = provider1;
        this.provider7 = provider7;
    }
}
