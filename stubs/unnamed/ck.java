// Stand-in for androidx.fragment's FragmentLayoutInflaterFactory (AndroidX fragment internals, not
// fetched), as the minified callers in this package name it: the fragment manager (a) that the
// fragments of inflated <fragment> tags are added to.
package unnamed;

public final class ck {
    public final android.support.v4.app.FragmentManager a;

    public ck(android.support.v4.app.FragmentManager manager) {
        this.a = manager;
    }
}
