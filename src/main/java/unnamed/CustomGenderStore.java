package unnamed;

/** Stores the custom gender that the profile editor sets; CustomGenderModule binds it. */
public interface CustomGenderStore {
}
