package unnamed;

/**
 * A part of a preference fragment's lifecycle: told, besides the events of Attachable, when the
 * fragment is to create its preference screen.
 */
public interface FragmentLifecycleObserver extends Attachable {
    void onCreatePreferences();
}
