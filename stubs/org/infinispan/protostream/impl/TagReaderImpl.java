// Stand-in for the marshalling library's tag reader; protobuf-java does the decoding.
package org.infinispan.protostream.impl;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;

import org.infinispan.protostream.RawProtoStreamReader;
import org.infinispan.protostream.TagReader;

/**
 * Only tags, strings and field skipping are available here; the library reader reads every
 * protobuf scalar type.
 */
public final class TagReaderImpl implements TagReader, RawProtoStreamReader {
   private final CodedInputStream in;

   public TagReaderImpl(byte[] bytes) {
      in = CodedInputStream.newInstance(bytes);
   }

   @Override
   public int readTag() throws IOException {
      return in.readTag();
   }

   @Override
   public String readString() throws IOException {
      return in.readString();
   }

   @Override
   public boolean skipField(int tag) throws IOException {
      return in.skipField(tag);
   }
}
