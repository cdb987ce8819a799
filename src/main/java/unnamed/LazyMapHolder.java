/*
 * Holds a map loaded once from its loader; lock guards the load, after which the loader is
 * cleared.
 */
package unnamed;

import java.util.Map;

final class LazyMapHolder {
    
    public volatile Map map;
    public final Object lock = new Object();
    public SupplierHolder loader;

    public LazyMapHolder(SupplierHolder supplierHolder) {
        this.loader = supplierHolder;
    }
}
