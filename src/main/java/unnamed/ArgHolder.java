package unnamed;

/** A number handed out as a configuration value (ProviderSupplier kind 6: the square avatar config). */
public final class ArgHolder {
  public final int value;

  public ArgHolder(int value) {
    this.value = value;
  }
}
