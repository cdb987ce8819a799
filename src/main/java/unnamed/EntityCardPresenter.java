/*
 * Draws one entity onto an EntityCardView from a CardContainer extension on the bound
 * AccountKey2's account message. bindEntityCard fills the avatar chip, name, title or caption,
 * description and secondary text. It then tests bit flags in the container's id field to decide
 * three things: whether the action view gets an action binding, whether it gets a click listener,
 * and whether add/remove circle buttons are built. Those buttons are driven by a handler looked up
 * by card data type. unbindView clears the text, icons, action view and listener so a recycled
 * view starts blank before its next bind.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.plus.entity.EntityCardView;
import com.google.android.material.button.MaterialButton;

import java.util.Map;

public final class EntityCardPresenter extends AbstractBaseModel {
  /**
   * Keyed by EntityCardDataType. Each value is a ViewHolder whose cache, value and config fields
   * supply the label formatter, the tracing wrapper and the click-handler factory for the circle
   * buttons.
   */
  private final Map actionHandlers;
  /**
   * Used here to create the ActionSpec bound to the action view from the card's thumbnail message.
   */
  private final ImageRequestFactory imageLoader;
  private final WrappedContext context;

  public EntityCardPresenter(
      Map actionHandlers,
      ImageRequestFactory imageLoader,
      WrappedContext context) {
    this.actionHandlers = actionHandlers;
    this.imageLoader = imageLoader;
    this.context = context;
  }

  @Override
  public View createView(ViewGroup parent) {
    return new EntityCardView(parent.getContext());
  }

  @Override
  public void bindView(View view, Object bindingContext) {
    bindEntityCard(view, (AccountKey2) bindingContext);
  }

  @Override
  public void unbindView(View view) {
    // Clears every part bindEntityCard may fill, so a recycled view shows nothing from the
    // previous entity.
    EntityCardView entityCardView = (EntityCardView) view;
    EntityCardElements cardElements = entityCardView.getPeer();
    cardElements.chip.a();
    cardElements.reset();
    cardElements.setName(null);
    cardElements.setPrimaryIcon(null);
    cardElements.setTitle(null);
    cardElements.setSubtitle(null);
    cardElements.setDescription(null);
    cardElements.setSecondaryIcon(null);
    cardElements.setCaption(null);
    cardElements.setSecondaryText(null);
    cardElements.addActionView(null);
    // Removes any listener installed by the flag-128 branch of bindEntityCard.
    cardElements.actionView.setOnClickListener(null);
  }

  public void bindEntityCard(View view, AccountKey2 bindingContext) {
    AbstractProto account = bindingContext.account;
    // Reads the entity card extension, falling back to its default value.
    Descriptor cardExtension = CardContainer.descriptor;
    account.checkExtension(cardExtension);
    Object cardValue = account.extensions.getField(cardExtension.descriptor);
    if (cardValue == null) {
      cardValue = cardExtension.defaultValue;
    } else {
      cardExtension.fromStoredValue(cardValue);
    }
    CardContainer cardContainer = (CardContainer) cardValue;
    EntityCardView cardView = (EntityCardView) view;
    EntityCardElements elements = cardView.getPeer();
    // Each nested read falls back to its DEFAULT_INSTANCE when unset, so a missing header, source
    // or size does not cause a null dereference at this point.
    ContentRequest entityData = cardContainer.header == null ? ContentRequest.defaultInstance
        : cardContainer.header;
    Preferences2 imageInfo = (entityData.source == null ? ThumbnailSpec.DEFAULT_INSTANCE
        : entityData.source).size;
    String imageUri = (imageInfo == null ? Preferences2.DEFAULT_INSTANCE : imageInfo).title;
    String name = NetworkTypeResolver.spannableFromMessage(
        entityData.filter == null ? TextValue2.DEFAULT_INSTANCE : entityData.filter).toString();
    String contactName = entityData.query;

    // The avatar id, name and image are set only when non-empty; a card with no image URI leaves
    // the builder's image unset.
    AvatarModelBuilder des2 = AvatarModel.newBuilder();
    des2.setAvatarSize(AvatarSize.MEDIUM);
    if (!TextUtils.isEmpty(contactName))
      des2.setId(contactName);
    if (!TextUtils.isEmpty(name))
      des2.setName(name);
    if (!TextUtils.isEmpty(imageUri)) {
      des2.setImage(elements.imageLoader.load(imageUri, new ImageRequestBuilder(),
          ImageDefaults.DEFAULT));
    }

    elements.chip.b(des2.build());
    elements.setName(name);
    ThumbnailSpec impactDimensions2 = (cardContainer.actions == null ? MediaItemDetail.DEFAULT_INSTANCE
        : cardContainer.actions).dimensions;
    Preferences2 impactDimensions = (impactDimensions2 == null ? ThumbnailSpec.DEFAULT_INSTANCE
        : impactDimensions2).size;

    impactDimensions = impactDimensions == null ? Preferences2.DEFAULT_INSTANCE
        : impactDimensions;
    String cardName = impactDimensions.title;
    String dataDescription = impactDimensions.summary;

    // Bit 512 of id picks the extras text over the body as the description. For example, id 584
    // (512+64+8) uses extras, binds the action spec and builds the circle buttons, but installs no
    // card click listener.
    TextValue2 message = ((cardContainer.id & 512) != 0)
        ? (cardContainer.extras == null ? TextValue2.DEFAULT_INSTANCE : cardContainer.extras) :
        (cardContainer.body == null ? TextValue2.DEFAULT_INSTANCE : cardContainer.body);

    CharSequence contentDescription2 = NetworkTypeResolver.spannableFromMessage(message);
    // When spannableFromMessage yields null, no description is set by this bind.
    if (contentDescription2 != null)
      elements.setDescription(contentDescription2.toString());

    // With a description, cardName becomes the caption and the secondary text joins the summary
    // with the description. Without one, cardName becomes the title and the summary is joined with
    // the entity name. In both cases secondary text is set only if the summary is non-empty.
    if (!TextUtils.isEmpty(contentDescription2)) {
      elements.setCaption(cardName);
      if (!TextUtils.isEmpty(dataDescription)) {
        StringBuilder subtitle = new StringBuilder();
        TextAppender.append(subtitle, dataDescription, contentDescription2);
        elements.setSecondaryText(subtitle.toString());
      }
    } else {
      elements.setTitle(cardName);
      if (!TextUtils.isEmpty(dataDescription)) {
        StringBuilder subtitle = new StringBuilder();
        TextAppender.append(subtitle, dataDescription, name);
        elements.setSecondaryText(subtitle.toString());
      }
    }

    // Bit 64: binds an action built from the thumbnail message to the peer's action view.
    if ((cardContainer.id & 64) != 0) {
      ActionSpec bindSecondaryTextHolder = this.imageLoader.create(
          cardContainer.thumbnail == null ? ReportMessage2.DEFAULT_INSTANCE
              : cardContainer.thumbnail);
      ViewUtils2.bindAction(elements.actionView, bindSecondaryTextHolder);
    }

    if ((cardContainer.id & 128) != 0) {
      // Bit 128: clicking the action view passes the container's entry list to a
      // ProfileClickHandler; the peer's event logger wraps the listener with a trace label.
      elements.actionView.setOnClickListener(
          elements.eventLogger.wrapClickListener(new ProfileClickHandler(elements, ActionOptionsEvent.create(
                  cardContainer.entries == null ? EntryList.DEFAULT_INSTANCE
                      : cardContainer.entries), 0), "EntityCard clicked"));
    }

    // Bit 8: the footer's height field holds an EntityCardDataType number, and unknown numbers map
    // to ENTITY_CARD_DATA_UNKNOWN before the handler lookup.
    if ((cardContainer.id & 8) != 0) {
      Dimensions3 layout = cardContainer.footer == null
          ? Dimensions3.DEFAULT_INSTANCE
          : cardContainer.footer;

      ViewHolder viewHolder = (ViewHolder) this.actionHandlers.get(
              EntityCardDataType.forNumber(layout.height) == null ? EntityCardDataType.ENTITY_CARD_DATA_UNKNOWN
                      : EntityCardDataType.forNumber(layout.height));
      // With no registered handler for the type, no circle buttons are added.
      if (viewHolder != null) {
        Dimensions3 layout2 = cardContainer.footer == null
                ? Dimensions3.DEFAULT_INSTANCE
                : cardContainer.footer;
        // Only suggestion-card data is accepted past this point; a handler registered under any
        // other type reaches this check with a mismatching type and fails it.
        Checks.checkArgument((EntityCardDataType.forNumber(layout2.height) == null
                ? EntityCardDataType.ENTITY_CARD_DATA_UNKNOWN
                : EntityCardDataType.forNumber(layout2.height)) == EntityCardDataType.ENTITY_SUGGESTION_CARD_DATA);
        Descriptor blockExtension = ImageBlock.descriptor;
        layout2.checkExtension(blockExtension);
        Object blockValue = layout2.extensions.getField(blockExtension.descriptor);
        if (blockValue == null) {
          blockValue = blockExtension.defaultValue;
        } else {
          blockExtension.fromStoredValue(blockValue);
        }
        ImageBlock imageBlock = (ImageBlock) blockValue;
        // The ImageBlock's cropped flag is taken as the selected state and decides which button is
        // shown.
        final boolean isCircleSelected = imageBlock.cropped;

        LayoutInflater layoutInflater = LayoutInflater.from(cardView.getContext());
        // Inflated without a parent, so layout params must be supplied explicitly.
        View actionsView = layoutInflater.inflate(2131624383, null);
        // Center the buttons.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        actionsView.setLayoutParams(layoutParams);

        MaterialButton addToButton = (MaterialButton) actionsView.findViewById(R.id.add_to_circles);
        MaterialButton removeFromButton = (MaterialButton) actionsView.findViewById(R.id.remove_from_circles);
        addToButton.setText(2132018339);
        removeFromButton.setText(2132020540);

        View selectedButton = null;
        // When selected, only the remove button is shown. Otherwise the add button is shown only
        // if bit 1 of width is set and the source message is marked hidden. In any other case both
        // buttons stay INVISIBLE, still taking space, and no listener is attached.
        if (isCircleSelected) {
          addToButton.setVisibility(View.INVISIBLE);
          removeFromButton.setVisibility(View.VISIBLE);
          selectedButton = removeFromButton;

        } else {
          if ((imageBlock.width & 1) != 0 &&
                  (imageBlock.source == null ? CardText.DEFAULT_INSTANCE
                  : imageBlock.source).hidden) {
            addToButton.setVisibility(View.VISIBLE);
            removeFromButton.setVisibility(View.INVISIBLE);
            selectedButton = addToButton;
          } else {
            addToButton.setVisibility(View.INVISIBLE);
            removeFromButton.setVisibility(View.INVISIBLE);
          }
        }

        cardView.getPeer().addActionView(actionsView);

        if (selectedButton != null) {
          CircleIdentifier circle = imageBlock.caption;
          ContentRequest entityData2 = cardContainer.header
                  == null ? ContentRequest.defaultInstance : cardContainer.header;

          // The ViewHolder's cache is used as the TextFormatter; an empty or null result becomes
          // an empty label below.
          CharSequence entityName =
                  ((TextFormatter) viewHolder.cache).format(
                          entityData2.filter == null ? TextValue2.DEFAULT_INSTANCE
                          : entityData2.filter);

          // The built options carry the gaia key derived from the header query, the label, the
          // circle id and the current selected state to the handler created by the config factory.
          ActionOptionsBuilder builder2 = ActionOptions.builder();
          builder2.setGaiaKey(AppUtils.toGaiaKey(entityData2.query));
          builder2.setLabel(!TextUtils.isEmpty(entityName) ?
                  entityName.toString() : "");
          builder2.setSelected(isCircleSelected);
          builder2.setCircleId(circle);

          selectedButton.setEnabled(true);
          builder2.setHidden(false);
          // Only the visible button gets a listener; the ViewHolder's TracingContext wraps it with
          // a trace label.
          selectedButton.setOnClickListener(((TracingContext) viewHolder.value).wrapClickListener(
                  ((ClickHandlerFactory) viewHolder.config).create(builder2.build()),
                  "EntityCard action view clicked."));
        }
      }
    }

  }
}
