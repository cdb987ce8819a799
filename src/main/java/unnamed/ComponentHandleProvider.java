/*
 * Supplies a ComponentHandle through one method, so a lambda can implement it.
 */
package unnamed;

public interface ComponentHandleProvider {
    ComponentHandle provideComponentHandle();
}
