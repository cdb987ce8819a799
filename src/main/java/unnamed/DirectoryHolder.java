package unnamed;

import java.io.File;

/**
 * Where the camera card writes what it captures: the folder (directory) and the authority of
 * the provider that shares the folder's files with the camera app.
 */
public final class DirectoryHolder {
    public final Object directory;
    public final Object authority;

    public DirectoryHolder(File directory, String authority) {
        this.directory = directory;
        this.authority = authority;
    }
}
