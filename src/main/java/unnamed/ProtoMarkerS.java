/*
 * Final ActionSpec with no fields of its own, created with a null icon by its protected
 * constructor.
 */
package unnamed;

public final class ProtoMarkerS extends ActionSpec {
@Override
public final boolean equals(Object o) {
	throw null;
}

@Override
public final int hashCode() {
	throw null;
}

protected ProtoMarkerS() {
	super(null);
}
}
