package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The folders that the app keeps its accounts' files under (each with an "accounts" folder of one
 * folder per account): its files folder and, where the device has one, its no-backup folder.
 */
public class DirectoryConfig {
    private final Context context;

    public DirectoryConfig(Context context) {
        this.context = context;
    }

    public List<File> directories() {
        List<File> directories = new ArrayList<>();
        directories.add(context.getFilesDir());
        File noBackup = context.getNoBackupFilesDir();
        if (noBackup != null && !noBackup.equals(context.getFilesDir())) {
            directories.add(noBackup);
        }
        return directories;
    }
}
