package unnamed;

/** A value of an account that the fetch store keeps and its watchers are told of when it changes. */
public interface WatchedValue {
}
