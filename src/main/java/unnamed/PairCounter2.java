/*
 * Final ActionSpec with public primaryCount and secondaryCount ints, created with a null icon.
 */
package unnamed;

public final class PairCounter2 extends ActionSpec {
public int primaryCount;
public int secondaryCount;

@Override
public final boolean equals(Object o) {
	throw null;
}

@Override
public final int hashCode() {
	throw null;
}

protected PairCounter2() {
	super(null);
}
}
