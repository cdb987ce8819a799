/*
 * Checked exception with no message, cause or extra state.
 */
package unnamed;

final class SyncAbortException extends Exception{
    private static final long serialVersionUID = 2930674559534397559L;

    public SyncAbortException(){

    }
}
