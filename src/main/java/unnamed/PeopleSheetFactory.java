/*
 * Turns a PeopleSheetActivity into a new PeopleSheetMembersInjector bound to the shared
 * AppComponent. SwitchingProvider5 id 0 creates this factory, and an argument of another type
 * fails with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.user.peoplesheet.ui.view.PeopleSheetActivity;

final class PeopleSheetFactory implements Factory {
    private final AppComponent component;

    @Override
    public final Injector create(Object o) {
        PeopleSheetActivity activity = (PeopleSheetActivity) o;
        return new PeopleSheetMembersInjector(component, activity);
    }

    public PeopleSheetFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
