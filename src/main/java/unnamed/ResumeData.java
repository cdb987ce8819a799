package unnamed;

/**
 * Class loading makes the logger of the class name; there are no members.
 */
final class ResumeData {
    static {
        Logger2.forName("ResumeData");
    }
}
