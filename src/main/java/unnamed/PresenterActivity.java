package unnamed;

/**
 * An activity made of parts (BaseActivity3) under the names that the older screens read: the
 * lifecycle that their presenters attach to (presenterId) and the activity's registry
 * (components). The second role of the name BaseActivity, for screens that bind parts in
 * onAttachBinder (AcceptMobileTosActivity).
 */
public class PresenterActivity extends BaseActivity3 {
    /** The lifecycle that the screen's presenters attach to. */
    protected final ComponentRegistrar3 presenterId = lifecycle;
    /** The registry of the screen's parts, under the name that the older screens read. */
    protected final ComponentRegistry components = binder;
}
