/*
 * Holds three optional values, a Context and a state byte. The byte-array constructor sets all
 * three optionals to EmptyOptional.INSTANCE without reading its argument, and activate sets state
 * to 1.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {

    public ContextConfig() {}

    public ContextConfig(byte[] bytes) {
        EmptyOptional absent = EmptyOptional.INSTANCE;
        primary = absent;
        secondary = absent;
        tertiary = absent;
    }

    public final void activate() {
        state = 1;
    }

    public Optional2 primary;
    public Optional2 secondary;
    public Optional2 tertiary;
    public Context context;

    public byte state;

}
