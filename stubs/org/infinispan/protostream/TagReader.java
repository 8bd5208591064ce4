// Stand-in for the marshalling library's tag reader.
package org.infinispan.protostream;

import java.io.IOException;

public interface TagReader {
   int readTag() throws IOException;

   String readString() throws IOException;

   boolean skipField(int tag) throws IOException;
}
