/*
 * Collects the fields of a BottomSheetOption and checks completeness when build is called.
 * initBits records which properties were set: setTextId sets bit 1, setIconId bit 2 and setColorId
 * bit 16. Bits 4, 8 and 32 can be set only by writing initBits directly, which newBuilder does.
 * Text and content description count as set when they are non-null.
 */
package unnamed;

import android.text.TextUtils;

public final class BottomSheetOptionBuilder {
  private int iconId;
  private int colorId;
  private CharSequence contentDescription;
  private int textId;
  private CharSequence text;
  public Event onClickEvent;

  /**
   * All six bits together give 63, for example 1 + 2 + 4 + 8 + 16 + 32.
   */
  public byte initBits;

  public final BottomSheetOption build() {
    // Success needs all 63 bits plus non-null text and content description; otherwise every
    // missing property name is appended and an IllegalStateException is thrown.
    if (initBits == 63
        && this.text != null
        && this.contentDescription != null) {
      BottomSheetOption option = new BottomSheetOption(this.text, this.textId, this.iconId, this.contentDescription, this.colorId, this.onClickEvent);
      // A nonzero textId is accepted only when text is empty.
      Checks.checkState(option.textId != 0 ? TextUtils.isEmpty(option.text) : true, "Cannot set option text multiple times.");
      Checks.checkState(true, "Cannot set option content description multiple times.");
      Checks.checkState(true, "Cannot set option color multiple times.");
      Checks.checkState(true, "Cannot set option icon multiple times.");
      return option;
    }
    StringBuilder s = new StringBuilder();
    if (this.text == null) {
      s.append(" text");
    }
    if ((this.initBits & 1) == 0) {
      s.append(" textId");
    }
    if ((this.initBits & 2) == 0) {
      s.append(" iconId");
    }
    if (this.contentDescription == null) {
      s.append(" contentDescription");
    }
    if ((this.initBits & 4) == 0) {
      s.append(" contentDescriptionId");
    }
    if ((this.initBits & 8) == 0) {
      s.append(" color");
    }
    if ((this.initBits & 16) == 0) {
      s.append(" colorId");
    }
    if ((this.initBits & 32) == 0) {
      s.append(" startNewList");
    }
    throw new IllegalStateException("Missing required properties:" + s);
  }

  /** Sets a content description that will describe the option. */
  public final void setContentDescription(CharSequence contentDescription) {
    if (contentDescription == null) {
      throw new NullPointerException("Null contentDescription");
    }
    this.contentDescription = contentDescription;
  }

  /** Sets an option title as a non-resource string. */
  public final void setText(CharSequence text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  /** Sets the color resource of the option text. */
  public final void setColorId(int colorId) {
    this.colorId = colorId;
    this.initBits = ((byte) (this.initBits | 0x10));
  }

  /** Sets an optional drawable resource to show next to the option text. */
  public final void setIconId(int iconId) {
    this.iconId = iconId;
    this.initBits = ((byte) (this.initBits | 0x2));
  }

  /** Sets an option title as a resource string. */
  public final void setTextId(int textId) {
    this.textId = textId;
    this.initBits = ((byte) (this.initBits | 0x1));
  }
}
