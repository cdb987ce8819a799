package unnamed;

import com.google.android.libraries.user.peoplesheet.ui.view.PeopleSheetActivity;

final class PeopleSheetMembersInjector implements Injector {
    public final PeopleSheetMembersInjector self;
    public final AppComponent component;
    private final Provider2 activityProvider;
    private final Provider2 activityHolder;
    public final Provider2 lifecycleProvider;

    public PeopleSheetMembersInjector(AppComponent appComponent, PeopleSheetActivity activity) {
        self = this;
        component = appComponent;
        // With id 1, get() returns a FragmentMembersInjectorFactory built from this injector's
        // component and self, read at the time get() runs.
        activityProvider = new SwitchingProvider5(this, 1);
        activityHolder = FragmentProvider.of(activity);
        final Provider2 contextSource = appComponent.context;
        // activity.themeConfig here and both args and config in ContactSheetMembersInjector all come from
        // this one provider field.
        lifecycleProvider = Providers2.cached(
            new ServiceFactory4(activityHolder, contextSource, 12, null));
    }

    @Override
    public final void inject(Object o) {
        PeopleSheetActivity activity = (PeopleSheetActivity) o;
        // The sheet's fragment is keyed by its class name here (the minified name once was "lhy").
        activity.injector = ValueFactory2.create(
                                    EmptyMap.INSTANCE,
                                    MapBuilders.of(
                                        "com.google.android.libraries.user.peoplesheet.ui.view.PeopleSheetActivity", component.peopleSheetInjectorProvider, PeopleSheetFragment.class.getName(), activityProvider));
        activity.themeConfig = (PeopleSheetArgs) lifecycleProvider.get();
    }
}
