package unnamed;

/** What the people sheet's view models are made from: the component that provides their parts. */
public final class PeopleSheetDependencies {
    public final Object component;

    public PeopleSheetDependencies(Object component) {
        this.component = component;
    }
}
