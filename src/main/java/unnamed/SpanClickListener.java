/*
 * Turns a click on a URL span into an action, with the behaviour picked by index among eight
 * branches. Most branches open a named trace, wrap the URL in a keyed request, send an
 * ActionOptionsEvent from the stored view, and close the trace whether or not sending throws.
 * Index 3 instead sends a structured entry list that holds the URL, and index 4 starts a VIEW
 * intent. The two Object fields hold whatever the chosen constructor was given, and each branch
 * casts them back.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;


public final class SpanClickListener implements SpanListener {
  // Selects which click behaviour this shared listener implements.
  private final int index;
  public final Object listener;
  public final Object key;

  /**
   * index must match the constructor used: 0 for a CommentCardBinder, 1 for a CardViewBinder, 2 or
   * 3 for a SocialPostCardPresenter, 4 for ComposeActions, 5 for a CardBinder with a
   * LinkTextLayout, 6 for a CardBinder with a TextView, and any other value for a
   * MemberModerationPeer.
   */
  public SpanClickListener(CommentCardBinder binder, CommentCardLayout container, int index) {
    this.index = index;
    listener = binder;
    key = container;
  }

  public SpanClickListener(ComposeActions listenerRef, String key, int index) {
    this.index = index;
    listener = listenerRef;
    this.key = key;
  }

  public SpanClickListener(MemberModerationPeer peer, DualPaneLayout layout, int index) {
    this.index = index;
    listener = peer;
    key = layout;
  }

  public SpanClickListener(CardBinder binder, LinkTextLayout layout, int index) {
    this.index = index;
    this.listener = binder;
    this.key = layout;
  }

  /**
   * This constructor stores the binder in key and the text view in listener, the reverse of the
   * others; case 6 casts them that way round.
   */
  public SpanClickListener(CardBinder binder, TextView textView, int index) {
    this.index = index;
    this.key = binder;
    this.listener = textView;
  }

  public SpanClickListener(SocialPostCardPresenter socialPostCardPresenter, PostCardBodyView postBody, int i) {
    this.index = i;
    listener = socialPostCardPresenter;
    key = postBody;
  }

  public SpanClickListener(CardViewBinder binder, CommentItemCardView view, int index) {
    this.index = index;
    listener = binder;
    key = view;
  }

  @Override
  public final void onSpanClicked(URLSpan url) {
    switch (index) {
      case 0:
        TraceSpan logTrace = ((CommentCardBinder) listener)
            .loggingContext
            .startTrace("comment: span clicked");
        try {
          View contextView = (View) key;
          String urlString = url.getURL();
          boolean needsHttps = !urlString.startsWith("http://")
              && !urlString.startsWith("https://");

          if (needsHttps) {
            urlString = "https://".concat(urlString);
          }

          ActionOptionsEvent actionOptionsEvent =
              ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(urlString));
          Events.send(actionOptionsEvent, contextView);
        } catch (Throwable throwable) {
          try {
            logTrace.close();
          } catch (Throwable nestedThrowable) {
            Utils.addSuppressed(throwable, nestedThrowable);
          }

          throw throwable;
        }
        logTrace.close();
        break;

      // Same as case 0, but traced through the binder's cardActions.
      case 1:
        TraceSpan logTrace2 = ((CardViewBinder) listener)
            .cardActions
            .startTrace("comment: span clicked");
        try {
          View contextView = (View) key;
          String urlString = url.getURL();
          boolean needsHttps = !urlString.startsWith("http://")
              && !urlString.startsWith("https://");

          if (needsHttps) {
            urlString = "https://".concat(urlString);
          }

          ActionOptionsEvent actionOptionsEvent =
              ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(urlString));
          Events.send(actionOptionsEvent, contextView);
        } catch (Throwable throwable) {
          try {
            logTrace2.close();
          } catch (Throwable nestedThrowable) {
            Utils.addSuppressed(throwable, nestedThrowable);
          }

          throw throwable;
        }
        logTrace2.close();
        break;

      // Unlike cases 0 and 1, the URL is sent as given, with no scheme added.
      case 2:
        TraceSpan logTrace3 = ((SocialPostCardPresenter) listener)
            .tracingContext
            .startTrace("socialPost: span clicked");
        try {
          Events.send(ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(url.getURL())), (View) key);
        } catch (Throwable throwable) {
          try {
            logTrace3.close();
          } catch (Throwable nestedThrowable) {
            Utils.addSuppressed(throwable, nestedThrowable);
          }

          throw throwable;
        }
        logTrace3.close();
        break;

      case 3:
        TraceSpan logTrace4 = ((SocialPostCardPresenter) listener)
            .tracingContext
            .startTrace("reshare title clicked");
        try {
          MessageBuilder entryListBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
          MessageBuilder cardMetadataBuilder = CardMetadata.DEFAULT_INSTANCE.createBuilder();

          // Before each write the builder's instance is made mutable with copyOnWrite when needed,
          // so the write lands on the builder's own instance rather than the default it started
          // from.
          if (!cardMetadataBuilder.instance.isMutable()) {
            cardMetadataBuilder.copyOnWrite();
          }

          CardMetadata cardMetadata = (CardMetadata) cardMetadataBuilder.instance;
          // The metadata carries primaryCode 1 and a nested entry with index 1 whose name is the
          // clicked URL.
          cardMetadata.primaryCode = 1;
          cardMetadata.presentFields |= 1;

          MessageBuilder namedEntryBuilder = NamedEntry.DEFAULT_INSTANCE.createBuilder();
          if (!namedEntryBuilder.instance.isMutable()) {
            namedEntryBuilder.copyOnWrite();
          }

          NamedEntry namedEntry = (NamedEntry) namedEntryBuilder.instance;
          namedEntry.index = 1;
          namedEntry.flags |= 1;

          String urlString = url.getURL();
          if (!namedEntryBuilder.instance.isMutable()) {
            namedEntryBuilder.copyOnWrite();
          }

          NamedEntry namedEntry2 = (NamedEntry) namedEntryBuilder.instance;
          // getClass() only forces a NullPointerException when the URL is null, before the field
          // is set; the same check guards the built entry below.
          urlString.getClass();
          namedEntry2.flags |= 2;
          namedEntry2.name = urlString;

          NamedEntry builtNamedEntry = (NamedEntry) namedEntryBuilder.build();
          if (!cardMetadataBuilder.instance.isMutable()) {
            cardMetadataBuilder.copyOnWrite();
          }

          CardMetadata cardMetadata2 = (CardMetadata) cardMetadataBuilder.instance;
          builtNamedEntry.getClass();
          cardMetadata2.entry = builtNamedEntry;
          // The flag bits mark which fields were set: 1 for the index, 2 for the url (name) and 4 for the nested
          // entry.
          cardMetadata2.presentFields |= 4;

          CardMetadata builtCardMetadata = (CardMetadata) cardMetadataBuilder.build();
          entryListBuilder.addEntry(builtCardMetadata);

          EntryList builtEntryList = (EntryList) entryListBuilder.build();
          ActionOptionsEvent actionOptionsEvent = ActionOptionsEvent.create(builtEntryList);
          Events.send(actionOptionsEvent, (View) key);
        } catch (Throwable throwable) {
          try {
            logTrace4.close();
          } catch (Throwable nestedThrowable) {
            Utils.addSuppressed(throwable, nestedThrowable);
          }

          throw throwable;
        }
        logTrace4.close();
        break;

      case 4:
        // This branch ignores the clicked span and opens the URL held in key, passing the app's
        // package name as the browser application id extra.
        String targetUrlString = (String) key;
        Uri uri = Uri.parse(targetUrlString);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.putExtra("com.android.browser.application_id", ((ComposeActions) listener).context.getPackageName());

        try {
          ((ComposeActions) listener).context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
          LogBuilder logBuilder = ComposeActions.logger.atWarning()
              .withInjectedLogSite("com/google/android/apps/plus/sharebox/tiktok/sharekit/impl/TiktokShareboxMixin$16",
                  "onSpanClick", 1995,
                  "TiktokShareboxMixin.java");
          logBuilder.log("Actvity was not found for intent, %s", intent);
        }
        break;

      case 5:
        // The trace comes from the binder's titleView, cast to a TracingContext.
        TraceSpan logTrace5 = ((TracingContext) ((CardBinder) listener).titleView)
            .startTrace("Square header: related link clicked");

        try {
          String url1 = url.getURL();
          ActionOptionsEvent actionOptionsEvent =
              ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(url1));
          Events.send(actionOptionsEvent, (View) key);
        } catch (Throwable t) {
          try {
            logTrace5.close();
          } catch (Throwable suppressed) {
            Utils.addSuppressed(t, suppressed);
          }
          throw t;
        }
        logTrace5.close();
        break;
      case 6:
        // Here the binder is in key and the view is in listener, matching the TextView
        // constructor.
        TraceSpan logTrace6 = ((TracingContext) ((CardBinder) key).titleView)
            .startTrace("square: blocking explanation clicked");
        try {
          ActionOptionsEvent actionOptionsEvent =
              ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(url.getURL()));
          Events.send(actionOptionsEvent, (View) listener);
        } catch (Throwable throwable) {
          try {
            logTrace6.close();
          } catch (Throwable nestedThrowable) {
            Utils.addSuppressed(throwable, nestedThrowable);
          }

          throw throwable;
        }
        logTrace6.close();
        break;

      default:
        // Any index not handled above lands here, tracing through the peer's sink and sending from
        // the stored layout.
        TraceSpan logTrace7 = ((TracingContext) ((MemberModerationPeer) listener).sink)
            .startTrace("card hat: span clicked");
        try {
          ActionOptionsEvent actionOptionsEvent =
              ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(url.getURL()));
          Events.send(actionOptionsEvent, (View) key);
        } catch (Throwable throwable) {
          try {
            logTrace7.close();
          } catch (Throwable nestedThrowable) {
            Utils.addSuppressed(throwable, nestedThrowable);
          }

          throw throwable;
        }
        logTrace7.close();
        break;
    }
  }
}
