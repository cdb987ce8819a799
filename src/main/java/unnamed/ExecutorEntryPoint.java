package unnamed;

/** An account component's entry to its executor and its application context bundle. */
public interface ExecutorEntryPoint {
  ListeningExecutor getExecutor();

  AppContextBundle getContextBundle();
}
