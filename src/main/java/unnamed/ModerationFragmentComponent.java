/*
 * Component entry point that supplies the ModerationFragmentPeer for the moderation fragment.
 */
package unnamed;

public interface ModerationFragmentComponent
{
    ModerationFragmentPeer getModerationFragmentPeer();
}
