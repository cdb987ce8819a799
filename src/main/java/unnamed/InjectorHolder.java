package unnamed;

/** A component's entry to the application's account registry. */
public interface InjectorHolder {
  AccountRegistry getAccountRegistry();
}
