package unnamed;

/**
 * A square's stream card as its row's blob holds it (SquareHeroCard reads it in this order): four
 * strings, then two flag bytes.
 */
public final class SquareCardData extends BaseRecord {
    /** The square's id, which the card opens. */
    public String a;
    /** The square's name. */
    public String b;
    public String c;
    /** The banner photo's url. */
    public String d;
    /** Whether the card stands for the square's review stream (posts awaiting a moderator). */
    public boolean e;
    public boolean f;
}
