/*
 * Binds a mention autocomplete view to a PlusMentionFragment added without a container, whose peer
 * supplies suggestions and calls back into this presenter. The constructor reuses or adds the
 * fragment, registers itself as the suggestion listener, configures a popup, installs a traced
 * text watcher and creates a MentionFilter. Picking a suggestion replaces the typed text with a
 * linked mention span.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.Filter;
import android.widget.PopupWindow;

import java.util.concurrent.Executor;

public final class MentionPresenter extends MentionBase implements MentionSuggestionListener {
   public final PlusMentionAutoComplete view;
   public final Filter filter;
   private final FragmentManager fragmentManager;
   public final PlusMentionFragment fragment;
   public final PopupWindow popup;
   public final MentionPeer suggestions;

   public MentionPresenter(PlusMentionAutoComplete view, Fragment hostFragment, TracingContext tracer, Executor executor) {
      this.view = view;
      FragmentManager manager = hostFragment.getChildFragmentManager();
      this.fragmentManager = manager;
      PlusMentionFragment mentionFragment = (PlusMentionFragment) manager.findFragmentByTag("plus_mention_fragment");
      // Reuse by tag stops a second fragment being added after recreation. The commit runs at
      // once: the fragment's peer is read right below.
      if (mentionFragment == null) {
         mentionFragment = PlusMentionFragment.newInstance();
         FragmentTransaction transaction = this.fragmentManager.beginTransaction();
         transaction.add(mentionFragment, "plus_mention_fragment");
         transaction.commitNow();
      }

      this.fragment = mentionFragment;
      MentionPeer peer = this.fragment.getPeer();
      this.suggestions = peer;
      // Registering here makes suggestion events reach onSuggestionSelected and onHide on this
      // instance.
      peer.suggestionListener = this;
      this.popup = new PopupWindow(view.getContext());
      this.popup.setBackgroundDrawable(new ColorDrawable(-1));
      this.popup.setElevation(view.getContext().getResources().getDimension(2131167196));
      this.popup.setInputMethodMode(1);
      this.popup.setSoftInputMode(16);
      DispatchingTextWatcher watcher = new DispatchingTextWatcher(this, 4);
      view.addTextChangedListener(tracer.wrapTextWatcher(watcher, "Plus mention updateFiltering."));
      this.filter = new MentionFilter(this, tracer, executor);
      view.setDecorations(null, null);
   }

   /**
    * Called by MentionFilter.publishResults. Returns false once the activity is gone or finishing,
    * or once the child fragment manager is destroyed.
    */
   public final boolean isHostActive() {
      Activity activity = this.fragment.getActivity();
      return activity != null && !activity.isFinishing() && !this.fragmentManager.isDestroyed();
   }

   @Override
   public final void onHide() {
      this.updateFiltering();
   }

   @Override
   public final void onSuggestionSelected(String gaiaId, String displayName) {
      // For the display name "Ann", the text is MENTION_CHAR followed by "Ann", four characters in
      // all. The span covers 0 to 4 and carries the gaia id.
      Spannable spannable = new SpannableString(String.valueOf(AutoLinkSpan.MENTION_CHAR).concat(displayName));
      AutoLinkSpan.applySpan(spannable, gaiaId, spannable.toString(), 0, spannable.length());
      this.view.replaceText(spannable);
   }

   @Override
   public final void onShow() {
   }

   public final void updateFiltering() {
      // Below the view's threshold, the dropdown closes and the filter runs with null, which
      // MentionFilter passes on as a null query.
      if (this.view.enoughToFilter()) {
         PlusMentionAutoComplete autoComplete = this.view;
         autoComplete.performFiltering(autoComplete.getText(), 0);
      } else {
         this.view.dismissDropDown();
         this.view.getFilter().filter((CharSequence) null);
      }

   }

}
