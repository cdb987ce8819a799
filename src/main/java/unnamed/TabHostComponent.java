package unnamed;

/**
 * The component of an activity that shows profile tabs: ComponentRegistrar2 (kinds 2 and 3) binds
 * what it gives in the fragments of that activity.
 */
public interface TabHostComponent {
    ProfileTabProvider getProfileTabs();

    ProfileTabsProvider getProfileTabsView();
}
