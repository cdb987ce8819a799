/*
 * A single-method callback interface whose implementers receive an onVoteCast call with no
 * arguments.
 */
package unnamed;

public interface VoteCastListener {
    void onVoteCast();
}
