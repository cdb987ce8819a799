/*
 * Declares one no-argument dismiss method for implementing classes.
 */
package unnamed;

public interface Dismissible {
  void dismiss();
}
