package unnamed;

/** Something that belongs to a community (square), named by the square's id. */
public interface Identifiable {
    String getSquareId();
}
