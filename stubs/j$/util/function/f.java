// Stand-in for j$.util.function.f (outside code, desugared library): the predicate that
// Predicate.negate returns.
package j$.util.function;

final class f<T> implements Predicate<T> {
    private final Predicate<T> predicate;

    f(Predicate<T> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(T t) {
        return !predicate.test(t);
    }
}
