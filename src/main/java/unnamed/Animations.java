package unnamed;

/** The length of the stream grid's view animations, in ms. */
public final class Animations {
    public static final int duration = 250;

    private Animations() {
    }
}
