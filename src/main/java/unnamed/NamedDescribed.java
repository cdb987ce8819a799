package unnamed;

/** Something listed by name, with a line that tells what it is (a debug dump's sections). */
public interface NamedDescribed {
    String getName();

    String getDescription();
}
