/*
 * Holds a category, subcategory, message and cause in public fields, and build turns them into a
 * BuiltException. The code-taking constructors derive the message from the two codes. withCause
 * returns a new builder with the same codes instead of changing this one.
 */
package unnamed;

public final class ExceptionBuilder {
    public String message;
    public int subcategory;
    public int category;
    public Object cause;

    /**
     * Without arguments the category is 1, the subcategory 0, the cause null and the message
     * fixed.
     */
    public ExceptionBuilder() {
        this.message = "RestartException";
        this.category = 1;
    }
    
    public ExceptionBuilder(int category, int subcategory) {
        this(category, subcategory, null);
    }

    public ExceptionBuilder(int category, int subcategory, ExceptionBuilder cause) {
        this.category = category;
        this.subcategory = subcategory;
        StringBuilder builder = new StringBuilder();
        // The message is a dash plus at most one letter per code, and unknown codes add nothing;
        // e.g. (6, 2) gives "-As", (3, 3) gives "-lh" and (1, 0) gives "-".
        builder.append('-');
        switch(category) {
            case 3: {
                builder.append('l');
                break;
            }
            case 6: {
                builder.append('A');
                break;
            }
            case 7: {
                builder.append('B');
                break;
            }
            case 8: {
                builder.append('C');
                break;
            }
        }

        switch(subcategory) {
            case 1: {
                builder.append('p');
                break;
            }
            case 2: {
                builder.append('s');
                break;
            }
            case 3: {
                builder.append('h');
                break;
            }
        }

        this.message = builder.toString();
        this.cause = cause;
    }

    public final BuiltException build() {
        return new BuiltException(this);
    }

    /**
     * The new builder recomputes its message from the codes, so a message set by hand on this
     * builder is not carried over.
     */
    public final ExceptionBuilder withCause(ExceptionBuilder cause) {
        return new ExceptionBuilder(this.category, this.subcategory, cause);
    }
}
