package com.google.android.apps.plus.collexions.lists.featured;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AccountHomeComponent;
import unnamed.ActionSpec;
import unnamed.FieldIds;

/**
 * The featured collexions screen logs its page through the action logger of its component, which
 * counts the impression on the screen's peer (the pane that the component builds).
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedCollexionsActivityTest {
  @Test
  public void logsItsPageOnTheComponentsPeer() {
    FeaturedCollexionsActivity activity = Robolectric.buildActivity(FeaturedCollexionsActivity.class).create().get();

    AccountHomeComponent component = (AccountHomeComponent) activity.generatedComponent();
    assertTrue(component.getPeer().wasLogged(new ActionSpec(FieldIds.FEATURED_COLLEXIONS)));
  }
}
