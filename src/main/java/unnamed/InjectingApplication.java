/*
 * On the first onCreate, casts this application to Gplus_Application and fills its tracing
 * context, activity injectors and injector map from the app component. It then runs the superclass
 * onCreate.
 */
package unnamed;

import com.google.android.apps.plus.Gplus_Application;

public class InjectingApplication extends InjectingApplicationBase {
    private boolean initialized = false;
    private final ComponentManagerHolder componentHolder = new ComponentManagerHolder(new ObjectDelegate(this));

    @Override
    public void onCreate() {
        // The flag limits injection to the first call. super.onCreate still runs on every call,
        // and always after the fields are set.
        if (!this.initialized) {
            this.initialized = true;
            Object graph = generatedComponent();
            // The cast requires this object to actually be a Gplus_Application.
            Gplus_Application instance = (Gplus_Application) this;
            AppComponent component = (AppComponent) graph;
            instance.tracingContext = (TracingContext) component.tracingContextProvider.get();
            instance.activityInjectors = component.activityInjectorsProvider;
            // Merges an empty map with a single entry keyed by the people-sheet activity's class
            // name.
            instance.injectorMap = InjectorMaps.merge(EmptyMap.INSTANCE,
                    FixedMap.single("com.google.android.libraries.user.peoplesheet.ui.view.PeopleSheetActivity", component.peopleSheetInjectorProvider));
        }
        super.onCreate();
    }

    @Override
    public final ComponentManagerHolder getInjector() {
        return this.componentHolder;
    }
}
