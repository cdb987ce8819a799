/*
 * Builds the subscription options bottom sheet from the fragment argument. It wires the event
 * logger to the sheet manager, sets the layout and title, and adds one option per listed item.
 * Selectable items get a click event carrying the option id and subscription setting. Others get
 * another colour and a content description joining the label with an extra string. The other
 * constructors put a resources object, a map, an application context or a descriptor in the single
 * resources field, and register works only on the map from the no-argument constructor.
 */
package unnamed;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public final class SubscriptionOptionsFragmentPeer {
   /**
    * Its type depends on the constructor, and each use casts it: to BottomSheetManager in the
    * fragment, to Map in register.
    */
   public final Object resources;

   public SubscriptionOptionsFragmentPeer(SubscriptionOptionsFragmentArgs args, Context context, BottomSheetManager manager, BottomSheetEventLogger eventLogger, TextFormatter textFormatter) {
      this.resources = manager;
      eventLogger.setSheetManager(manager);
      manager.disableLandscapeWidth();
      manager.setLayoutRequested();
      // Bit 1 of bitField0 means the header is set. Only then is the sheet tag set, using the
      // default header when the field is null.
      if ((args.bitField0 & 1) != 0) {
         ReportMessage2 header = args.header;
         if (header == null) {
            header = ReportMessage2.DEFAULT_INSTANCE;
         }

         eventLogger.setSheetTag(new IconType(header.height));
      }

      manager.setTitleRes(2132018951);
      Iterator iterator = args.items.iterator();

      while(iterator.hasNext()) {
         SquareSubscriptionOption item = (SquareSubscriptionOption)iterator.next();
         TextValue2 label = item.label;
         // A missing label is formatted from the default label rather than skipped.
         if (label == null) {
            label = TextValue2.DEFAULT_INSTANCE;
         }

         CharSequence labelText = textFormatter.format(label);
         BottomSheetOptionBuilder optionBuilder = BottomSheetOption.newBuilder();
         if (item.selectable) {
            String id = item.optionId;
            int style = Utils.subscriptionSettingOf(item.subscriptionType);
            // A setting that maps to 0 is sent as 1, as the mixin does for notification settings.
            if (style == 0) {
               style = 1;
            }

            optionBuilder.onClickEvent = new AutoValue_SquareSubscriptionOptionSelectedEvent(id, style);
            // The click event is tagged with the item's report height, or the default report's
            // height when report is null.
            eventLogger.setEventTag(optionBuilder.onClickEvent, new IconType((item.report != null ? item.report : ReportMessage2.DEFAULT_INSTANCE).height));
         } else {
            optionBuilder.setColorId(2131102043);
            StringBuilder builder = new StringBuilder();
            // The content description joins the formatted label with a string from the context.
            TextAppender.appendJoined(builder, labelText, context.getString(2132018692));
            optionBuilder.setContentDescription(builder.toString());
         }

         optionBuilder.setText(labelText);
         // Options are added in list order, each with its formatted label as text.
         manager.addOption(optionBuilder.build());
      }

   }

   public final ProcessMetrics register(ExecutorConfig eventType) {
      ProcessMetricsImpl eventRegistrar = new ProcessMetricsImpl(eventType);
      ((Map)this.resources).put(eventType, eventRegistrar);
      return eventRegistrar;
   }

   public SubscriptionOptionsFragmentPeer(Context applicationContext) {
      this.resources = applicationContext.getResources();
   }

   public SubscriptionOptionsFragmentPeer() {
      this.resources = new ConcurrentHashMap();
      int pid = android.os.Process.myPid();
      // At construction the main process entry is registered and given the current pid.
      ProcessMetrics eventRegistrar = this.register(ExecutorConfig.create("Main", 1, true));
      eventRegistrar.recordPid(pid);
   }

   public SubscriptionOptionsFragmentPeer(Context applicationContext, byte[] unused) {
      this.resources = applicationContext.getApplicationContext();
   }

   public SubscriptionOptionsFragmentPeer(Descriptor connectionContext) {
      this.resources = connectionContext;
   }
}
