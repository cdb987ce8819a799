package unnamed;

/**
 * The type of a visual element that the app logs: its number, and, where the element carries
 * extra data, whether that data is required and the class that holds it.
 */
public final class IconType {
    public final int value;
    /** The number again, under the names that some callers read it by. */
    public final int number;
    public final int code;
    public final int id;
    public final int fieldNumber;
    public final boolean paramsRequired;
    public final Class<?> paramsClass;

    public IconType(int value) {
        this(value, false, null);
    }

    public IconType(int value, boolean paramsRequired, Class<?> paramsClass) {
        this.value = value;
        this.number = value;
        this.code = value;
        this.id = value;
        this.fieldNumber = value;
        this.paramsRequired = paramsRequired;
        this.paramsClass = paramsClass;
    }

    @Override
    public String toString() {
        return "IconType{" + value + "}";
    }
}
