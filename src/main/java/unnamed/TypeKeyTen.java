/*
 * Holds one shared NumberedToken constant built with the number 10.
 */
package unnamed;

final public class TypeKeyTen {
    final public static NumberedToken key = new NumberedToken(10);
}
