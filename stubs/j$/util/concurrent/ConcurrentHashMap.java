// Stand-in for j$.util.concurrent.ConcurrentHashMap, the desugared java.util.concurrent one
// (outside code): the same map.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
