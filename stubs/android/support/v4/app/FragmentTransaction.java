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

    /*
     * Some callers use short names, each read from what they do with it: p adds a fragment under
     * a tag without a container (as a dialog is shown), o adds one into a container under a tag,
     * n and u replace what a container holds (the callers swap the screen's content on an
     * account change), l removes one, and a and d commit (a's result is kept as the back stack
     * id, as DialogFragment.show keeps commit's).
     */
    public FragmentTransaction p(Fragment fragment, String tag) {
        return add(fragment, tag);
    }

    public FragmentTransaction o(int containerViewId, Fragment fragment, String tag) {
        return add(containerViewId, fragment, tag);
    }

    public FragmentTransaction n(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment);
    }

    public FragmentTransaction u(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment);
    }

    public FragmentTransaction l(Fragment fragment) {
        return remove(fragment);
    }

    public int a() {
        return commit();
    }

    public int d() {
        return commit();
    }
}
