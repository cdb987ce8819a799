package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.reflect.Array;

/**
 * The Parcelable creator of several classes, chosen by the kind that each class gives it. Each kind names its class, which is made through its Parcel constructor; the classes are
 * looked up by name so that each one is built on its own.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
  private final int kind;

  public ParcelableCreatorFactory(int kind) {
    this.kind = kind;
  }

  private Class<?> type() {
    String name;
    switch (kind) {
      case 11:
        name = "unnamed.ViewSavedState";
        break;
      case 15:
        name = "unnamed.ParcelableKey";
        break;
      case 17:
        name = "unnamed.ProfileFlairParcel";
        break;
      case 18:
        name = "unnamed.TrackedItem";
        break;
      case 19:
        name = "unnamed.PollOption";
        break;
      default:
        throw new IllegalStateException("no parcelable of kind " + kind);
    }
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    try {
      return type().getConstructor(Parcel.class).newInstance(parcel);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot read a parcelable of kind " + kind, e);
    }
  }

  @Override
  public Object[] newArray(int size) {
    return (Object[]) Array.newInstance(type(), size);
  }
}
