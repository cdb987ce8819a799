/*
 * Holds one shared NumberedSpec, built with argument 8 when the class loads.
 */
package unnamed;

public final class CacheHolder {
    public static final NumberedSpec cache;
    
    public CacheHolder() {
        super();
    }
    
    static {
        cache = new NumberedSpec(8);
    }
}
