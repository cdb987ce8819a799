/*
 * Final ActionSpec with public maxCount and minCount ints, created with a null icon.
 */
package unnamed;

public final class PairCounterZ extends ActionSpec {
public int maxCount;
public int minCount;
@Override
public final boolean equals(Object o) {
	throw null;
}

@Override
public final int hashCode() {
	throw null;
}

protected PairCounterZ() {
	super(null);
}
}
