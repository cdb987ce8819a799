/*
 * Holds one package name and matches a given name against it by exact, case-sensitive equality.
 */
package unnamed;

/** Matches one package by name. */
public final class PackageMatcher {
    private final String packageName;

    public PackageMatcher(String packageName) {
        this.packageName = packageName;
    }

    public final boolean matches(String name) {
        return packageName.equals(name);
    }
}
