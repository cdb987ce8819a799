package unnamed;

import java.util.Arrays;

/** A visual element that carries the lines of text that its view shows. */
public final class TextActionSpec extends ActionSpec {
  public final String[] texts;

  public TextActionSpec(IconType element, String[] texts) {
    super(element);
    this.texts = texts;
  }

  @Override
  public boolean equals(Object other) {
    return super.equals(other) && Arrays.equals(texts, ((TextActionSpec) other).texts);
  }

  @Override
  public int hashCode() {
    return super.hashCode() * 31 + Arrays.hashCode(texts);
  }
}
