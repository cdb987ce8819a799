package unnamed;

/** An account component's entry to its data stores and the monitor of its state. */
public interface AccountDataEntryPoint {
  AccountDataStore getUserDataStore();

  AccountDataStore getDefaultDataStore();

  AccountStateMonitor getAccountStateMonitor();
}
