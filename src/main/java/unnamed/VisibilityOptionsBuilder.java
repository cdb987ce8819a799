package unnamed;

import android.os.Bundle;

/**
 * The visibilities that a CollexionVisibilityFragment offers, as its "collexion_visibility_type"
 * bundle: the flags allowPublic, allowDomain, allowPrivate and allowCustom, each off unless set.
 */
public final class VisibilityOptionsBuilder {
    public final Bundle args = new Bundle();

    /** Offers every visibility (the domain one only to domain-restricted accounts, as the fragment shows it). */
    public VisibilityOptionsBuilder useDefaults() {
        args.putBoolean("allowPublic", true);
        args.putBoolean("allowDomain", true);
        args.putBoolean("allowPrivate", true);
        args.putBoolean("allowCustom", true);
        return this;
    }
}
