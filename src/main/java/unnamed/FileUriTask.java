package unnamed;

/** A feedback service request about a report's two files (its log and its context), of the given kind. */
public final class FileUriTask {
    public final FileUriPair files;
    public final int kind;

    public FileUriTask(FileUriPair files, int kind) {
        this.files = files;
        this.kind = kind;
    }
}
