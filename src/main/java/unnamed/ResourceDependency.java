package unnamed;

/** A dependency on a resource that a StringResolver holds for its owner; it asks nothing of it. */
public interface ResourceDependency {
}
