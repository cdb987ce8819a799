/*
 * Immutable pair of longs that prints as "first/second" and compares equal by both parts.
 */
package unnamed;

public final class ExifRational
{
    public final long first;

    public final long second;

    public final boolean equals(Object o)
    {
	if(o == null)
	    return false;
	if(this == o)
	    return true;
	if(!(o instanceof ExifRational))
	    return false;
	ExifRational r = (ExifRational)o;
	return first == r.first && second == r.second;
    }

    public final String toString()
    {
	return first + "/" + second;
    }

    public ExifRational(long first, long second)
    {
	this.first = first;
	this.second = second;
    }

    public final int hashCode()
    {
	long tmp = first;
	int hash = (int)(tmp ^ tmp >>> 32);
	tmp = second;
	// Matches the usual 17-then-31 hash: for 1/2 the hash is 1, and the result is 31*528+2 =
	// 16370.
	return 31 * (hash + 527) + (int)(tmp ^ tmp >>> 32);
    }
}
