/*
 * Final ActionSpec with no fields beyond a serialVersionUID, created with a null icon.
 */
package unnamed;

public final class SerialMarkerM extends ActionSpec {
private static final long serialVersionUID = 1L;
@Override
public final boolean equals(Object o) {
	throw null;
}

@Override
public final int hashCode() {
	throw null;
}

protected SerialMarkerM() {
	super(null);
}
}
