package unnamed;

/**
 * The types of the system circle groups, numbered from 0 (unknown) to 6, as CircleOptionsProvider
 * tells them apart: 1 public, 2 the domain, 3 your circles, 4 extended circles, 6 all circles.
 */
public final class CircleTypes {
    private static final int COUNT = 7;

    private CircleTypes() {
    }

    /** The code of a type number, its place counted from 1; 0 for a number that is no type. */
    public static int forNumber(int number) {
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
