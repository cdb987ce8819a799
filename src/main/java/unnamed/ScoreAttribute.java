package unnamed;

/** One Zagat score of a place: its label and the score. Split from Attribute, a collection message. */
public final class ScoreAttribute {
    public String label;
    public String score;
}
