// Stand-in for android.support.v4.app.FragmentTransaction (Android support library, not
// fetched). Wraps a framework android.app.FragmentTransaction; each support fragment goes in
// as its framework shell (see Fragment.Shell).
package android.support.v4.app;

public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_FADE =
            android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE;

    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        transaction.add(fragment.shell(), tag);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment.shell());
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment.shell(), tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment.shell());
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment.shell(), tag);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment.shell());
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        transaction.show(fragment.shell());
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        transaction.hide(fragment.shell());
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        transaction.attach(fragment.shell());
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        transaction.detach(fragment.shell());
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        transaction.setTransition(transit);
        return this;
    }

    /**
     * The support library plays view animations (res/anim) here; the framework manager plays
     * only property animators, so these are not handed on and the change shows without them.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public int commit() {
        return transaction.commit();
    }

    public void commitNow() {
        transaction.commitNow();
    }

    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    public boolean isEmpty() {
        return transaction.isEmpty();
    }
}
