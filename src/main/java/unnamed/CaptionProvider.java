/*
 * Declares one method that supplies a caption as a character sequence.
 */
package unnamed;

public interface CaptionProvider {
    CharSequence getCaption();
}
