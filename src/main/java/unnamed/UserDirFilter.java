/*
 * Accepts entries that are writable subdirectories named by a non-negative integer id. The id must
 * not be in excludedIds and, when includedIds is given, must be in it. A null set turns off its
 * check.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;

public final class UserDirFilter implements FilenameFilter {

    public final Set excludedIds;

    public final Set includedIds;

    @Override
    public final boolean accept(final File parentDir, final String name) {
        final Set excludedIds = this.excludedIds;

        final Set includedIds = this.includedIds;

        final File dir = new File(parentDir, name);
        Integer integer = null;
        // Names that are not integers, such as "tmp", are rejected here; "-1" parses but then
        // fails the non-negative check.
        try {
            integer = Integer.valueOf(name);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return (integer.intValue() >= 0) && (excludedIds == null || !excludedIds.contains(integer)) &&
                (includedIds == null || includedIds.contains(integer)) && dir.isDirectory() &&
                dir.canWrite();
    }

    public UserDirFilter(final Set excludedIds, final Set includedIds) {
        this.excludedIds = excludedIds;
        this.includedIds = includedIds;
    }
}
