/*
 * Serves search result cards for one query. The constructor derives a cache key, a title and an
 * accent colour from resources, and builds light and dark ComponentSet size styles from integer
 * resources. fetchCards builds a PageRequest3 from the card-type scopes, an optional cursor and
 * the query. It sends the request over the RPC stub inside a trace section and maps the response
 * with a DispatchingFunction. buildCard assembles a styled string card request from a label, the
 * accent colour, a score and two kinds. An empty query returns an empty result without any RPC.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import java.util.List;

public final class SearchStreamProvider implements StreamProvider {
	public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/search/stream/SearchStreamProvider");
   /**
    * Its stub field is cast to Descriptor and called by fetchCards.
    */
   private final ExtensionHandle rpcClient;
   /**
    * ARGB colour that buildCard splits into channels.
    */
   private final int accentColor;
   /**
    * fetchCards sends search mode 2 when this is true and 1 when it is false.
    */
   private final boolean isPostsSearch;

   public final String query;
   public final ComponentSet lightStyle;
   public final ComponentSet darkStyle;
	public final String title;
	/**
	 * Returned by getStreamId() and used by the fragment's onStart to record expiry.
	 */
	public final String cacheKey;
	public final Resources resources;

   public SearchStreamProvider(SearchStreamArguments stream, ExtensionHandle stub, boolean isPostsSearch, Context context) {
		this.rpcClient = stub;
      this.isPostsSearch = isPostsSearch;

		query = stream.query;
		// e.g. query "cats" gives "search_posts:cats"; a null query gives "search_posts:null"
		// through String.valueOf.
		cacheKey = "search_posts:".concat(String.valueOf(this.query));
		resources = context.getResources();
		title = resources.getString(2132019745);
      accentColor = ColorResources.getColor(context, 2131101153);

		// The first integer fills both start and end, the second fills top and the third fills
		// bottom; each int widens to float.
		int lightModeThumbnailSize = resources.getInteger(2131493065);
		int lightModeThumbnailSizeMax = resources.getInteger(2131493066);
		int lightModeThumbnailSizeSmall = resources.getInteger(2131493064);

		// One ComponentSet builder collects four Measure sub-messages. Each Measure comes from its
		// own builder and is built before it is stored.
		MessageBuilder setBuilder = ComponentSet.DEFAULT_INSTANCE.createBuilder();

		MessageBuilder lightWidthBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		float lightSize = lightModeThumbnailSize;
		// Fields are written straight onto builder.instance, so copyOnWrite() runs first whenever
		// that instance is not mutable, and each write lands on a mutable copy.
		if (!lightWidthBuilder.instance.isMutable()) {
			lightWidthBuilder.copyOnWrite();
		}
		Measure lightWidth = (Measure) lightWidthBuilder.instance;
		// Every field write also sets its presence bit. On Measure the bit is 1. On ComponentSet,
		// maxWidth is 2, maxHeight 0x10, minSize 8 and cornerRadius 0x20: the bits of the set's
		// start, top, end and bottom fields, which hold them.
		lightWidth.bitField0 |= 1;
		lightWidth.value = lightSize;
		Measure lightMaxWidth = (Measure) lightWidthBuilder.build();
		if (!setBuilder.instance.isMutable()) {
			setBuilder.copyOnWrite();
		}
		ComponentSet lightSet = (ComponentSet) setBuilder.instance;
		// getClass() throws NullPointerException on null, so it serves as a null check before the
		// assignment.
		lightMaxWidth.getClass();
		lightSet.start = lightMaxWidth;
		lightSet.flags |= 2;

		MessageBuilder lightHeightBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		float lightSizeMax = lightModeThumbnailSizeMax;
		if (!lightHeightBuilder.instance.isMutable()) {
			lightHeightBuilder.copyOnWrite();
		}
		Measure lightHeight = (Measure) lightHeightBuilder.instance;
		lightHeight.bitField0 |= 1;
		lightHeight.value = lightSizeMax;
		Measure lightMaxHeight = (Measure) lightHeightBuilder.build();
		if (!setBuilder.instance.isMutable()) {
			setBuilder.copyOnWrite();
		}
		lightSet = (ComponentSet) setBuilder.instance;
		lightMaxHeight.getClass();
		lightSet.top = lightMaxHeight;
		lightSet.flags |= 0x10;

		MessageBuilder lightMinBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		if (!lightMinBuilder.instance.isMutable()) {
			lightMinBuilder.copyOnWrite();
		}
		Measure lightMin = (Measure) lightMinBuilder.instance;
		lightMin.bitField0 |= 1;
		// end reuses lightSize, the same value as start, so no separate resource is read for it.
		lightMin.value = lightSize;
		Measure lightMinSize = (Measure) lightMinBuilder.build();
		if (!setBuilder.instance.isMutable()) {
			setBuilder.copyOnWrite();
		}
		lightSet = (ComponentSet) setBuilder.instance;
		lightMinSize.getClass();
		lightSet.end = lightMinSize;
		lightSet.flags |= 8;

		MessageBuilder lightCornerBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		float lightSizeSmall = lightModeThumbnailSizeSmall;
		if (!lightCornerBuilder.instance.isMutable()) {
			lightCornerBuilder.copyOnWrite();
		}
		Measure lightCorner = (Measure) lightCornerBuilder.instance;
		lightCorner.bitField0 |= 1;
		lightCorner.value = lightSizeSmall;
		Measure lightCornerRadius = (Measure) lightCornerBuilder.build();
		if (!setBuilder.instance.isMutable()) {
			setBuilder.copyOnWrite();
		}
		lightSet = (ComponentSet) setBuilder.instance;
		lightCornerRadius.getClass();
		lightSet.bottom = lightCornerRadius;
		lightSet.flags |= 0x20;
		lightStyle = (ComponentSet) setBuilder.build();

		// The dark style repeats the same four-field pattern with three other integer resources
		// and its own builder; the light and dark sets never share a builder.
		int darkModeThumbnailSize = resources.getInteger(2131493052);
		int darkModeThumbnailSizeMax = resources.getInteger(2131493053);
		int darkModeThumbnailSizeSmall = resources.getInteger(2131493051);

		MessageBuilder setBuilder2 = ComponentSet.DEFAULT_INSTANCE.createBuilder();

		MessageBuilder darkWidthBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		float darkSize = darkModeThumbnailSize;
		if (!darkWidthBuilder.instance.isMutable()) {
			darkWidthBuilder.copyOnWrite();
		}
		Measure darkWidth = (Measure) darkWidthBuilder.instance;
		darkWidth.bitField0 |= 1;
		darkWidth.value = darkSize;
		Measure darkMaxWidth = (Measure) darkWidthBuilder.build();
		if (!setBuilder2.instance.isMutable()) {
			setBuilder2.copyOnWrite();
		}
		ComponentSet darkSet = (ComponentSet) setBuilder2.instance;
		darkMaxWidth.getClass();
		darkSet.start = darkMaxWidth;
		darkSet.flags |= 2;

		MessageBuilder darkHeightBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		float darkSizeMax = darkModeThumbnailSizeMax;
		if (!darkHeightBuilder.instance.isMutable()) {
			darkHeightBuilder.copyOnWrite();
		}
		Measure darkHeight = (Measure) darkHeightBuilder.instance;
		darkHeight.bitField0 |= 1;
		darkHeight.value = darkSizeMax;
		Measure darkMaxHeight = (Measure) darkHeightBuilder.build();
		if (!setBuilder2.instance.isMutable()) {
			setBuilder2.copyOnWrite();
		}
		darkSet = (ComponentSet) setBuilder2.instance;
		darkMaxHeight.getClass();
		darkSet.top = darkMaxHeight;
		darkSet.flags |= 0x10;

		MessageBuilder darkMinBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		if (!darkMinBuilder.instance.isMutable()) {
			darkMinBuilder.copyOnWrite();
		}
		Measure darkMin = (Measure) darkMinBuilder.instance;
		darkMin.bitField0 |= 1;
		// As in the light set, end reuses the start value.
		darkMin.value = darkSize;
		Measure darkMinSize = (Measure) darkMinBuilder.build();
		if (!setBuilder2.instance.isMutable()) {
			setBuilder2.copyOnWrite();
		}
		darkSet = (ComponentSet) setBuilder2.instance;
		darkMinSize.getClass();
		darkSet.end = darkMinSize;
		darkSet.flags |= 8;

		MessageBuilder darkCornerBuilder = Measure.DEFAULT_INSTANCE.createBuilder();
		float darkSizeSmall = darkModeThumbnailSizeSmall;
		if (!darkCornerBuilder.instance.isMutable()) {
			darkCornerBuilder.copyOnWrite();
		}
		Measure darkCorner = (Measure) darkCornerBuilder.instance;
		darkCorner.bitField0 |= 1;
		darkCorner.value = darkSizeSmall;
		Measure darkCornerRadius = (Measure) darkCornerBuilder.build();
		if (!setBuilder2.instance.isMutable()) {
			setBuilder2.copyOnWrite();
		}
		darkSet = (ComponentSet) setBuilder2.instance;
		darkCornerRadius.getClass();
		darkSet.bottom = darkCornerRadius;
		darkSet.flags |= 0x20;
		darkStyle = (ComponentSet) setBuilder2.build();
	}

   @Override
   public final ResultFuture fetchCards(String cursor, List scopes) {

		// A null or empty query returns an already completed future holding empty strings and an
		// empty card list; no RPC is made.
		if (TextUtils.isEmpty(this.query)) {
			ImmutableList noItems = ImmutableList.of();
 			return FutureUtils2.immediateFuture(CardListResult.create("", "", noItems));
		}

		MessageBuilder pageBuilder = PageRequest3.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder imageConfig = CardRequestSpec.DEFAULT_INSTANCE.createBuilder();
      // Request spec: render mode 2, the given scopes as card types, and search mode chosen by
      // isPostsSearch.
      imageConfig.setRenderMode(2);
      imageConfig.addAllCardTypes(scopes);
      imageConfig.setSearchMode(this.isPostsSearch ? 2 : 1);
      if (!pageBuilder.instance.isMutable()) {
          pageBuilder.copyOnWrite();
      }

      PageRequest3 request = (PageRequest3)pageBuilder.instance;
      final CardRequestSpec image_size_config = (CardRequestSpec)imageConfig.build();
      image_size_config.getClass();
      request.details = image_size_config;
      // details is recorded with presence bit 4.
      request.flags |= 4;
      // The cursor is optional. On the first page, null leaves label and bit 2 unset; any non-null
      // cursor, even an empty one, is sent.
      if (cursor != null) {
          if (!pageBuilder.instance.isMutable()) {
              pageBuilder.copyOnWrite();
          }

          request = (PageRequest3)pageBuilder.instance;
          request.flags |= 2;
          request.label = cursor;
      }

      String query = this.query;
      if (!pageBuilder.instance.isMutable()) {
          pageBuilder.copyOnWrite();
      }

      PageRequest3 info = (PageRequest3)pageBuilder.instance;
      // The query cannot be null here, because isEmpty returned true for null above; getClass()
      // still guards the assignment.
      query.getClass();
      info.flags |= 1;
      info.name = query;
      PageRequest3 search_stream_request = (PageRequest3)pageBuilder.build();
      final ExtensionHandle client = this.rpcClient;
      final RpcRequest request_opts = new RpcRequest();
      // The trace section covers only issuing the call. attach ties it to the future, and close
      // runs on both paths, with a close failure suppressed onto the call's error.
      final ScopedResource create = TraceSection.begin("RPC:SearchStream");
  	   ResultFuture rpc_future;
    	try {
	  		Object stub = client.stub;
	  		Descriptor requestType = PageRequest3.descriptor;
	  		Descriptor responseType = SessionStatus.descriptor;
	  		// The stub is called with a fresh RpcRequest, the PageRequest3 and SessionStatus
	  		// descriptors, and the finished request.
	  		rpc_future = ((Descriptor)stub).call(request_opts, requestType, responseType, search_stream_request);
			create.attach(rpc_future);
		}
     	catch (Throwable exception) {
	         try {
	             create.close();
	         }
	         catch (Throwable closeException) {
	             Utils.addSuppressed(exception, closeException);
	         }
	         throw exception;
	     }
	     create.close();
		  // DirectExecutor runs the mapping on the thread that completes the RPC; the
		  // DispatchingFunction receives this provider, the cursor and 2.
		  return Futures2.transform(rpc_future, new DispatchingFunction(this, cursor, 2), DirectExecutor.INSTANCE);
	}

   @Override
   public final String getStreamId() {
      return cacheKey;
   }

	/**
	 * Builds a PageRequest carrying a styled string card. A ContactEntry (label text, accent
	 * palette, score, entryKind minus one) becomes the header TextBinding. card_size_config and
	 * paddingKind minus one become the layout container. The card is attached under
	 * StyledStringCard.EXTENSION, with the query as title.
	 */
	public final PageRequest buildCard(String query, String label, float score, int entryKind, int paddingKind, ComponentSet card_size_config) {

		MessageBuilder contact_builder = ContactEntry.DEFAULT_INSTANCE.createBuilder();
      TextValue2 querylabel_text = Utils.toTextValue(label);

		if (!contact_builder.instance.isMutable()) {
    	  	contact_builder.copyOnWrite();
     	}

     	ContactEntry origin_builder = (ContactEntry)contact_builder.instance;
     	querylabel_text.getClass();
     	origin_builder.origin = querylabel_text;
     	origin_builder.bitField0 |= 1;

     	MessageBuilder schemabuilder = Palette.DEFAULT_INSTANCE.createBuilder();
     	// Color channels come from android.graphics.Color, e.g. 0xFF336699 gives opacity 255, red
     	// 51, green 102 and blue 153, stored with presence bits 8, 1, 2 and 4.
     	int alpha = Color.alpha(accentColor);
     	if (!schemabuilder.instance.isMutable()) {
   	 		schemabuilder.copyOnWrite();
    	}

     	Palette schema = (Palette)schemabuilder.instance;
     	schema.bitField0 |= 8;
     	schema.opacity = alpha;
     	int red = Color.red(accentColor);

      if (!schemabuilder.instance.isMutable()) {
      	schemabuilder.copyOnWrite();
      }

      schema = (Palette)schemabuilder.instance;
      schema.bitField0 |= 1;
      schema.red = red;
      int green = Color.green(accentColor);

      if (!schemabuilder.instance.isMutable()) {
      	schemabuilder.copyOnWrite();
      }

      schema = (Palette)schemabuilder.instance;
      schema.bitField0 |= 2;
      schema.green = green;
      int blue = Color.blue(accentColor);

      if (!schemabuilder.instance.isMutable()) {
      	 schemabuilder.copyOnWrite();
      }

      schema = (Palette)schemabuilder.instance;
      schema.bitField0 |= 4;
      schema.blue = blue;
      Palette schemabuilder_palette = (Palette)schemabuilder.build();

    	if (!contact_builder.instance.isMutable()) {
        	contact_builder.copyOnWrite();
    	}

    	origin_builder = (ContactEntry)contact_builder.instance;
    	schemabuilder_palette.getClass();
    	origin_builder.schema = schemabuilder_palette;
    	origin_builder.bitField0 |= 2;
    	MessageBuilder timingBuilder = ScoredValue.DEFAULT_INSTANCE.createBuilder();

      if (!timingBuilder.instance.isMutable()) {
      	  timingBuilder.copyOnWrite();
     	}

      ScoredValue timing = (ScoredValue) timingBuilder.instance;
      timing.bitField0 |= 1;
      timing.score = score;
      if (!contact_builder.instance.isMutable()) {
      	  contact_builder.copyOnWrite();
      }

      origin_builder = (ContactEntry)contact_builder.instance;
      ScoredValue scoredValue = (ScoredValue)timingBuilder.build();
      scoredValue.getClass();
      origin_builder.timing = scoredValue;
      origin_builder.bitField0 |= 4;
      if (!contact_builder.instance.isMutable()) {
      	  contact_builder.copyOnWrite();
      }

      origin_builder = (ContactEntry)contact_builder.instance;
      // entryKind is stored minus one, e.g. 3 is written as 2.
      origin_builder.retryCount = entryKind - 1;
      origin_builder.bitField0 |= 8;

      ContactEntry contactEntry = (ContactEntry)contact_builder.build();
      MessageBuilder2 elevation_builder = (MessageBuilder2)StyledStringCard.DEFAULT_INSTANCE.createBuilder();

      MessageBuilder2 textstylebuilder = (MessageBuilder2)StyleInfo.DEFAULT_INSTANCE.createBuilder();

      // The builder itself, with role STANDARD, is handed to setStyleInfo.
      textstylebuilder.setRole(TextRole.STANDARD);
      elevation_builder.setStyleInfo(textstylebuilder);

      MessageBuilder textBindingBuilder = TextBinding.DEFAULT_INSTANCE.createBuilder();
      if (!textBindingBuilder.instance.isMutable()) {
      		textBindingBuilder.copyOnWrite();
      }

      TextBinding textBinding = (TextBinding)textBindingBuilder.instance;
      contactEntry.getClass();
      // The finished ContactEntry is the header binding's only content.
      textBinding.contactEntry = contactEntry;

      textBinding.bitField0 |= 1;
      if (!elevation_builder.instance.isMutable()) {
       	elevation_builder.copyOnWrite();
      }

      StyledStringCard styledCard = (StyledStringCard)elevation_builder.instance;
      TextBinding header_text = (TextBinding)textBindingBuilder.build();
      header_text.getClass();
      styledCard.header = header_text;
      styledCard.bitField0 |= 1;

      // The layout is a ProfileMessage4 with one container entry: the size config as footer (bit
      // 4) and the padding as body (bit 2).
      MessageBuilder cardBuilder = ProfileMessage4.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder container_dimensions = ContainerMessage.DEFAULT_INSTANCE.createBuilder();

		if (!container_dimensions.instance.isMutable()) {
      	 container_dimensions.copyOnWrite();
      }

      ContainerMessage container_color = (ContainerMessage)container_dimensions.instance;
      card_size_config.getClass();
      container_color.footer = card_size_config;
      container_color.version |= 4;
      MessageBuilder padding_builder = PaddingSpec.DEFAULT_INSTANCE.createBuilder();
      if (!padding_builder.instance.isMutable()) {
        padding_builder.copyOnWrite();
      }

      PaddingSpec padding_style = (PaddingSpec)padding_builder.instance;
      // paddingKind is also stored minus one, e.g. 1 becomes 0.
      padding_style.top = paddingKind - 1;
      padding_style.unit |= 1;
      PaddingSpec padding_value = (PaddingSpec)padding_builder.build();
      if (!container_dimensions.instance.isMutable()) {
          container_dimensions.copyOnWrite();
      }
      container_color = (ContainerMessage)container_dimensions.instance;

      padding_value.getClass();
      container_color.body = padding_value;
      container_color.version |= 2;
      // The container builder itself, not a built message, is added as the entry.
      cardBuilder.addEntry(container_dimensions);
      if (!elevation_builder.instance.isMutable()) {
      	elevation_builder.copyOnWrite();
      }

      styledCard = (StyledStringCard)elevation_builder.instance;
      ProfileMessage4 layout = (ProfileMessage4)cardBuilder.build();
      layout.getClass();
      styledCard.layout = layout;
      styledCard.bitField0 |= 2;

      StyledStringCard builtCard = (StyledStringCard)elevation_builder.build();

      PageRequestBuilder request_builder = (PageRequestBuilder)PageRequest.DEFAULT_INSTANCE.createBuilder();

      if (!request_builder.instance.isMutable()) {
          request_builder.copyOnWrite();
      }

      // Outer request: the query as title (bit 1), and span set to the STYLED_STRING_CARD type
      // number (bit 2).
      PageRequest request_info = (PageRequest)request_builder.instance;
      request_info.flags |= 1;
      request_info.title = query;
      CardType card_type = CardType.STYLED_STRING_CARD;
      if (!request_builder.instance.isMutable()) {
          request_builder.copyOnWrite();
      }

      request_info = (PageRequest)request_builder.instance;
      request_info.span = card_type.number;
      request_info.flags |= 2;
      // The built card travels as an extension of the request, not as one of its fields.
      request_builder.setExtension(StyledStringCard.EXTENSION, builtCard);
      return (PageRequest)request_builder.build();

	 }
}
