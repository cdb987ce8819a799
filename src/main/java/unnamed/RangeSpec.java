/*
 * Final ActionSpec with two public message-typed fields, rangeMode and rangeType, created with a
 * null icon.
 */
package unnamed;

public final class RangeSpec extends ActionSpec {
public FlagMessage3 rangeMode;
public BoolMessage2 rangeType;

@Override
public final boolean equals(Object o) {
	throw null;
}

@Override
public final int hashCode() {
	throw null;
}

protected RangeSpec() {
	super(null);
}
}
