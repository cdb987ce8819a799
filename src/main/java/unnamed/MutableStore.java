/*
 * Main-thread MetadataStore holding a key map and an observed value. The first observe after a
 * state change gives the listener the current value, unless the state is frozen, and marks the
 * store observed. From then on trySetState only parks the new state as pending and returns false.
 * commitPending swaps that state in and clears the observed flag.
 */
package unnamed;

import java.util.Map;

public final class MutableStore implements MetadataStore {
  private ImmutableMap map;
  /**
   * Volatile because getValue skips the main-thread check.
   */
  private volatile ObservedValue value;
  private boolean frozen;
  private boolean observed;
  private PendingStoreState pendingState;

  public MutableStore(Map map, ObservedValue observedValue) {
  	this.value = observedValue;
  	this.map = CommonChecks.toImmutableMap(map);
  }

  @Override
  public final MetadataValue observe(String key, ValueListener valueListener) {
    ActivityUtil.checkMainThread();
    Object metadataObj = CollectionUtils.lookup(this.map, key);

    MetadataValue valueObj = (MetadataValue)metadataObj;
    // The listener fires at most once per state and never for a frozen state; observed is set
    // either way.
    if(!this.observed && !this.frozen){
      valueListener.onValue(this.value);
    }

    this.observed = true;
    return valueObj;
  }

  @Override
  public final void commitPending() {
    ActivityUtil.checkMainThread();
    // Precondition: a pending state exists, as hasPendingWrites reports; otherwise reading
    // state.map throws NullPointerException.
    PendingStoreState state = this.pendingState;

    ImmutableMap map = state.map;
    this.map = map;

    ObservedValue value = state.value;
    this.value = value;

    boolean frozen = state.frozen;
    this.frozen = frozen;

    this.observed = false;
    this.pendingState = null;
  }

  @Override
  public final ObservedValue getValue() {
    return this.value;
  }

  @Override
  public final boolean hasPendingWrites() {
    ActivityUtil.checkMainThread();
    boolean hasState = false;

    if(this.pendingState != null){
    	hasState = true;
    }
    return hasState;

  }

  @Override
  public final boolean trySetState(Map map, ObservedValue value, boolean frozen) {
    ActivityUtil.checkMainThread();
    boolean success = false;
    ImmutableMap newMap = CommonChecks.toImmutableMap(map);

    // Values already handed out stay until the pending state is committed
    if(observed){
	    // A second call while observed replaces the earlier pending state.
	    PendingStoreState pendingState2 = new PendingStoreState(newMap, value, frozen);
	    this.pendingState = pendingState2;
    }else{
    	this.map = newMap;
    	this.value = value;
    	this.frozen = frozen;
    	success = true;
    }
    return success;
  }

}
