package unnamed;

/**
 * A proto enum value and its number. The files name the number getNumber(), a(), getValue(),
 * getCode() or getId(); each enum overrides one, and the defaults lead round to it.
 */
public interface CodedEnum {
  default int getNumber() {
    return a();
  }

  default int a() {
    return getValue();
  }

  default int getValue() {
    return getCode();
  }

  default int getCode() {
    return getId();
  }

  default int getId() {
    return getNumber();
  }
}
