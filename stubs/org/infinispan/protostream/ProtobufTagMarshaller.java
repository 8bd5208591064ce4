// Stand-in for the marshalling library's marshaller over protobuf tag readers and writers.
package org.infinispan.protostream;

import java.io.IOException;

public interface ProtobufTagMarshaller<T> {
   Class<T> getJavaClass();

   String getTypeName();

   T read(ReadContext ctx) throws IOException;

   void write(WriteContext ctx, T t) throws IOException;

   interface ReadContext {
      TagReader getReader();
   }

   interface WriteContext {
      RawProtoStreamWriter getWriter();
   }
}
