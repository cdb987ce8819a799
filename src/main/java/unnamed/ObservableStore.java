/*
 * Lock-free MetadataStore whose whole state sits in one AtomicReference and is swapped by
 * compare-and-set loops. The first observe replaces the state with a frozen copy. After that every
 * trySetState returns false, so the values observers see never change, and commitPending is
 * unsupported.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableStore implements MetadataStore {
  private final AtomicReference state;


  public ObservableStore(Map map, ObservedValue observedValue) {
  	ObservableState observableState = new ObservableState(map, observedValue, false, false);
  	this.state = new AtomicReference(observableState);
  }

  @Override
  public final MetadataValue observe(String key, ValueListener valueListener) {
    ObservableState newState = null;

    while (true) {
    	ObservableState oldState = (ObservableState)this.state.get();
    	if(!oldState.frozen){
		   	// Freeze the current state so later writes are rejected
		   	if(newState == null){
		  		// Built once; after a lost race the same object is refreshed from the newer state
		  		// below instead of being reallocated.
		  		newState = new ObservableState(oldState.values, oldState.value, true, oldState.pending);
		  	}else{
		  		ImmutableMap valueMap = oldState.values;
		  		newState.values = valueMap;
		  		ObservedValue observedValue = oldState.value;
		  		newState.value = observedValue;
		  		newState.pending = oldState.pending;
		  	}

		   	if(!Utils.compareAndSet(this.state, oldState, newState)){
	   			continue;
	   		}

		  	// Only the thread whose swap froze the state notifies, and not when the state was set
		  	// as pending.
		  	if(!newState.pending){
		  		valueListener.onValue(newState.value);
		  	}
		  	oldState = newState;
    	}

	  	// States that are already frozen skip straight here, so later observers get no listener
	  	// call.
	  	return (MetadataValue)CollectionUtils.lookup(oldState.values, key);
  	}
  }

  @Override
  public final ObservedValue getValue() {
    ObservableState oldState = (ObservableState)this.state.get();
    return oldState.value;
  }

  @Override
  public final void commitPending() {
    throw new UnsupportedOperationException("Can't change observed values");
  }

  @Override
  public final boolean trySetState(Map map, ObservedValue value, boolean pending) {
    ObservableState newState = null;
    ObservableState oldState = null;

    do {
	   	oldState = (ObservableState)this.state.get();
    	// Once the state is frozen, no write can succeed; the loop rereads only when another
    	// thread changed the state first.
    	if(oldState.frozen){
    		return false;
    	}

    	if(newState == null){
    		newState = new ObservableState(map, value, false, pending);
    	}
		}while(!Utils.compareAndSet(this.state, oldState, newState));

		return true;
  }

  @Override
  public final boolean hasPendingWrites() {
    return false;
  }

}
