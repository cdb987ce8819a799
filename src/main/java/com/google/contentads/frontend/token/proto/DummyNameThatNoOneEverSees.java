/*
 * Holds the file descriptor for RenderedAdToken and its nested VisualElement and TextElement
 * messages, together with a field accessor table for each of them. A static initializer passes a
 * serialized descriptor to internalBuildGeneratedFileFrom, which calls back into the assigner. The
 * assigner stores the root descriptor and derives each message descriptor and accessor table from
 * it, in a fixed order. All of these statics stay null until that initializer has run.
 */
package com.google.contentads.frontend.token.proto;

public final class DummyNameThatNoOneEverSees {
  private DummyNameThatNoOneEverSees() {}
  /**
   * Adds nothing to the registry; the assigner below also returns null, so no extension registry
   * is produced.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_contentads_bow_RenderedAdToken_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_contentads_bow_RenderedAdToken_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_contentads_bow_RenderedAdToken_VisualElement_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_contentads_bow_RenderedAdToken_VisualElement_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_contentads_bow_RenderedAdToken_TextElement_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_contentads_bow_RenderedAdToken_TextElement_fieldAccessorTable;

  /**
   * Calling this static method initializes the class first, so callers from outside always see the
   * descriptor that the assigner has set.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Handed to the protobuf library exactly as written. The index lookups and the field name
    // arrays in the assigner below depend on what it describes, so any change to it must keep them
    // in step.
    java.lang.String[] descriptorData = {
      "\n<contentads/bow/utilities/token/proto/rendered_ad_token" +
      ".proto\022\016contentads.bow\"\375\003\n\017RenderedAdTok" +
      "en\022\025\n\rcreative_type\030\001 \001(\005\022\023\n\013creative_id" +
      "\030\r \001(\003\022\022\n\nadgroup_id\030\016 \001(\003\022\021\n\tclick_url\030" +
      "\002 \001(\t\022\023\n\013visible_url\030\003 \001(\t\022\023\n\013attribution" +
      "\030\023 \001(\t\022D\n\rvisualelement\030\004 \001(\n2-.contenta" +
      "ds.bow.RenderedAdToken.VisualElement\022@\n\013" +
      "textelement\030\t \001(\n2+.contentads.bow.Rende" +
      "redAdToken.TextElement\032\250\001\n\rVisualElement" +
      "\022\023\n\013content_url\030\005 \002(\t\022\031\n\021content_mime_ty" +
      "pe\030\006 \001(\t\022\r\n\005width\030\007 \001(\005\022\016\n\006height\030\010 \001(\005\022" +
      "\025\n\rthumbnail_url\030\017 \001(\t\022\027\n\017thumbnail_widt" +
      "h\030\020 \001(\005\022\030\n\020thumbnail_height\030\021 \001(\005\032:\n\013Text" +
      "Element\022\r\n\005line1\030\n \001(\t\022\r\n\005line2\030\013 \001(\t\022\r\n" +
      "\005line3\030\014 \001(\tBL\n*com.google.contentads.fr" +
      "ontend.token.protoB\032DummyNameThatNoOneEve" +
      "rSeesH\002P\001"
    };
    // Runs during internalBuildGeneratedFileFrom, after the root descriptor has been built. It has
    // to store the root before getDescriptor is used inside it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Takes the first top-level message type. The nested lookups below depend on
          // VisualElement being nested type 0 and TextElement being nested type 1.
          internal_static_contentads_bow_RenderedAdToken_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are CamelCase field names in field order. FieldAccessorTable uses them to
          // find accessor methods by reflection on the message and Builder classes; for example,
          // "CreativeType" leads to getCreativeType and hasCreativeType.
          internal_static_contentads_bow_RenderedAdToken_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_contentads_bow_RenderedAdToken_descriptor,
              new java.lang.String[] { "CreativeType", "CreativeId", "AdgroupId", "ClickUrl", "VisibleUrl", "Attribution", "VisualElement", "TextElement", },
              RenderedAdToken.class,
              RenderedAdToken.Builder.class);
          internal_static_contentads_bow_RenderedAdToken_VisualElement_descriptor =
            internal_static_contentads_bow_RenderedAdToken_descriptor.getNestedTypes().get(0);
          // Built the same way as the outer table, from the VisualElement descriptor, with seven
          // names for its seven fields in order.
          internal_static_contentads_bow_RenderedAdToken_VisualElement_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_contentads_bow_RenderedAdToken_VisualElement_descriptor,
              new java.lang.String[] { "ContentUrl", "ContentMimeType", "Width", "Height", "ThumbnailUrl", "ThumbnailWidth", "ThumbnailHeight", },
              RenderedAdToken.VisualElement.class,
              RenderedAdToken.VisualElement.Builder.class);
          internal_static_contentads_bow_RenderedAdToken_TextElement_descriptor =
            internal_static_contentads_bow_RenderedAdToken_descriptor.getNestedTypes().get(1);
          // Three names, one for each line field of TextElement, resolved against TextElement and
          // its Builder.
          internal_static_contentads_bow_RenderedAdToken_TextElement_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_contentads_bow_RenderedAdToken_TextElement_descriptor,
              new java.lang.String[] { "Line1", "Line2", "Line3", },
              RenderedAdToken.TextElement.class,
              RenderedAdToken.TextElement.Builder.class);
          return null;
        }
      };
    // The dependency array is empty, so the descriptor is built with no other file descriptors to
    // resolve against.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
