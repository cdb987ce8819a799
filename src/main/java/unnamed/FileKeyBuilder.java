package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Builds the "file:" uri of a file in a directory of the app's files directory (see FileKey). */
public final class FileKeyBuilder {
    private final Context context;
    private String directory = "";
    private String fileName;

    FileKeyBuilder(Context context) {
        this.context = context;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Uri build() {
        Preconditions.checkState(fileName != null, "fileName is required");
        File dir = new File(context.getFilesDir(), directory);
        return Uri.fromFile(new File(dir, fileName));
    }
}
