/*
 * One-method interface: finish() takes nothing and returns nothing, and each implementer decides
 * what it does.
 */
package unnamed;

public interface Finishable {
    void finish();
}
