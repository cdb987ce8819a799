/*
 * Decorates cards drawn by a wrapped EntityCardPresenter with circle state. Binding reads a
 * VisibilityOptions extension from the bound account message. It hands the nested PageRequest it
 * carries to the wrapped presenter as a fresh AccountKey2. It then adjusts the same view through
 * its EntityCardElements peer: icons, a subtitle and an optional unblock button, chosen by the
 * options' active, enabled and blocked flags. View creation and unbinding go straight to the
 * wrapped presenter, so plain entity cards and these cards share the view type and its cleanup.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.entity.EntityCardView;
import com.google.android.libraries.social.circlemembership.ui.CirclesButton;

public final class CirclesEntityCardPresenter extends AbstractBaseModel {
  private final EntityCardPresenter entityCardPresenter;
  /**
   * Wraps the unblock button's listener with a trace label before the listener is installed.
   */
  private final TracingContext clickHandler;
  private final WrappedContext context;
  private final Drawable primaryIcon;
  private final Drawable secondaryIcon;

  public CirclesEntityCardPresenter(EntityCardPresenter entityCardPresenter, WrappedContext context,
      TracingContext clickHandler) {
    this.context = context;
    this.entityCardPresenter = entityCardPresenter;
    this.clickHandler = clickHandler;
    // Both icons are loaded once here and reused for every view this presenter binds.
    primaryIcon = DrawableLoader.getDrawable(context, 2131232066);
    secondaryIcon = DrawableLoader.getDrawable(context, 2131231125);
  }

  @Override
  public View createView(ViewGroup parent) {
    return entityCardPresenter.createView(parent);
  }

  @Override
  public void bindView(View view, Object bindingContext) {
    // The binding context must be an AccountKey2; any other type fails here with a
    // ClassCastException.
    bindCircleCard(view, (AccountKey2) bindingContext);
  }

  @Override
  public void unbindView(View view) {
    entityCardPresenter.unbindView(view);
  }

  public void bindCircleCard(View view, AccountKey2 bindingContext) {

    AbstractProto account = bindingContext.account;
    Descriptor optionsExtension = VisibilityOptions.DESCRIPTOR;
    account.checkExtension(optionsExtension);
    Object optionsValue = account.extensions.getField(optionsExtension.descriptor);
    // If the extension is unset, the descriptor's default instance is used, so binding still goes
    // ahead for an account without circle options.
    if (optionsValue == null) {
      optionsValue = optionsExtension.defaultValue;
    } else {
      optionsExtension.fromStoredValue(optionsValue);
    }
    VisibilityOptions impactOption = (VisibilityOptions) optionsValue;
    PageRequest clusterMember =
        impactOption.range == null ? PageRequest.DEFAULT_INSTANCE : impactOption.range;

    // The wrapped presenter reads its card from the key's account field, so the nested page is
    // repackaged as the account of an otherwise empty key before delegating.
    FeedItemBuilder contextBuilder = AccountKey2.emptyBuilder();
    contextBuilder.account = clusterMember;
    AccountKey2 bindingContext2 = contextBuilder.build();
    // Runs first so the base card is populated; the steps below then add icons, a subtitle and an
    // action view on top of it.
    entityCardPresenter.bindEntityCard(view, bindingContext2);

    EntityCardView entityCardView = (EntityCardView) view;
    EntityCardElements elements = entityCardView.getPeer();

    CardContainer card;

    // The three flags are checked independently: an item that is active, enabled and blocked gets
    // both icons, the subtitle and the button.
    if (impactOption.active) {
      elements.setPrimaryIcon(primaryIcon);
      Descriptor cardExtension = CardContainer.descriptor;
      clusterMember.checkExtension(cardExtension);
      Object cardValue = clusterMember.extensions.getField(cardExtension.descriptor);
      if (cardValue == null) {
        cardValue = cardExtension.defaultValue;
      } else {
        cardExtension.fromStoredValue(cardValue);
      }
      card = (CardContainer) cardValue;
      if (card != null) {
        ContentRequest entityData = card.header == null ? ContentRequest.defaultInstance : card.header;
        String contentDescription = NetworkTypeResolver.spannableFromMessage(
            entityData.filter == null ? TextValue2.DEFAULT_INSTANCE : entityData.filter).toString();
        // The subtitle is the entity's display name followed by a fixed localized string, joined
        // by TextAppender.
        StringBuilder sb = StringBuilderUtils.newStringBuilder();
        TextAppender.append(sb, contentDescription);
        TextAppender.append(sb, context.getString(2132019569));
        elements.setSubtitle(StringBuilderUtils.build(sb));
      }
    }

    if (impactOption.enabled) {
      elements.setSecondaryIcon(secondaryIcon);
    }

    if (impactOption.blocked) {
      // A new button is created on every bind and passed to addActionView. Its listener reports an
      // UNBLOCK action for the header's query and display name through a ProfileClickHandler.
      CirclesButton circlesButton = new CirclesButton(entityCardView.getContext());
      Descriptor cardExtension = CardContainer.descriptor;
      clusterMember.checkExtension(cardExtension);
      Object cardValue = clusterMember.extensions.getField(cardExtension.descriptor);
      if (cardValue == null) {
        cardValue = cardExtension.defaultValue;
      } else {
        cardExtension.fromStoredValue(cardValue);
      }
      card = (CardContainer) cardValue;
      ContentRequest entityData = card.header == null
          ? ContentRequest.defaultInstance : card.header;

      circlesButton.setOnClickListener(
          clickHandler.wrapClickListener(new ProfileClickHandler(elements, Checks.checkNotNull(
              BlockProfileData.create(entityData.query,
                  NetworkTypeResolver.spannableFromMessage(
                      entityData.filter == null ?
                          TextValue2.DEFAULT_INSTANCE :
                          entityData.filter).toString(),
                  BlockAction.UNBLOCK)), 0),
              "TempPeopleEntityCard blocked circle button clicked."));
      circlesButton.setEnabled(true);
      circlesButton.setStyle(12);
      circlesButton.setVisibility(View.VISIBLE);
      elements.addActionView(circlesButton);
    }
  }
}
