package unnamed;

/** The one value of a step that hands on nothing but its completion. */
public enum UnitValue {
    INSTANCE
}
