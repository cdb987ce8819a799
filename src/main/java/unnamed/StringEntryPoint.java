package unnamed;

/** An account component's entry to its profile string resolver. */
public interface StringEntryPoint {
  StringResolver getProfileResolver();
}
