/*
 * A single-method test interface whose default methods build combined or negated predicates.
 */
package j$.util.function;

public interface Predicate<T> {
    default Predicate<T> and(Predicate<? super T> other) {
        // Calling getClass() throws NullPointerException immediately when other is null, instead
        // of later during test.
        other.getClass();
        return new e(this, other, 0);
    }

    default Predicate<T> or(Predicate<? super T> other) {
        other.getClass();
        return new e(this, other, 1);
    }

    default Predicate<T> negate() {
        return new f(this);
    }

    boolean test(T t);
}
