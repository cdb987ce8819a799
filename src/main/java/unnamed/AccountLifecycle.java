/*
 * One callback that FragmentAccountChangeListener calls after it handles an account change.
 */
package unnamed;

@Deprecated
public interface AccountLifecycle {
    void onComplete();
}
