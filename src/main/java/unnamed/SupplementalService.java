package unnamed;

/**
 * The remote metric service that the app graph binds where it is supported; the form made with
 * the overload argument stands for it elsewhere and records nothing.
 */
public class SupplementalService {
    public SupplementalService() {
    }

    /** The argument only selects this constructor. */
    public SupplementalService(byte[] overload) {
    }
}
