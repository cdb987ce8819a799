/*
 * Element type cast from BatchNotifier's pending set; equals and hashCode both throw
 * NullPointerException.
 */
package unnamed;

final class NoOpKey {

  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
