/*
 * Package-private unchecked exception that carries another throwable as its cause.
 */
package unnamed;

final class WrappedException2 extends RuntimeException {


        public WrappedException2(Throwable cause) {
        super(cause);
        }
        
}
