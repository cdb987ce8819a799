/*
 * Pairs a cards map with a data map as one value with field-wise equality. equals, hashCode and
 * toString call both maps with no null checks, so both must be non-null before any of them is
 * used. The no-arg constructor leaves both null.
 */
package unnamed;

import java.util.Map;

public final class StreamChildren
{
  public Map cards;
  public Map data;
  
  public StreamChildren() {}
  
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof StreamChildren))
    {
      StreamChildren other = (StreamChildren)o;
      if ((cards.equals(other.cards)) && (data.equals(other.data))) {
        return true;
      }
    }
    return false;
  }
  
  public final int hashCode()
  {
    return (cards.hashCode() ^ 0xF4243) * 1000003 ^ data.hashCode();
  }
  
  public final String toString()
  {
    return "StreamChildren{cards=" + cards.toString() + ", data=" + data.toString() + "}";
  }
  
  public StreamChildren(Map cards, Map data)
  {
    this.cards = cards;
    this.data = data;
  }
}
