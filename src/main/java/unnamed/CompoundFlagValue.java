/*
 * Evaluates a MetricSample as a boolean expression, anew on every getValue call. A count of 2
 * reads the payload as an all-of RouteSpec, and a count of 3 reads it as an any-of FlagAnyOf. Any
 * other count resolves a single constant through the factory. matchesAll and matchesAny call each
 * other through each table's settings list, so nested groups form a tree, and each method stops at
 * the first entry that decides the result.
 */
package unnamed;

import java.util.Iterator;

public final class CompoundFlagValue implements FlagValue {

    public CompoundFlagValue(FlagValueFactory factory, MetricSample flag, CollectionBasisContext context) {
        this.factory = factory;
        this.flag = flag;
        this.context = context;
    }

    @Override
    public final boolean getValue() {
        MetricSample sample = this.flag;
        boolean result;
        if (sample.count == 2) {
            RouteSpec payload = (RouteSpec) sample.payload;
            result = matchesAll(payload);
        } else if (sample.count == 3) {
            FlagAnyOf payload = (FlagAnyOf) sample.payload;
            result = matchesAny(payload);
        } else {
            FlagValueFactory factory = this.factory;
            int value;
            if (sample.count == 1) {
                int intValue = ((Integer) sample.payload).intValue();
                int numberOf = EnumUtils.numberOf(intValue);
                // When EnumUtils.numberOf returns 0 the code uses 1 instead, and with
                // FlagValueFactoryImpl constant 1 becomes key 0, which is falseValue.
                value = numberOf != 0 ? numberOf : 1;
            } else {
                // A count outside 1 to 3 also asks the factory for constant 1.
                value = 1;
            }
            result = factory.createValue(value, context).getValue();
        }
        return result;
    }

    /**
     * All-of: every integer entry must resolve true and every nested any-of group must match. A
     * table with no entries and no groups gives true.
     */
    private final boolean matchesAll(RouteSpec table) {
        for (int i = 0; i < table.entries.size(); i++) {
            FlagValueFactory factory = this.factory;
            int numberOf = EnumUtils.numberOf(table.entries.getInt(i));
            if (numberOf == 0) {
                numberOf = 1;
            }
            if (!factory.createValue(numberOf, this.context).getValue()) {
                return false;
            }
        }
        Iterator iterator = table.settings.iterator();
        while (iterator.hasNext()) {
            if (!matchesAny((FlagAnyOf) iterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any-of: returns true at the first integer entry that resolves true, or else at the first
     * nested all-of group that matches. An empty table gives false.
     */
    private final boolean matchesAny(FlagAnyOf table) {
        int i = 0;
        while (i < table.entries.size()) {
            FlagValueFactory factory = this.factory;
            int numberOf = EnumUtils.numberOf(table.entries.getInt(i));
            if (numberOf == 0) {
                numberOf = 1;
            }
            if (!factory.createValue(numberOf, this.context).getValue()) {
                i++;
            } else {
                return true;
            }
        }
        Iterator iterator = table.settings.iterator();
        while (iterator.hasNext()) {
            if (matchesAll((RouteSpec) iterator.next())) {
                return true;
            }
        }
        return false;
    }

    private final FlagValueFactory factory;
    private final MetricSample flag;
    private final CollectionBasisContext context;

}
