package unnamed;

final public class TypeKeyTen {
    /**
     * Fixed token key with id 10.
     */
    final public static TokenKey key = new TokenKey(10);
}
