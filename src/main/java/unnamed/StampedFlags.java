/*
 * Final ActionSpec with a public int flags field and a long timestamp field, created with a null
 * icon.
 */
package unnamed;

public final class StampedFlags extends ActionSpec {
public int flags;
public long timestamp;

@Override
public final boolean equals(Object o) {
	throw null;
}

@Override
public final int hashCode() {
	throw null;
}

protected StampedFlags() {
	super(null);
}
}
