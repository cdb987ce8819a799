package unnamed;

/** Fetches the options that the server holds for OptionsSync; the future gives an OptionsResponse. */
public interface OptionsService {
    ListenableFuture fetchData();
}
