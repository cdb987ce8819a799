/*
 * A data-free event. Every EmptyEventBase instance compares equal to it, and the constant hash 1
 * keeps hashCode consistent with that equality.
 */
package unnamed;

final class DeletePostEvent extends EmptyEventBase {

  public DeletePostEvent() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmptyEventBase) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public String toString() {
    return "DeletePostEvent{}";
  }

}
