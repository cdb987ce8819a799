package unnamed;

import java.util.function.Supplier;

/** Suppliers for collectors; IMMUTABLE_MAP_BUILDER gives a new ImmutableMapBuilder. */
public final class CollectorSuppliers {
    public static final Supplier IMMUTABLE_MAP_BUILDER = ImmutableMap::builder;

    private CollectorSuppliers() {
    }
}
