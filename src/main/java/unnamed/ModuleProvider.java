/*
 * Registers one activity-scoped module, chosen by the index given at construction, and reports the
 * key class it is bound under. registerModules builds the object for the index, passing it the
 * activity, the registrar or both as that class needs, and binds it in the registry under its key
 * class; getModuleClass returns the same key for the same index. Indexes 0 to 17 each have their
 * own module, and any other value falls to the ActionableToast binding, so the two switches must
 * be kept in step.
 */
package unnamed;

import android.app.Activity;

public final class ModuleProvider implements ExtensionPoint {
    /**
     * Fixed for the object's life; it selects the branch in both switch statements.
     */
    private final int index;

    public ModuleProvider(int i) {
        this.index = i;
    }

    @Override
    public final void registerModules(Activity activity, ComponentRegistrar3 registrar, ComponentRegistry registry) {
        // Cases run from 17 down to 0 here but up from 0 in getModuleClass; only the pairing of
        // index to key matters. For example, index 8 builds a UriActionHandler and binds it under
        // UriActionDispatcher, and getModuleClass returns UriActionDispatcher.class for that same
        // index.
        switch (index) {
            case 17:
                ListenerHandler listenerHandler = new ListenerHandler(registrar);
                registry.bind(ListenerCallback.class, listenerHandler);
                return;
            case 16:
                // The key is the DialogCallback interface, not the ActivityDialogCallback
                // implementation, so lookups must ask for the interface.
                DialogCallback dialogCallback = new ActivityDialogCallback(activity, registrar);
                registry.bind(DialogCallback.class, dialogCallback);
                return;
            case 15:
                ModuleHandler moduleHandler = new ModuleHandler(registrar);
                registry.bind(ModuleCallback.class, moduleHandler);
                return;
            case 14:
                AccountListener3 accountListener3 = new AccountListener3(registrar);
                registry.bind(AccountListener3.class, accountListener3);
                return;
            case 13:
                MenuCallback menuCallback = new MenuCallback(activity, registrar);
                registry.bind(MenuCallback.class, menuCallback);
                return;
            case 12:
                SelectionCallback selectionCallback = new ActivitySelectionCallback(registrar);
                registry.bind(SelectionCallback.class, selectionCallback);
                return;
            case 11:
                OptionsCallback optionsCallback = new OptionsCallback(registrar);
                registry.bind(OptionsCallback.class, optionsCallback);
                return;
            case 10:
                PagerCallback pagerCallback = new PagerCallback(activity, registrar);
                registry.bind(PagerCallback.class, pagerCallback);
                return;
            case 9:
                FragmentViewBinder fragmentViewBinder = new FragmentViewBinder(registrar);
                registry.bind(FragmentViewBinder.class, fragmentViewBinder);
                return;
            case 8:
                UriActionHandler uriActionHandler = new UriActionHandler(registrar);
                registry.bind(UriActionDispatcher.class, uriActionHandler);
                return;
            case 7:
                LoaderCallback loaderCallback = new LoaderCallback(registrar);
                registry.bind(LoaderCallback.class, loaderCallback);
                return;
            case 6:
                StateCallback stateCallback = new StateCallback(activity, registrar);
                registry.bind(StateCallback.class, stateCallback);
                return;
            case 5:
                ImageStringClickHandler imageStringClickHandler = new ImageStringClickHandler(activity);
                registry.bind(ImageStringClickCallback.class, imageStringClickHandler);
                return;
            case 4:
                ProfileReportLauncher profileReportLauncher = new ProfileReportLauncher(activity);
                // ProfileReportLauncher is bound under ImageStringCallback, the interface it
                // implements, so lookups by that key reach the report flow.
                registry.bind(ImageStringCallback.class, profileReportLauncher);
                return;
            case 3:
                PhotoShareHandler photoShareHandler = new PhotoShareHandler(activity, registrar);
                // Bound under IntentBridge rather than under its own class.
                registry.bind(IntentBridge.class, photoShareHandler);
                return;
            case 2:
                NoopListener noopListener = new NoopListener(registrar);
                registry.bind(NoopListenerKey.class, noopListener);
                return;
            case 1:
                // Throws NullPointerException here if the activity is null, before anything is
                // built.
                activity.getClass();
                // Reads ResourceProvider from the same registry, so that binding has to be present
                // before this index registers; the activity fills two constructor parameters.
                CustomTabsController contentSinkImpl = new CustomTabsController(activity, activity, registrar, registry.get(ResourceProvider.class));
                registry.bind(ContentSink.class, contentSinkImpl);
                return;
            case 0:
                ShareLauncher shareLauncher = new ShareLauncher(activity);
                // ShareLauncher is bound under StringTripleCallback, so share requests made
                // through that key launch the share intent.
                registry.bind(StringTripleCallback.class, shareLauncher);
                return;
            default:
                // Reached for any index outside 0 to 17, such as -1 or 18.
                ActionableToast actionableToast = new ActionableToast(activity);
                registry.bind(ActionableToast.class, actionableToast);
                return;
        }
    }

    /**
     * Must return the class that registerModules binds for the same index, including
     * ActionableToast for every out-of-range value.
     */
    @Override
    public final Class getModuleClass() {
        switch (index) {
            case 0:
                return StringTripleCallback.class;
            case 1:
                return ContentSink.class;
            case 2:
                return NoopListenerKey.class;
            case 3:
                return IntentBridge.class;
            case 4:
                return ImageStringCallback.class;
            case 5:
                return ImageStringClickCallback.class;
            case 6:
                return StateCallback.class;
            case 7:
                return LoaderCallback.class;
            case 8:
                return UriActionDispatcher.class;
            case 9:
                return FragmentViewBinder.class;
            case 10:
                return PagerCallback.class;
            case 11:
                return OptionsCallback.class;
            case 12:
                return SelectionCallback.class;
            case 13:
                return MenuCallback.class;
            case 14:
                return AccountListener3.class;
            case 15:
                return ModuleCallback.class;
            case 16:
                return DialogCallback.class;
            case 17:
                return ListenerCallback.class;
            default:
                return ActionableToast.class;
        }
    }
}
