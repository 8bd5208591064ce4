/*
 * Converts QueryKnownClasses.KnownClassKey to and from raw protobuf under the type name
 * org.infinispan.persistence.query.KnownClassKey. readFrom scans tags until the input ends,
 * collecting the cache name as field 1 and the class name as field 2, then builds the key. writeTo
 * emits the same two string fields, so the field numbers in both methods must stay in step.
 */
package org.infinispan.query.backend;

/**
 * QueryKnownClasses.KnownClassKey org.infinispan.persistence.query.KnownClassKey
 */
@org.infinispan.protostream.annotations.impl.OriginatingClasses(
      "org.infinispan.query.backend.QueryKnownClasses.KnownClassKey"
)
public final class KnownClassKey$___Marshaller_7b36feb231cafef5471691ce5a4f0f03642d622652da9506de266d889a6fa2a2 extends org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase implements org.infinispan.protostream.RawProtobufMarshaller<org.infinispan.query.backend.QueryKnownClasses.KnownClassKey> {
   public Class<org.infinispan.query.backend.QueryKnownClasses.KnownClassKey> getJavaClass() {
      return org.infinispan.query.backend.QueryKnownClasses.KnownClassKey.class;
   }

   public String getTypeName() {
      return "org.infinispan.persistence.query.KnownClassKey";
   }

   public org.infinispan.query.backend.QueryKnownClasses.KnownClassKey readFrom(
         org.infinispan.protostream.ImmutableSerializationContext ctx,
         org.infinispan.protostream.RawProtoStreamReader in
   ) throws java.io.IOException {
      java.lang.String f_cacheName = null;
      java.lang.String f_className = null;

      boolean done = false;

      while (!done) {
         // A protobuf tag packs the field number and wire type as (number << 3) | type, and a tag
         // of 0 means the input is exhausted.
         final int tag = in.readTag();
         switch (tag) {
            case 0:
               done=true;
               break;
            // 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
            case 10:
               f_cacheName = in.readString();
               break;
            // 18 is field 2, length-delimited: (2 << 3) | 2.
            case 18:
               f_className = in.readString();
               break;
            default:
               // Fields with other numbers are skipped rather than rejected; a false return from
               // skipField ends the loop.
               if (!in.skipField(tag)) {
                  done=true;
               }
               break;
         }
      }

      // A field absent from the input stays null in the constructed key.
      return new org.infinispan.query.backend.QueryKnownClasses.KnownClassKey(f_cacheName, f_className);
   }

   public void writeTo(
         org.infinispan.protostream.ImmutableSerializationContext ctx,
         org.infinispan.protostream.RawProtoStreamWriter out,
         org.infinispan.query.backend.QueryKnownClasses.KnownClassKey t
   ) throws java.io.IOException {
      // A null field is not written at all, and readFrom turns its absence back into null.
      if (t.cacheName != null) {
         out.writeString(1, t.cacheName);
      }
      if (t.className != null) {
         out.writeString(2, t.className);
      }
   }

}
