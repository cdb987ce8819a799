package unnamed;

/** A list that tells its size as a field. */
public abstract class SizedList {
    public int size;
}
