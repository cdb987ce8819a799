// Stand-in for j$.util.function.e (outside code, desugared library): the predicate that
// Predicate.and (kind 0) and Predicate.or (kind 1) return.
package j$.util.function;

final class e<T> implements Predicate<T> {
    private final Predicate<T> first;
    private final Predicate<? super T> second;
    private final int kind;

    e(Predicate<T> first, Predicate<? super T> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public boolean test(T t) {
        return kind == 0 ? first.test(t) && second.test(t) : first.test(t) || second.test(t);
    }
}
