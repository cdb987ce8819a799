package unnamed;

import java.util.function.Supplier;

/** Suppliers for collectors; e gives a new ImmutableMapBuilder. (Its callers name it nez.) */
public final class nez {
    public static final Supplier e = ImmutableMap::builder;

    private nez() {
    }
}
