/*
 * Checked exception that carries only a caller-supplied message string.
 */
package unnamed;

final class ContactSyncException extends Exception{

    private static final long serialVersionUID = 3954809791171295611L;

    public ContactSyncException(String message) {
        super(message);
    }

    }
