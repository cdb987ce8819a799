package unnamed;

/** Arithmetic on colour channels. */
public final class ColorMath {

    private ColorMath() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
