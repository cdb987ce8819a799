package unnamed;

/** Takes the provider of a value that it is to hand on (DispatchTask kind 11 passes it in). */
public interface ProvisionTarget {
    void provide(ValueProvider provider);
}
