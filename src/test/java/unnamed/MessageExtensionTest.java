/*
 * Exercises extensions on a message type. A builder sets an account message as an extension next
 * to an ordinary field, and the bytes are parsed back. The tests then check reads, and check that
 * changes after build are refused. A descriptor the type does not accept must be refused on both
 * read and write.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MessageExtensionTest {

  /**
   * Builds options with enabled set and one account extension that carries the given label.
   */
  private static DisplayOptions2 optionsWithAccount(String label) {
    MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
    ((DisplayOptions2) builder.instance).setEnabled(true);
    MessageBuilder accountBuilder = Account4.DEFAULT_INSTANCE.createBuilder();
    ((Account4) accountBuilder.instance).label_ = label;
    builder.setExtension(Account4.EXTENSION, accountBuilder.build());
    return (DisplayOptions2) builder.build();
  }

  @Test
  public void extensionSetOnTheBuilderComesBackFromTheBytes() {
    DisplayOptions2 built = optionsWithAccount("home");

    DisplayOptions2 parsed = (DisplayOptions2) GeneratedMessage.parseFrom(
        DisplayOptions2.DEFAULT_INSTANCE, built.toByteArray());

    assertTrue(parsed.enabled);
    assertTrue(parsed.hasExtension(Account4.EXTENSION));
    assertEquals("home", ((Account4) parsed.getExtensionValue(Account4.EXTENSION)).label_);
    // The default instance has no extension set, and reading one returns the descriptor's default
    // value itself, the same object.
    assertFalse(DisplayOptions2.DEFAULT_INSTANCE.hasExtension(Account4.EXTENSION));
    assertSame(Account4.EXTENSION.defaultValue,
        DisplayOptions2.DEFAULT_INSTANCE.getExtensionValue(Account4.EXTENSION));
  }

  @Test
  public void extensionOfAnotherMessageTypeIsRefused() {
    try {
      // This message type does not accept the Attribution descriptor: reading it here and setting
      // it on a builder below both throw IllegalArgumentException.
      DisplayOptions2.DEFAULT_INSTANCE.getExtensionValue(Attribution.descriptor);
      fail();
    } catch (IllegalArgumentException expected) {
    }
    try {
      DisplayOptions2.DEFAULT_INSTANCE.createBuilder().setExtension(Attribution.descriptor,
          Attribution.DEFAULT_INSTANCE);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void extensionsOfABuiltMessageCannotChange() {
    DisplayOptions2 built = optionsWithAccount("home");
    try {
      // Writing straight into a built message's extension set, without going through the builder,
      // must throw.
      built.extensions.setField(Account4.EXTENSION.key, Account4.DEFAULT_INSTANCE);
      fail();
    } catch (UnsupportedOperationException expected) {
    }
  }
}
