package unnamed;

/** Which acls an audience picker can take (AclPickerFragment's initial selection). */
public final class AclHelper {
    /**
     * The acls that a picker can select: those with an id, which the picker's selection keys them
     * by (AclItem.getKey).
     */
    public static final AclMatcher SUPPORTED = acl -> acl != null && !android.text.TextUtils.isEmpty(acl.getId());

    private AclHelper() {
    }

    /** Tells whether an acl is one of a kind. */
    public interface AclMatcher {
        boolean matches(MediaItem2 acl);
    }
}
