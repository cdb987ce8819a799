/*
 * A checked exception made by ExceptionBuilder.build that carries an integer category and
 * subcategory, inheriting them from its cause when that cause is itself a BuiltException.
 */
package unnamed;

public final class BuiltException extends Exception {
    private final int subcategory;
    private final int category;

    public BuiltException(ExceptionBuilder builder) {
        super(builder.message, (Throwable)builder.cause);
        // A BuiltException cause wins on category, and on subcategory unless its own is 0, in
        // which case the builder's is kept; e.g. a cause with (6, 0) and a builder with (3, 2)
        // give (6, 2).
        if(super.getCause() instanceof BuiltException) {
            this.category = ((BuiltException)builder.cause).category;
            int causeSubcategory = ((BuiltException)builder.cause).subcategory;
            if(causeSubcategory == 0) {
                causeSubcategory = builder.subcategory;
            }

            this.subcategory = causeSubcategory;
            return;
        }

        this.category = builder.category;
        this.subcategory = builder.subcategory;
    }
}
