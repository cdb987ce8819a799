package unnamed;

/**
 * Extra data that a logged visual element can carry; {@link FieldIds} names this class as that
 * data's type. No file fills it yet, so it holds no fields.
 */
public final class TargetSpec {
    private TargetSpec() {
    }
}
