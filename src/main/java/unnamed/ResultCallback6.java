/*
 * Receives a result of type T through accept, and a lambda can implement it.
 */
package unnamed;

public interface ResultCallback6<T> {
    void accept(T result);
}
