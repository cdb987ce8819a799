package unnamed;

/** A proto enum value and its number; the older files name the number a(). */
public interface CodedEnum {
  default int getNumber() {
    return a();
  }

  default int a() {
    return getNumber();
  }
}
