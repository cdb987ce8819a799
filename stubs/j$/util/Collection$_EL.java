// Stand-in for j$.util.Collection$_EL, desugared default methods of java.util.Collection
// (outside code): the stream of a collection, from java.util.stream.
package j$.util;

import j$.util.stream.Stream;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Collection;

public final class Collection$_EL {
    private Collection$_EL() {}

    /** The collection's java.util.stream.Stream, seen through the desugared Stream type. */
    @SuppressWarnings("unchecked")
    public static <E> Stream<E> stream(Collection<E> collection) {
        java.util.stream.Stream<E> stream = collection.stream();
        return (Stream<E>) Proxy.newProxyInstance(Stream.class.getClassLoader(),
                new Class<?>[] {Stream.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(stream, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
