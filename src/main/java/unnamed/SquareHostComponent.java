package unnamed;

import android.content.Context;

/**
 * Holds the references a square host needs; fields are public and are filled by the constructor or
 * assigned directly.
 */
public final class SquareHostComponent {
    public Context context;
    public Fragment fragmentManager;
    public ComponentRegistrar3 bindingContext;
    public HostController controller;
    public MenuNavigator hostState;
    public boolean isReady;
    public SquareHostState presenter;

    /**
     * Hands this component to a new SquareHostMenu (its refresh item, running presenter); the menu
     * part is not kept here.
     */
    public final void bind() {
        new SquareHostMenu(this);
    }

    /**
     * Leaves every field null or false until it is assigned.
     */
    public SquareHostComponent() { }

    /**
     * Constructs SquareHostComponent with optional initialization parameters.
     *
     * @param context the Android context.
     * @param fragmentManager host fragment.
     * @param registrars instances with which this class interacts.
     * @param controller instance with which this class interacts.
     */
    public SquareHostComponent(
            Context context,
            Fragment fragmentManager,
            ComponentRegistrar3 registrars,
            HostController controller,
            MenuNavigator hostState) {
        // presenter and isReady are not set here and keep their default values.
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.bindingContext = registrars;
        this.controller = controller;
        this.hostState = hostState;
    }

}
