/*
 * Search section handler: lifecycle callbacks plus a way to unregister listeners.
 */
package unnamed;

interface SearchTab extends ActivityAware, ObserverMarker, ViewLifecycleListener {
  void unregisterListeners();
}
