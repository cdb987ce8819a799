package unnamed;

/** The communities that a profile shows (OneProfileAboutSquaresView), each with its name and photo. */
public final class SquaresData {
    /** A community of the profile. */
    public static final class Square {
        public String squareId;
        public String name;
        public String photoUrl;
    }

    public Square[] squares = new Square[0];
}
