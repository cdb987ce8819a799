/*
 * Final Serializable ActionSpec with no instance fields. It declares its own private readObject
 * and writeObject, which Java serialization calls for this class in place of its default field
 * handling, and it has a protected constructor that passes a null icon.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedMarkerO extends ActionSpec implements Serializable {
	private static final long serialVersionUID = 1L;

	private void readObject(ObjectInputStream s) {
		throw null;
	}
	
	private void writeObject(ObjectOutputStream s) {
		throw null;
	}
@Override
public final boolean equals(Object o) {
	throw null;
}

@Override
public final int hashCode() {
	throw null;
}

protected SerializedMarkerO() {
	super(null);
}
}
