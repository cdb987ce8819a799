package unnamed;

/** The custom gender store, bound by CustomGenderModule. */
public final class CustomGenderStoreImpl implements CustomGenderStore {
}
