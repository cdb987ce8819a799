/*
 * Value type pairing a visual element id with an optional index, where -1 means no index; equality
 * and hashing use exactly these two fields, so equal nodes always have equal hashes.
 */
package unnamed;

/** Info about a visual element node. */
public final class VisualElementNode {
  /** Id of the visual element. */
  public int nodeId;

  /** Index of the element, or -1 if it has none. */
  public int index;

  public VisualElementNode() {}

  /**
   * Page nodes carry no index, so newVisualElementNodeBuilder writes only their id.
   */
  public static VisualElementNode forPage(VisualElementType page) {
    return new VisualElementNode(page.elementId, -1);
  }

  public VisualElementNode(int elementId, int elementIndex) {
    this.nodeId = elementId;
    this.index = elementIndex;
  }

  @Override
  public final String toString() {
    // For nodeId 5 and index -1 this yields VisualElementNode{nodeId=5, index=-1}; the capacity
    // passed to the StringBuilder is only an initial size.
    int length = this.nodeId;
    int nodeIndex = this.index;
    StringBuilder stringBuilder =
        new StringBuilder(String.valueOf("VisualElementNode").length() + 66);
    stringBuilder.append("VisualElementNode{nodeId=");
    stringBuilder.append(length);
    stringBuilder.append(", index=");
    stringBuilder.append(nodeIndex);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof VisualElementNode) {
      VisualElementNode other = (VisualElementNode) obj;
      if (this.nodeId == other.nodeId && this.index == other.index) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ((this.nodeId ^ 1000003) * 1000003) ^ this.index;
  }
}
