/*
 * Fills in a people-sheet fragment's dependencies. It reads the viewer account name and
 * application id from the fragment's arguments and builds a logger chain from them. It then sets
 * the logger, view-model factory, dispatcher, sheet arguments and people-intelligence factory on
 * the target. The sheet arguments and element context come from the parent injector's
 * lifecycleProvider, and the other factories come from the AppComponent.
 * FragmentMembersInjectorFactory makes one instance per fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class ContactSheetMembersInjector implements Injector {
    private final AppComponent component;
    private final PeopleSheetMembersInjector parentInjector;
    private final PeopleSheetFragment fragment;

    @Override
    public final void inject(Object o) {
        PeopleSheetFragment target = (PeopleSheetFragment) o;

        // Arguments and context are read from the fragment given at construction, but the results
        // are written to the injected object; if the two differ, the target gets values derived
        // from the other fragment.
        PeopleSheetFragment frag = fragment;

        PeopleSheetArgs config = (PeopleSheetArgs) parentInjector.lifecycleProvider.get();

        // requireArguments and requireContext throw IllegalStateException when the fragment has no
        // arguments or no context, so inject must run after the fragment is attached.
        Bundle b = frag.requireArguments();
        Context c = frag.requireContext();

        // Missing keys fall back to an empty account name and an application id of 0.
        String accountName = b.getString("com.google.android.libraries.user.peoplesheet.VIEWER_ACCOUNT_NAME", "");
        int applicationId = b.getInt("com.google.android.libraries.user.peoplesheet.APPLICATION_ID", 0);

        LoggingContext fac = new LoggingContext(c, new Logger(c, "CONTACTSHEET", accountName));

        VisualElementLogger3 logger = new VisualElementLogger3(applicationId, fac, config.elementContext);
        PeopleSheetLogger veLogger = new PeopleSheetLogger(applicationId == 561, c, b, logger);

        target.veLogger = veLogger;
        target.viewModelFactory = (ViewModelFactory) component.viewModelFactorySource.get();
        target.dispatcher = (PeopleSheetPackageServices) component.dispatcherSource.get();
        target.args = (PeopleSheetArgs) parentInjector.lifecycleProvider.get();
        target.peopleIntelligenceFactory = (PeopleIntelligenceFactory) component.peopleIntelligenceFactorySource.get();
    }

    public ContactSheetMembersInjector(AppComponent appComponent, PeopleSheetMembersInjector parent, PeopleSheetFragment peopleSheetFragment) {
        component = appComponent;
        parentInjector = parent;
        fragment = peopleSheetFragment;
    }
}
