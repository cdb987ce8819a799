package unnamed;

/**
 * Class loading calls nmq.o with the class name; there are no members.
 */
final class ResumeData {
    static {
        nmq.o("ResumeData");
    }
}
