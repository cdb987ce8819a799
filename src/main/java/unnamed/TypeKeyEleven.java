/*
 * Holds one shared NumberedToken constant built with the number 11.
 */
package unnamed;

final public class TypeKeyEleven {
    final public static NumberedToken key = new NumberedToken(11);
}
