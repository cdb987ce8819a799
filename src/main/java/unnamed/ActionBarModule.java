package unnamed;

/**
 * The action bar part of an activity of the older base (ActivityInitializer kind 2): keeps the
 * activity, which it readies (initialize) as it is created.
 */
public final class ActionBarModule implements Attachable {
    public final ActivityBase activity;

    public ActionBarModule(ActivityBase activity, ComponentRegistrar3 registrar) {
        this.activity = activity;
        registrar.register(this);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        activity.initialize();
    }
}
