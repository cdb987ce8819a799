package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An element that has a String value and a String label.
 */
public final class LabeledElement implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ParcelableFactory2(1);

  /** A label that describes the value. It is an empty string if no label is provided. */
  public String label = "";

  /** The element's value. */
  public String value;

  public LabeledElement() {}

  /**
   * Creates a {@link LabeledElement} instance
   *
   * @param value the value of the element. If null, it will be empty String
   * @return {@link LabeledElement} instance
   */
  public static LabeledElement ofValue(String value) {
    return ActivityUtil.newLabeledElement(StringUtil.nullToEmpty(value));
  }

  /**
   * Creates a {@link LabeledElement} instance
   *
   * @param value the value of the element. If null, it will be empty String
   * @param label a label that describes the value. If null, it will be empty String
   * @return {@link LabeledElement} instance
   */
  public static LabeledElement ofValueAndLabel(String value, String label) {
    String safeValue = StringUtil.nullToEmpty(value);
    String safeLabel = StringUtil.nullToEmpty(label);
    LabeledElement element = ActivityUtil.newLabeledElement(safeValue);
    element.label = safeLabel;
    return element;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabeledElement) {
      LabeledElement other = (LabeledElement) o;
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return value.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "LabeledElement{value=" + value + "}";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(value);
    parcel.writeString(label);
  }

  public LabeledElement(String value) {
    this.value = value;
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
