/*
 * ActionSpec holding four unmodifiable lists. Each constructor fills either values, or names and
 * tags, and leaves the other lists empty. equals compares names, tags and values after
 * ActionSpec's check; hashCode folds values, tags and names into ActionSpec's hash. extras is used
 * by neither.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListBundle extends ActionSpec {

	public final List values;
	public final List names;
	public final List tags;
	public final List extras;
	public ListBundle(IconType icon, List values) {
		super(icon);
		// unmodifiableList gives a read-only view, so later changes to the caller's list still
		// show through here.
		this.values = Collections.unmodifiableList(values);
		names = Collections.emptyList();
		tags = Collections.emptyList();
		extras = Collections.emptyList();
	}
	@Override
	public final boolean equals(Object other) {
		if(!super.equals(other)) return false;
		ListBundle that = (ListBundle) other;
		return Utils.equal(names, that.names) && Utils.equal(tags, that.tags) && Utils.equal(values, that.values);
	}
	@Override
	public final int hashCode() {
		int result = super.hashCode();
		result = ActivityUtil.hashWith(values,result);
		result = ActivityUtil.hashWith(tags,result);
		result = ActivityUtil.hashWith(names,result);
		return result;
	}

	public ListBundle(IconType icon, List names, List tags) {
		super(icon);
		// A null names or tags list becomes an empty list, so these fields never hold null.
		this.names = names != null ? Collections.unmodifiableList(names) : Collections.emptyList();
		this.tags = tags != null ? Collections.unmodifiableList(tags) : Collections.emptyList();
		extras = Collections.emptyList();
		values = Collections.emptyList();
	}
}
