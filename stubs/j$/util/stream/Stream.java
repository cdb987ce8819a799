// Stand-in for j$.util.stream.Stream, the desugared java.util.stream.Stream (outside code): the
// same interface.
package j$.util.stream;

public interface Stream<T> extends java.util.stream.Stream<T> {
}
