/*
 * An interface that adds no members to those MessageOrBuilder declares.
 */
package unnamed;

public interface CardSpecOrBuilder extends MessageOrBuilder {
}
