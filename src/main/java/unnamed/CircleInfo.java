package unnamed;

import android.text.TextUtils;

/**
 * One of the account's circles, or a built-in audience such as the domain (type 8) or the
 * account's visible circles (type 9): its id, type, name and member count.
 */
public final class CircleInfo {
    public final String id;
    public final int type;
    public final String name;
    public final int memberCount;

    public CircleInfo(String id, int type, String name, int memberCount) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.memberCount = memberCount;
    }

    /** Whether a circle of the same id is among the given ones. */
    public boolean containedIn(CircleInfo[] circles) {
        if (circles != null) {
            for (CircleInfo circle : circles) {
                if (circle != null && TextUtils.equals(circle.id, id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
