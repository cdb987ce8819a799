package unnamed;

/**
 * Entry point giving per-profile config and search stub.
 */
public interface ComponentProvider {
   ComponentConfig getConfig();

   GenericCallableStub getSearchComponent();
}
