/*
 * Supplies a Key through one method; each implementer decides where it comes from.
 */
package unnamed;

public interface KeyProvider {
    Key getKey();
}
