// Stand-in for the marshalling library's raw protobuf writer.
package org.infinispan.protostream;

import java.io.IOException;

public interface RawProtoStreamWriter {
   void writeString(int number, String value) throws IOException;
}
