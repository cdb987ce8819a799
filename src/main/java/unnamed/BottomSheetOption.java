package unnamed;

/**
 * A single option line in a bottom sheet. Includes text, an optional icon, an optional text color
 * and an event to fire when the option is clicked.
 */
public final class BottomSheetOption {
  public CharSequence text;
  /** Resource ID for the text value. */
  public int textId;
  /** Icon resource ID for the drawable to show next to the action. */
  public int iconId;
  /** Content description that will describe the option. */
  public CharSequence contentDescription;
  /** Color resource of the option text. */
  public int colorId;
  /** Event to log when the action is taken. */
  public Event onClickEvent;

  public BottomSheetOption() {}

  /**
   * Presets every property to an empty or zero default and sets all init bits, so build succeeds
   * unless the caller passes nulls, which the setters reject.
   */
  public static BottomSheetOptionBuilder newBuilder() {
    BottomSheetOptionBuilder builder = new BottomSheetOptionBuilder();
    builder.setText("");
    builder.setTextId(0);
    builder.setIconId(0);
    builder.setContentDescription("");
    builder.initBits = ((byte) (builder.initBits | 0xC));
    builder.setColorId(0);
    builder.initBits = ((byte) (builder.initBits | 0x20));
    return builder;
  }

  /**
   * text and contentDescription are dereferenced without null checks; the builder never leaves
   * them null.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ((o instanceof BottomSheetOption)) {
      BottomSheetOption that = (BottomSheetOption) o;
      if ((this.text.equals(that.text))
          && (this.textId == that.textId)
          && (this.iconId == that.iconId)
          && (this.contentDescription.equals(that.contentDescription))
          && (this.colorId == that.colorId)
          && ((this.onClickEvent == null
                  ? that.onClickEvent == null
                  : this.onClickEvent.equals(that.onClickEvent)))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keeps a slot for each fixed property (icon, content description id, color, startNewList) so
   * the hash layout matches toString's full property list; the trailing 1237 is
   * Boolean.hashCode(false) for startNewList.
   */
  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.textId;
    // The icon is always null and hashes as 0.
    h *= 1000003;
    h *= 1000003;
    h ^= this.iconId;
    h *= 1000003;
    h ^= this.contentDescription.hashCode();
    // The content description id and the color are always 0.
    h *= 1000003;
    h *= 1000003;
    h *= 1000003;
    h ^= this.colorId;
    h *= 1000003;
    h ^= (this.onClickEvent == null ? 0 : this.onClickEvent.hashCode());
    h *= 1000003;
    h ^= 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "BottomSheetOption{text="
        + this.text
        + ", textId="
        + this.textId
        + ", icon=null"
        + ", iconId="
        + this.iconId
        + ", contentDescription="
        + this.contentDescription
        + ", contentDescriptionId="
        + 0
        + ", color="
        + 0
        + ", colorId="
        + this.colorId
        + ", onClickEvent="
        + this.onClickEvent
        + ", startNewList="
        + false
        + "}";
  }

  public BottomSheetOption(
      CharSequence text,
      int textId,
      int iconId,
      CharSequence contentDescription,
      int colorId,
      Event onClickEvent) {
    this.text = text;
    this.textId = textId;
    this.iconId = iconId;
    this.contentDescription = contentDescription;
    this.colorId = colorId;
    this.onClickEvent = onClickEvent;
  }
}
