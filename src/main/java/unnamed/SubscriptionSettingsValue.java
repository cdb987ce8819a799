package unnamed;

import java.util.List;

public abstract class SubscriptionSettingsValue implements Event {
   SubscriptionSettingsValue() {
   }

   public abstract ReportMessage2 getHeader();

   public abstract List getItems();

   /** The options offered, for the community's subscription options sheet. */
   public abstract List getOptions();

   /** The current setting, for the community's subscription options sheet. */
   public abstract ReportMessage2 getSetting();
}
