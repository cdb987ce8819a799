/*
 * Holds one shared NumberedToken constant built with the number 13.
 */
package unnamed;

final public class TypeKeyThirteen {
    final public static NumberedToken key = new NumberedToken(13);
}
