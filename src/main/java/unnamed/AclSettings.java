/*
 * Holds an audience filter and two flags that both ACL fragments read.
 */
package unnamed;

import j$.util.function.Predicate;

public final class AclSettings {
    public Predicate audience;
    public boolean enabled;
    public boolean restricted;
}
