/*
 * Registers one of six components into a registry, chosen by the kind given at construction.
 * getComponentClass reports the class that registerComponents binds for the same kind, so the two
 * switches must stay in step.
 */
package unnamed;

public final class ComponentRegistrar2 implements ActionHandler2 {

    private final int kind;

    public ComponentRegistrar2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getComponentClass() {
        // Kinds 0 to 4 map to their own classes, and any other value, negatives included, falls to
        // ComponentInterface.
        switch (this.kind) {
            case 0:
                return FragmentViewBinder.class;
            case 1:
                return CustomTabsOptInDialog.class;
            case 2:
                return ProfileTabProvider.class;
            case 3:
                return ProfileTabsProvider.class;
            case 4:
                return ActionBarProvider.class;
            default:
                return ComponentInterface.class;
        }
    }

    @Override
    public final void registerComponents(Fragment fragment, ComponentRegistrar3 registrar, ComponentRegistry registry) {
        switch (this.kind) {
            case 0:
                registry.bind(FragmentViewBinder.class, new FragmentViewBinder(registrar));
                return;
            case 1:
                registry.bind(CustomTabsOptInDialog.class, new CustomTabsOptInDialog());
                return;
            case 2:
                // Kinds 2 and 3 bind only when the fragment's activity is a ComponentHolder,
                // taking the tabs from the TabHostComponent found for that activity. Otherwise
                // nothing is bound.
                if (fragment.getActivity() instanceof ComponentHolder) {
                    registry.bind(ProfileTabProvider.class, ((TabHostComponent) ActivityLookup.find(fragment.getActivity(), TabHostComponent.class)).getProfileTabs());
                    return;
                }
                return;
            case 3:
                if (fragment.getActivity() instanceof ComponentHolder) {
                    registry.bind(ProfileTabsProvider.class, ((TabHostComponent) ActivityLookup.find(fragment.getActivity(), TabHostComponent.class)).getProfileTabsView());
                    return;
                }
                return;
            case 4:
                // Kinds 0 and 4 create a new instance around the registrar passed in on each call.
                registry.bind(ActionBarProvider.class, new ActionBarProvider(registrar));
                return;
            default:
                registry.bind(ComponentInterface.class, new ComponentImpl(registrar));
                return;
        }
    }
}
