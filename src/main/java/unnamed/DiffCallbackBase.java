package unnamed;

/**
 * Decides whether two items of a list stand for the same thing, for the diff of a list's old and
 * new contents. The same object, or two nulls, are always equivalent, and null is equivalent to
 * nothing else; other pairs are decided by the subclass.
 */
public abstract class DiffCallbackBase {
    protected abstract boolean areEquivalent(Object left, Object right);

    public final boolean equivalent(Object left, Object right) {
        if (left == right) {
            return true;
        }
        if (left == null || right == null) {
            return false;
        }
        return areEquivalent(left, right);
    }
}
