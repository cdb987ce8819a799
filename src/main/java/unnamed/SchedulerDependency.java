package unnamed;

/** A dependency of a scheduler that a StringResolver holds for its owner; it asks nothing of it. */
public interface SchedulerDependency {
}
