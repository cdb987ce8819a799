/*
 * Runs one of five click behaviours, picked by the kind given at construction. The kind decides
 * which binder type target is cast to, and whether the log call comes before or after the event is
 * sent. The four constructors only store the binder, event and kind; onClick does all the work
 * when a click arrives. A kind other than 0, 2, 3, 4 or 5 does nothing on click.
 */
package unnamed;

import android.view.View;

/**
 * Clicks on the explore page's cards, sections, tiles and links: the item's event goes out from
 * the clicked view, and the click is logged when the view carries a visual element (kind 5 logs
 * first). These cases stood in ActionClickListener, another class merged under that name.
 */
public final class ExploreClickListener implements View.OnClickListener {
   /**
    * Picks the switch case in onClick. It must match the binder type stored in target, or the cast
    * there throws ClassCastException.
    */
   private final int kind;
   public final Object target;
   public final Object data;

   public ExploreClickListener(ExploreCardBinder target, Event data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   public ExploreClickListener(ExploreSectionBinder binder, Event event, int kind) {
      this.kind = kind;
      this.target = binder;
      this.data = event;
   }

   public ExploreClickListener(ExploreTileBinder binder, Event event, int kind) {
      this.kind = kind;
      this.target = binder;
      this.data = event;
   }

   public ExploreClickListener(ExploreLinkBinder binder, Event event, int kind) {
      this.kind = kind;
      this.target = binder;
      this.data = event;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            ExploreCardBinder binder = (ExploreCardBinder)this.target;
            Events.send((Event)this.data, view);
            if (ViewUtils2.hasVisualElement(view)) {
               // Every kind passes interaction code 4 to its binder's clickLogger, and only views
               // carrying a visual element are logged.
               binder.clickLogger.logInteraction(4, view);
            }
            break;
         }
         case 2:
            Events.send((Event)this.data, view);
            if (ViewUtils2.hasVisualElement(view)) {
               ((ExploreSectionBinder) this.target).clickLogger.logInteraction(4, view);
            }
            break;
         case 3:
            Events.send((Event)this.data, view);
            if (ViewUtils2.hasVisualElement(view)) {
               ((ExploreTileBinder) this.target).clickLogger.logInteraction(4, view);
            }
            break;
         // Kind 4 casts target to ExploreTileBinder just as kind 3 does, so both kinds need a tile
         // binder.
         case 4:
            Events.send((Event)this.data, view);
            if (ViewUtils2.hasVisualElement(view)) {
               ((ExploreTileBinder) this.target).clickLogger.logInteraction(4, view);
            }
            break;
         case 5:
            if (ViewUtils2.hasVisualElement(view)) {
               ((ExploreLinkBinder) this.target).clickLogger.logInteraction(4, view);
            }

            Events.send((Event)this.data, view);
            break;
      }
   }
}
