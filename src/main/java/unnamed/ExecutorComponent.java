/*
 * Supplies a ListeningExecutor and a Transport; ServiceExecutorProvider fetches an instance
 * through ActivityLookup.
 */
package unnamed;

public interface ExecutorComponent {
    ListeningExecutor getExecutor();

    Transport getSchedulerProvider();
}
