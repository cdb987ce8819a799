/*
 * Copies the chosen contact arrays of a ProfileContactInfo into one list when built, then iterates
 * that list. Changes to the arrays after construction do not show. remove is not overridden, so it
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Goes through the contact items of a profile of the kinds that typeMask asks for: 1 phones,
 * 2 emails, 4 addresses, 8 websites, in that order.
 */
public final class ContactRowIterator implements Iterator<Object> {
    private final Iterator<Object> items;

    public ContactRowIterator(ProfileContactInfo contactInfo, int typeMask) {
        List<Object> list = new ArrayList<>();
        // A null contactInfo, a zero mask or all-null arrays give an iterator that is empty from
        // the start. For example, typeMask 5 gives phones, then addresses.
        if (contactInfo != null) {
            add(list, (typeMask & 1) != 0 ? contactInfo.phones : null);
            add(list, (typeMask & 2) != 0 ? contactInfo.emails : null);
            add(list, (typeMask & 4) != 0 ? contactInfo.addresses : null);
            add(list, (typeMask & 8) != 0 ? contactInfo.websites : null);
        }
        items = list.iterator();
    }

    private static void add(List<Object> list, Object[] kind) {
        if (kind != null) {
            for (Object item : kind) {
                // Null entries are dropped, so next never returns null.
                if (item != null) {
                    list.add(item);
                }
            }
        }
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
