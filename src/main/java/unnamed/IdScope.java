package unnamed;

import java.util.EnumSet;

/** The identifiers that a logger may attach to its events. */
public enum IdScope {
    ACCOUNT_NAME;

    /** A logger made without a choice may attach every identifier. */
    public static final EnumSet DEFAULT_SCOPES = EnumSet.allOf(IdScope.class);
}
