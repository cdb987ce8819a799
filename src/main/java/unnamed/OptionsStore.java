package unnamed;

/** Where OptionsSync keeps the options: reload reads them again (a LoadResult). */
public interface OptionsStore {
    ListenableFuture reload();
}
