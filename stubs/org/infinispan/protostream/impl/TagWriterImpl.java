// Stand-in for the marshalling library's tag writer; protobuf-java does the encoding.
package org.infinispan.protostream.impl;

import java.io.IOException;
import java.io.OutputStream;

import com.google.protobuf.CodedOutputStream;

import org.infinispan.protostream.RawProtoStreamWriter;

public final class TagWriterImpl implements RawProtoStreamWriter {
   private final CodedOutputStream out;

   public TagWriterImpl(OutputStream out) {
      this.out = CodedOutputStream.newInstance(out);
   }

   @Override
   public void writeString(int number, String value) throws IOException {
      out.writeString(number, value);
   }

   public void flush() throws IOException {
      out.flush();
   }
}
