/*
 * Converts a KnownClassKey's cache name and class name to and from protobuf fields 1 and 2 under
 * the registered type name. write emits only the non-null strings, and read rebuilds the key from
 * whichever fields arrive, leaving missing ones null.
 */
package org.infinispan.query.impl;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d extends GeneratedMarshallerBase implements ProtobufTagMarshaller<PersistenceContextInitializer.KnownClassKey> {
   public KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d() {
   }

   public Class<PersistenceContextInitializer.KnownClassKey> getJavaClass() {
      return PersistenceContextInitializer.KnownClassKey.class;
   }

   public String getTypeName() {
      return "org.infinispan.persistence.query.KnownClassKey";
   }

   public PersistenceContextInitializer.KnownClassKey read(ReadContext ctx) throws IOException {
      TagReader reader = ctx.getReader();
      String cacheName = null;
      String className = null;
      boolean done = false;

      while(!done) {
         int tag = reader.readTag();
         switch (tag) {
            // A tag of 0 marks the end of the input.
            case 0:
               done = true;
               break;
            // 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
            case 10:
               cacheName = reader.readString();
               break;
            // 18 is field 2 with the length-delimited wire type: (2 << 3) | 2.
            case 18:
               className = reader.readString();
               break;
            default:
               // Unknown fields are skipped; a false result ends the read.
               if (!reader.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new PersistenceContextInitializer.KnownClassKey(cacheName, className);
   }

   public void write(WriteContext ctx, PersistenceContextInitializer.KnownClassKey object) throws IOException {
      TagWriterImpl writer = (TagWriterImpl)ctx.getWriter();
      // A null field is not written, so read gives null for it again.
      if (object.cacheName != null) {
         writer.writeString(1, object.cacheName);
      }

      if (object.className != null) {
         writer.writeString(2, object.className);
      }

   }
}
