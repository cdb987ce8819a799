/*
 * Abstract class that adds no members to ModelBase and serves only as a common supertype.
 */
package unnamed;

public abstract class AbstractBaseModel extends ModelBase {
}
