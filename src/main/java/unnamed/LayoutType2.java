/*
 * Maps nine card layouts to codes 0 to 8 and back; fromValue returns null for any other code.
 */
package unnamed;

public enum LayoutType2 implements CodedEnum {
    UNKNOWN(0),
    STANDARD(1),
    MULTIPLE_IMAGES_HORIZONTAL_SCROLL(2),
    SMALL_IMAGE_CONCEALED(3),
    TEXT_ONLY(4),
    IMAGE_ONLY(5),
    MULTIPLE_IMAGES_VERTICAL_STACK(6),
    MULTIPLE_IMAGES_IN_SQUARE_GRID(7),
    IMAGE_WITH_OPTIONAL_TITLE_BELOW(8);


    private LayoutType2(int number) {
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Returns the code as text, so STANDARD prints as "1", not its name.
        return Integer.toString(this.value);
    }

    private final int value;

    public static LayoutType2 fromValue(int number) {
        // Case order does not change the result: 3 sits after 7 yet fromValue(3) still returns
        // SMALL_IMAGE_CONCEALED, while fromValue(9) falls to default and returns null.
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return STANDARD;
            case 2:
                return MULTIPLE_IMAGES_HORIZONTAL_SCROLL;
            case 4:
                return TEXT_ONLY;
            case 5:
                return IMAGE_ONLY;
            case 6:
                return MULTIPLE_IMAGES_VERTICAL_STACK;
            case 7:
                return MULTIPLE_IMAGES_IN_SQUARE_GRID;
            case 3:
                return SMALL_IMAGE_CONCEALED;

            case 8:
                return IMAGE_WITH_OPTIONAL_TITLE_BELOW;
            default:
                return null;
        }
    }
}
