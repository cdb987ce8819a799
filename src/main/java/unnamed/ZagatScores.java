package unnamed;

/** A place's Zagat scores (food, decor, service, ...), each a label and its score. */
public final class ZagatScores {
    public ScoreAttribute[] items;
}
