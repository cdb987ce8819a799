package unnamed;

/** An account component's entry to the builder of its subcomponents. */
public interface AccountEntryPoint {
  SubcomponentBuilder createSubcomponentBuilder();
}
