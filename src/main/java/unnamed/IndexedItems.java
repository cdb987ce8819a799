/*
 * Wraps an IndexedItemsProto list of key/value entries as an ActionSpec, with an optional index
 * that the constructor leaves null. The message is transient and crosses Java serialization as
 * bytes written after the default fields, which readObject parses back in the same order. equals
 * checks the index first, then the entry count, then each entry's key and value in list order.
 * hashCode folds the same parts in the same order.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class IndexedItems extends ActionSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	public final Integer itemIndex;
	public transient IndexedItemsProto items;
	public IndexedItems(IconType icon, IndexedItemsProto proto) {
		super(icon);
		this.items = proto;
		this.itemIndex = null;
	}
	private void readObject(java.io.ObjectInputStream s)
	  throws java.io.IOException, ClassNotFoundException {
	    s.defaultReadObject();
	    byte[] bytes = (byte[]) s.readObject();
	    items = (IndexedItemsProto)GeneratedMessage.parsePartialFrom(IndexedItemsProto.defaultInstance,bytes,0,bytes.length,ExtensionRegistry.EMPTY_REGISTRY);
	    GeneratedMessage.checkMessageInitialized(items);
	}
	private void writeObject(java.io.ObjectOutputStream s)
	throws java.io.IOException {
		s.defaultWriteObject();
		s.writeObject(items.toByteArray());
	}

	@Override
	public final boolean equals(final Object o) {
		if (super.equals(o)) {
			final IndexedItems spec = (IndexedItems) o;
			if (!Utils.equal(itemIndex, spec.itemIndex)) {
				return false;
			}

			int i = 0;
			final int size;

			// Sizes are compared first so that the loop below never indexes past the end of the
			// shorter list.
			if ((size = items.entries.size()) != spec.items.entries.size()) {
				return false;
			}

			for (; i < size; ++i) {
				IndexedItemProto a = (IndexedItemProto) items.entries.get(i);
				IndexedItemProto b = (IndexedItemProto) spec.items.entries.get(i);
				if (!Utils.equal(a.key, b.key)) return false;
				if (!Utils.equal(a.value, b.value)) return false;
			}

			return true;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		int result = 0;
		IndexedItemProto entry;
		int i = 0;
		for(List e = this.items.entries; i < e.size(); i++) {
			entry = (IndexedItemProto)e.get(i);
    		// Each step takes the previous result as input and mixes in the key, then the value,
    		// then the constant 17, working through entries in list order.
    		result = ActivityUtil.combineHash(ActivityUtil.hashWith(entry.value, ActivityUtil.combineHash(entry.key, result)), 17);
		}
		// The combined entry hash is then joined with the index and ActionSpec's own hash.
		result = ActivityUtil.combineHash(result, ActivityUtil.hashWith(itemIndex, super.hashCode()));
		return result;
	}
}
