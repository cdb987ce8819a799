package unnamed;

final public class TypeKeyTwelve {
    /**
     * Fixed token key with id 12.
     */
    final public static TokenKey key = new TokenKey(12);
}
