/*
 * Maps four entity kinds to fixed int codes and back, and fromValue returns null for any code it
 * does not list.
 */
package unnamed;

public enum EntityType implements CodedEnum {
    PLUS_ENTITY_UNKNOWN(0),
    USER_ENTITY(104059802),
    SQUARE_ENTITY(104059833),
    COLLEXION_ENTITY(104059946);


    private EntityType(int number) {
        this.value = number;
        // number always equals value, since both are set from the same argument.
        this.number = number;
    }


    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public final int value;
    /** The value under the name that some callers read it by. */
    public final int number;
    public static EntityType fromValue(int number) {
        if (number == 0) {
            return PLUS_ENTITY_UNKNOWN;
        }
        if (number == 104059833) {
            return SQUARE_ENTITY;
        }
        if (number == 104059946) {
            return COLLEXION_ENTITY;
        }
        // Any code other than the four listed, such as 1, ends here and yields null.
        if (number != 104059802) {
            return null;
        }
        return USER_ENTITY;
    }
}
