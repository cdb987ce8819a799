/*
 * Keeps an ordered list of segments; toString joins each element's text with arrows, so [a, b, c]
 * prints as "a -> b -> c".
 */
package unnamed;

import android.text.TextUtils;

public final class ChainDescriptor {
  public final ImmutableList segments;

  @Override
  public final String toString() {
    return TextUtils.join(" -> ", this.segments);
  }

  public ChainDescriptor(ImmutableList immutableList) {
    this.segments = immutableList;
  }
}
