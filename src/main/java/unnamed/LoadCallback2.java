package unnamed;

/** Told how a file load ends: the file (a java.io.File) once it is on disk, or the error. */
public interface LoadCallback2 {
    void onError(LoadError loadError);

    void onFileReady(Object file);
}
