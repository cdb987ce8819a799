/*
 * Rewrites one cached stream card so it reads as viewed. The card's bytes are parsed into a
 * PageRequest, and its Request5 extension is copied through a chain of builders: source binding,
 * contact entry, origin text value, item list and entries. The metadata on each entry is marked
 * not enabled, and every rebuilt child is written back into its parent with the parent's presence
 * bit set. The target field is then cleared, and the modified extension is put back before the
 * page request goes to loadLatest, whose future becomes the result.
 */
package unnamed;

public final class MarkSavedSearchAsReadRequestFunction implements AsyncFunction {
   /**
    * Read only for its contentStatusStore.
    */
   public final MarkSavedSearchAsReadEventListener owner;

   public MarkSavedSearchAsReadRequestFunction(MarkSavedSearchAsReadEventListener owner) {
      this.owner = owner;
   }

   // Clears the enabled flag on every item's metadata and drops the target before storing the card again.
   @Override
   public final ListenableFuture apply(Object input) {
      MarkSavedSearchAsReadEventListener owner = this.owner;
      // The input is the stored card (loadRaw's cacheable data); an absent card fails the step.
      CacheableData cachedItem = (CacheableData)((Optional2)input).get();
      StreamDataManager contentStatusStore = owner.contentStatusStore;
      PageRequest pageRequest = (PageRequest)GeneratedMessage.parseFrom(PageRequest.DEFAULT_INSTANCE, cachedItem.bytes);
      Descriptor extension = Request5.DESCRIPTOR;
      pageRequest.verifyExtension(extension);
      // An extension that is not set falls back to the descriptor's default value.
      Object value = pageRequest.extensions.getField(extension.descriptor);
      if (value == null) {
         value = extension.defaultValue;
      } else {
         extension.convertValue(value);
      }

      GeneratedMessage request = (Request5)value;
      // Each level follows one pattern: take a builder from dynamicMethod(5), merge the current
      // message into it, and edit the builder's instance, which leaves the parsed message
      // unchanged.
      MessageBuilder requestBuilder = (MessageBuilder)request.dynamicMethod(5);
      requestBuilder.mergeFrom(request);
      Request5 requestInstance = (Request5)requestBuilder.instance;
      // Bit 1 of requestId marks source as present. Without it, the whole nested rewrite is
      // skipped and only the target is cleared below.
      if ((requestInstance.requestId & 1) != 0) {
         GeneratedMessage binding = requestInstance.source;
         if (binding == null) {
            // A missing child is replaced by its default instance, which is then rebuilt and
            // written back like a real one.
            binding = TextBinding.DEFAULT_INSTANCE;
         }

         MessageBuilder bindingBuilder = (MessageBuilder)binding.dynamicMethod(5);
         bindingBuilder.mergeFrom(binding);
         TextBinding bindingInstance = (TextBinding)bindingBuilder.instance;
         // Each nested test checks the parent's bit 1 for the next child. A missing level stops
         // the descent, but the levels above it are still rebuilt and reassigned.
         if ((bindingInstance.bitField0 & 1) != 0) {
            GeneratedMessage contact = bindingInstance.contactEntry;
            if (contact == null) {
               contact = ContactEntry.DEFAULT_INSTANCE;
            }

            MessageBuilder contactBuilder = (MessageBuilder)contact.dynamicMethod(5);
            contactBuilder.mergeFrom(contact);
            ContactEntry contactInstance = (ContactEntry)contactBuilder.instance;
            if ((contactInstance.bitField0 & 1) != 0) {
               GeneratedMessage textValue = contactInstance.origin;
               if (textValue == null) {
                  textValue = TextValue2.DEFAULT_INSTANCE;
               }

               MessageBuilder textValueMessageBuilder = (MessageBuilder)textValue.dynamicMethod(5);
               textValueMessageBuilder.mergeFrom(textValue);
               TextValueBuilder textValueBuilder = (TextValueBuilder)textValueMessageBuilder;
               TextValue2 textValueInstance = (TextValue2)textValueBuilder.instance;
               if ((textValueInstance.bitField0 & 1) != 0) {
                  GeneratedMessage itemList = textValueInstance.itemList;
                  if (itemList == null) {
                     itemList = ItemList2.DEFAULT_INSTANCE;
                  }

                  MessageBuilder itemListBuilder = (MessageBuilder)itemList.dynamicMethod(5);
                  itemListBuilder.mergeFrom(itemList);

                  // The bound is read again from the builder's instance on each pass, and set
                  // keeps the size fixed, so each index is visited once. Example: with three
                  // entries where only the first and third carry metadata, those two end up
                  // disabled and the middle one is copied unchanged.
                  for(int index = 0; index < ((ItemList2)itemListBuilder.instance).entries.size(); ++index) {
                     GeneratedMessage entry = (ItemEntry2)((ItemList2)itemListBuilder.instance).entries.get(index);
                     MessageBuilder entryMessageBuilder = (MessageBuilder)entry.dynamicMethod(5);
                     entryMessageBuilder.mergeFrom(entry);
                     MessageBuilder2 entryBuilder = (MessageBuilder2)entryMessageBuilder;
                     ItemEntry2 entryInstance = (ItemEntry2)entryBuilder.instance;
                     // Bit 4 marks metadata as present; entries without it are rebuilt with no
                     // metadata added.
                     if ((entryInstance.bitField0 & 4) != 0) {
                        GeneratedMessage metadata = entryInstance.metadata;
                        if (metadata == null) {
                           metadata = ItemMetadata.DEFAULT_INSTANCE;
                        }

                        MessageBuilder metadataBuilder = (MessageBuilder)metadata.dynamicMethod(5);
                        metadataBuilder.mergeFrom(metadata);
                        if (!metadataBuilder.instance.isMutable()) {
                           metadataBuilder.copyOnWrite();
                        }

                        ItemMetadata metadataInstance = (ItemMetadata)metadataBuilder.instance;
                        // Setting bit 1 records that enabled is explicitly set, so false is kept
                        // as a value rather than treated as unset.
                        metadataInstance.bitField0 |= 1;
                        metadataInstance.enabled = false;
                        ItemMetadata updatedMetadata = (ItemMetadata)metadataBuilder.build();
                        if (!entryBuilder.instance.isMutable()) {
                           entryBuilder.copyOnWrite();
                        }

                        ItemEntry2 mutableEntry = (ItemEntry2)entryBuilder.instance;
                        // getClass() throws a NullPointerException if the built message is null,
                        // before it is stored.
                        updatedMetadata.getClass();
                        mutableEntry.metadata = updatedMetadata;
                        mutableEntry.bitField0 |= 4;
                     }

                     if (!itemListBuilder.instance.isMutable()) {
                        itemListBuilder.copyOnWrite();
                     }

                     ItemList2 mutableList = (ItemList2)itemListBuilder.instance;
                     ItemEntry2 updatedEntry = (ItemEntry2)entryBuilder.build();
                     updatedEntry.getClass();
                     mutableList.ensureEntriesIsMutable();
                     // Each rebuilt entry replaces the original at the same index.
                     mutableList.entries.set(index, updatedEntry);
                  }

                  // Write-back runs from the inside out: the list goes into the text value, the
                  // text value into the contact, the contact into the binding, and the binding
                  // into the request.
                  if (!textValueBuilder.instance.isMutable()) {
                     textValueBuilder.copyOnWrite();
                  }

                  TextValue2 mutableTextValue = (TextValue2)textValueBuilder.instance;
                  ItemList2 updatedList = (ItemList2)itemListBuilder.build();
                  updatedList.getClass();
                  mutableTextValue.itemList = updatedList;
                  mutableTextValue.bitField0 |= 1;
               }

               if (!contactBuilder.instance.isMutable()) {
                  contactBuilder.copyOnWrite();
               }

               ContactEntry mutableContact = (ContactEntry)contactBuilder.instance;
               TextValue2 updatedTextValue = (TextValue2)textValueBuilder.build();
               updatedTextValue.getClass();
               mutableContact.origin = updatedTextValue;
               mutableContact.bitField0 |= 1;
            }

            if (!bindingBuilder.instance.isMutable()) {
               bindingBuilder.copyOnWrite();
            }

            TextBinding mutableBinding = (TextBinding)bindingBuilder.instance;
            ContactEntry updatedContact = (ContactEntry)contactBuilder.build();
            updatedContact.getClass();
            mutableBinding.contactEntry = updatedContact;
            mutableBinding.bitField0 |= 1;
         }

         if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
         }

         Request5 mutableRequest = (Request5)requestBuilder.instance;
         TextBinding updatedBinding = (TextBinding)bindingBuilder.build();
         updatedBinding.getClass();
         mutableRequest.source = updatedBinding;
         mutableRequest.requestId |= 1;
      }

      if (!requestBuilder.instance.isMutable()) {
         requestBuilder.copyOnWrite();
      }

      Request5 clearedRequest = (Request5)requestBuilder.instance;
      // Clearing target also clears its presence bit 2, so the stored extension reports no target.
      clearedRequest.target = null;
      clearedRequest.requestId &= ~2;
      MessageBuilder pageMessageBuilder = (MessageBuilder)pageRequest.dynamicMethod(5);
      // The page request is copied into a new builder, so the parsed original stays unchanged and
      // only the extension is replaced.
      pageMessageBuilder.mergeFrom(pageRequest);
      PageRequestBuilder pageRequestBuilder = (PageRequestBuilder)pageMessageBuilder;
      pageRequestBuilder.setExtension(Request5.DESCRIPTOR, (Request5)requestBuilder.build());
      // The result is loadLatest's future, so a failure there reaches the type-2 callback in the
      // listener.
      return contentStatusStore.loadLatest((PageRequest)pageRequestBuilder.build());
   }
}
