/*
 * Supplies a trace scope to close after work; callers accept null.
 */
package unnamed;

public interface TokenSupplier {
  public TraceScope acquireToken();
}
