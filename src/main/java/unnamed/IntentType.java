package unnamed;

/** The kind of intent that an AndroidIntent element stands for; VIEW for any unknown number. */
public enum IntentType {
    VIEW(1);

    public final int number;

    IntentType(int number) {
        this.number = number;
    }

    public static IntentType forNumber(int number) {
        for (IntentType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
