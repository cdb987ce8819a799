/*
 * Makes one ContactSheetMembersInjector per PeopleSheetFragment, reusing the component and
 * activity-level injector it was built with. SwitchingProvider5 id 1 creates it from a
 * PeopleSheetMembersInjector, and a non-fragment argument fails with ClassCastException.
 */
package unnamed;

final class FragmentMembersInjectorFactory implements Factory {
    private final AppComponent component;
    private final PeopleSheetMembersInjector parentInjector;

    @Override
    public final Injector create(Object o) {
        PeopleSheetFragment peopleSheetFragment = (PeopleSheetFragment) o;
        return new ContactSheetMembersInjector(component, parentInjector, peopleSheetFragment);
    }

    public FragmentMembersInjectorFactory(AppComponent appComponent, PeopleSheetMembersInjector outerInjector) {
        component = appComponent;
        parentInjector = outerInjector;
    }
}
