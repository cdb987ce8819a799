package unnamed;

/** One part that takes part in a lifecycle, gathered in a list (ActivityUtil.bindLifecycle). */
public interface LifecycleEntry {
}
