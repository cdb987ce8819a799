package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds lists from other collections.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new, empty list that the caller may fill. */
    /** The value that map holds under key; null when it holds none. */
    public static Object lookup(Map map, Object key) {
        return map.get(key);
    }

    public static ArrayList emptyList() {
        return new ArrayList();
    }

    /** A new list holding the items in their order. */
    public static ArrayList toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** A new, empty set that the caller may fill. */
    public static HashSet newSet() {
        return new HashSet();
    }

    /** An unmodifiable copy of the items. */
    public static List copyOf(Iterable items) {
        return ImmutableList.copyOf(items);
    }

    /** The items as a set, in their order, each once. */
    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The items of the set that the other collection holds too, in the set's order. */
    public static Set intersect(Set set, Collection other) {
        Set common = new LinkedHashSet(set);
        common.retainAll(other);
        return common;
    }

    /** The items of both collections, each once: the first's in its order, then the second's new ones. */
    public static Union union(Collection first, Collection second) {
        Set all = new LinkedHashSet(first);
        all.addAll(second);
        return new Union(all);
    }

    /** The result of {@link #union}. */
    public static final class Union {
        private final Set items;

        Union(Set items) {
            this.items = items;
        }

        public ImmutableSet toImmutableSet() {
            return ImmutableSet.copyOf(items);
        }
    }

    /** The items of the set that are not in the other, in the set's order. */
    public static Set difference(Set set, Set other) {
        Set remaining = new LinkedHashSet(set);
        remaining.removeAll(other);
        return remaining;
    }

    /** A new list of the items in their natural order. */
    public static List sorted(Collection items) {
        List list = new ArrayList(items);
        Collections.sort(list);
        return list;
    }

    /** A new list of what the function gives for each of the items, in their order. */
    public static List transform(List items, Function2 function) {
        List list = new ArrayList(items.size());
        for (Object item : items) {
            list.add(function.apply(item));
        }
        return list;
    }

    /** A new list of the items that the matcher accepts, in their order. */
    public static List filter(Iterable items, Matcher matcher) {
        List list = new ArrayList();
        for (Object item : items) {
            if (matcher.matches(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** A new list of the elements, in their order. */
    public static ArrayList newArrayList(Iterable elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

  /**
   * Closes the resource at the end of a block that ended with cause (null: normally); a failure to
   * close is added to cause instead of hiding it.
   */
  public static void closeWithCause(AutoCloseable resource, Throwable cause) {
    if (resource == null) {
      return;
    }
    if (cause == null) {
      try {
        resource.close();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      return;
    }
    try {
      resource.close();
    } catch (Throwable closeError) {
      cause.addSuppressed(closeError);
    }
  }

  /** The index of the list's last element; -1 for an empty list. */
  public static int lastIndex(java.util.List list) {
    return list.size() - 1;
  }
}
