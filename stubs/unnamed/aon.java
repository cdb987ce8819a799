// Stand-in for the minified preference-change callback of the AndroidX preference library (not
// fetched), under the name its callers use: told of each new value that a preference accepts
// (see androidx.preference.Preference.n).
package unnamed;

public interface aon {
    void a(Object newValue);
}
