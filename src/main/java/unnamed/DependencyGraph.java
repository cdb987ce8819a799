/*
 * Holds four Object slots whose contents depend on the constructor: the byte[] constructor builds
 * an ArrayMap graph with an LruCache, an ArrayList and a HashSet; the tracker constructor stores
 * four trackers; the no-argument constructor stores maps and a set. getDependencies, addNode and
 * visit cast graph to ArrayMap, so they need an instance built by the byte[] constructor.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.LruCache;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph {
    public final Object sortedList;
    public final Object cache;
    public final Object visitedSet;
    public final Object graph;

    public DependencyGraph(byte[] graph) {
        this.cache = new LruCache(10);
        this.graph = new ArrayMap();
        this.sortedList = new ArrayList();
        this.visitedSet = new HashSet<>();
    }

    public DependencyGraph(BaseTracker firstTracker, BroadcastTracker receiverTracker, BaseTracker secondTracker, BaseTracker thirdTracker) {
        this.graph = firstTracker;
        this.cache = receiverTracker;
        this.sortedList = secondTracker;
        this.visitedSet = thirdTracker;
    }

    public final ArrayList getDependencies(Object node) {
        return (ArrayList) ((ArrayMap) this.graph).get(node);
    }

    public final void addNode(Object node) {
        // Putting null rather than an empty list means a node that is already present keeps its
        // dependency list.
        if (!((ArrayMap) this.graph).containsKey(node)) {
            ((ArrayMap) this.graph).put(node, null);
        }
    }

    /**
     * Depth-first topological sort: result collects finished nodes so each node comes after its
     * dependencies, and visited holds only the current path. Example: A depends on B and B on C;
     * visit(A) appends C, then B, then A. A node already in result is skipped, and a node met
     * again on the path means a cycle.
     */
    public final void visit(Object node, ArrayList result, HashSet visited) {
        if (result.contains(node)) {
            return;
        }
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        ArrayList dependency = (ArrayList) ((ArrayMap) this.graph).get(node);
        if (dependency != null) {
            int size = dependency.size();
            for (int index = 0; index < size; index++) {
                visit(dependency.get(index), result, visited);
            }
        }
        visited.remove(node);
        result.add(node);
    }

    public DependencyGraph() {
        this.sortedList = new LruMap();
        this.cache = new SparseArray();
        this.visitedSet = new SmallArraySet();
        this.graph = new LruMap();
    }
}
