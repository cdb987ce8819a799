/*
 * Exposes one accessor for an implementer's MentionInputController.
 */
package unnamed;

public interface MentionControllerProvider {
    MentionInputController getMentionController();
}
