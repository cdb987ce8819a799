package unnamed;

/**
 * The codes of the reasons that a request's error details give. Only "NOT_FOUND" (6: the item is
 * gone, so its local copy is dropped) is told apart; every other reason is 0.
 */
public final class TypeCodes {
    private TypeCodes() {
    }

    public static int fromName(String name) {
        return "NOT_FOUND".equals(name) ? 6 : 0;
    }
}
