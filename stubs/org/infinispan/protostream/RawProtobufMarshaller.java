// Stand-in for the marshalling library's marshaller over raw protobuf streams.
package org.infinispan.protostream;

import java.io.IOException;

public interface RawProtobufMarshaller<T> {
   Class<T> getJavaClass();

   String getTypeName();

   T readFrom(ImmutableSerializationContext ctx, RawProtoStreamReader in) throws IOException;

   void writeTo(ImmutableSerializationContext ctx, RawProtoStreamWriter out, T t) throws IOException;
}
