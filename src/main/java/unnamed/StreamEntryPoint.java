package unnamed;

/** An account component's entry to its stream service stub. */
public interface StreamEntryPoint {
  ChildFactory getStreamConfig();
}
