// Stand-in for androidx.fragment's FragmentStateManager (AndroidX fragment internals, not
// fetched), as the minified callers in this package name it: a fragment (a) and e, which brings it
// to the state of its manager.
package unnamed;

public final class db {
    public final Fragment a;

    public db(Fragment fragment) {
        this.a = fragment;
    }

    /** Brings the fragment to its manager's state: runs the manager's pending transactions. */
    public void e() {
        if (a.fragmentManager != null) {
            a.fragmentManager.executePendingTransactions();
        }
    }
}
