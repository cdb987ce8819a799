package unnamed;

/** What an OptionsStore read gives: complete says whether every option asked for was there. */
public interface LoadResult {
    boolean isComplete();
}
