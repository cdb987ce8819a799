package unnamed;

public final class SupplierHolder {
   /**
    * Shared factory fixed at index 0.
    */
   public static final ProviderSupplier DEFAULT_FACTORY = new ProviderSupplier(0);
}
