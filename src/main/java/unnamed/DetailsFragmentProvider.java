package unnamed;

/** Hands out the details fragment that the component graph holds. */
public interface DetailsFragmentProvider {
    DetailsFragment get();
}
