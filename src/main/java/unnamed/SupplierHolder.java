package unnamed;

/** Supplies one value on each get(). */
public interface SupplierHolder {
   /**
    * Shared factory fixed at index 0.
    */
   ProviderSupplier DEFAULT_FACTORY = new ProviderSupplier(0);

   Object get();
}
