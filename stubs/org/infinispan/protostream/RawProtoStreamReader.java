// Stand-in for the marshalling library's raw protobuf reader.
package org.infinispan.protostream;

import java.io.IOException;

public interface RawProtoStreamReader {
   int readTag() throws IOException;

   String readString() throws IOException;

   boolean skipField(int tag) throws IOException;
}
