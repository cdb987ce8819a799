package unnamed;

import java.util.List;

public abstract class SubscriptionSettingsValue implements Event {
   SubscriptionSettingsValue() {
   }

   public abstract ReportMessage2 getHeader();

   public abstract List getItems();
}
