/*
 * A StreamProvider subtype that adds no members of its own.
 */
package unnamed;

public interface MediaSource extends StreamProvider {}
