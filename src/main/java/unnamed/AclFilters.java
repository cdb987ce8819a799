package unnamed;

import j$.util.function.Predicate;

/** Which audience types (acls of a circle list) a picker's type section shows. */
public final class AclFilters {
  /** Every acl that the picker can take (AclHelper.SUPPORTED). */
  public static final Predicate DEFAULT = item -> item instanceof MediaItem2 && AclHelper.SUPPORTED.matches((MediaItem2) item);

  private AclFilters() {
  }
}
