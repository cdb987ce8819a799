package unnamed;

/**
 * Marker a registrar creates once, under its class lock, before its first registration.
 */
public final class InitLock {
  public InitLock() {
  }

  public InitLock(char[] unused) {
  }
}
