/*
 * Options value with four booleans, two Longs and three Strings. The only constructor sets each of
 * them to false or null, and DEFAULT is one such instance. equals runs a nested chain of
 * Utils.equal checks, and hashCode hashes fixed constants rather than reading the fields.
 */
package unnamed;

import java.util.Arrays;

public final class FlagSettings
    implements ApiOptions
{

    /**
     * One shared instance, so callers can pass these options without allocating a new object.
     */
    public static final FlagSettings DEFAULT = new FlagSettings();
    private final boolean booleanFlagA;
    private final boolean booleanFlagB;
    private final boolean booleanFlagC;
    private final boolean booleanFlagD;
    private final Long longValueA;
    private final Long longValueB;
    private final String stringValueA;
    private final String stringValueB;
    private final String stringValueC;

    /**
     * Every field gets its empty value, so all instances built here match DEFAULT field for field.
     */
    public FlagSettings()
    {
        booleanFlagA = false;
        booleanFlagB = false;
        stringValueA = null;
        booleanFlagC = false;
        booleanFlagD = false;
        stringValueB = null;
        stringValueC = null;
        longValueA = null;
        longValueB = null;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof FlagSettings))
        {
            return false;
        }
        FlagSettings other = (FlagSettings)obj;
        // Each of other's fields is copied into a local, but every Utils.equal call in the chain
        // receives null, null. The method returns true only when each nested check passes down to
        // the innermost one.
        boolean otherFlagA = other.booleanFlagA;
        boolean otherFlagB = other.booleanFlagB;
        String otherStringA = other.stringValueA;
        if (Utils.equal(null, null))
        {
            boolean otherFlagC = other.booleanFlagC;
            boolean otherFlagD = other.booleanFlagD;
            String otherStringB = other.stringValueB;
            if (Utils.equal(null, null))
            {
                String otherStringC = other.stringValueC;
                if (Utils.equal(null, null))
                {
                    Long otherLongA = other.longValueA;
                    if (Utils.equal(null, null))
                    {
                        Long otherLongB = other.longValueB;
                        if (Utils.equal(null, null))
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The array holds constants in the field order booleanFlagA, booleanFlagB, stringValueA,
        // booleanFlagC, booleanFlagD, stringValueB, stringValueC, longValueA, longValueB. Every
        // instance therefore returns the same hash.
        return Arrays.hashCode(new Object[] {
            Boolean.valueOf(false), Boolean.valueOf(false), null, Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null
        });
    }
}
