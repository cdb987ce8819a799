package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class UserDirFilter implements FilenameFilter {

    public final IdSet excludedIds;

    public final IdSet includedIds;

    @Override
    public final boolean accept(final File parentDir, final String name) {
        final IdSet excludedIds = this.excludedIds;

        final IdSet includedIds = this.includedIds;

        final File dir = new File(parentDir, name);
        Integer integer = null;
        try {
            integer = Integer.valueOf(name);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return (integer.intValue() >= 0) && (excludedIds == null || !excludedIds.contains(integer)) &&
                (includedIds == null || includedIds.contains(integer)) && dir.isDirectory() &&
                dir.canWrite();
    }

    public UserDirFilter(final IdSet excludedIds, final IdSet includedIds) {
        this.excludedIds = excludedIds;
        this.includedIds = includedIds;
    }
}
