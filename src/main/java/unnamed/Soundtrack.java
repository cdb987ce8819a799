package unnamed;

/** A soundtrack that a movie can take: its id, title and the seed of the colour it is shown in. */
public final class Soundtrack {
    public final long id;
    public final String title;
    public final long colorSeed;

    public Soundtrack(long id, String title, long colorSeed) {
        this.id = id;
        this.title = title;
        this.colorSeed = colorSeed;
    }
}
