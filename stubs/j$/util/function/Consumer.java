// Stand-in for j$.util.function.Consumer, the desugared java.util.function.Consumer (outside
// code).
package j$.util.function;

public interface Consumer<T> {
    void accept(T t);
}
