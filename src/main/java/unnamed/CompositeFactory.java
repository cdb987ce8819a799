/*
 * Creates a new ModuleProtoBuilder on every get() call from an RpcStatus and a ResourceResolver,
 * each pulled from its injected provider at that moment.
 */
package unnamed;

public final class CompositeFactory implements Factory2 {
  private final DependencyProvider statusProvider;
  private final DependencyProvider resolverProvider;

  public CompositeFactory(DependencyProvider statusProvider, DependencyProvider resolverProvider) {
    this.statusProvider = statusProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ModuleProtoBuilder get() {
    // Both casts throw ClassCastException if a provider yields a different type.
    RpcStatus instance = (RpcStatus) statusProvider.get();
      ResourceResolver instance2 = (ResourceResolver) resolverProvider.get();
      return new ModuleProtoBuilder(instance, instance2);
  }
}
