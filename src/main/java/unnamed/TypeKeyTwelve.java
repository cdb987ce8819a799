/*
 * Holds one shared NumberedToken constant built with the number 12.
 */
package unnamed;

final public class TypeKeyTwelve {
    final public static NumberedToken key = new NumberedToken(12);
}
