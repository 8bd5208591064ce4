/*
 * Tests the backend KnownClassKey marshaller through raw writeTo and readFrom. It covers a round
 * trip of both fields, omission of a null field, skipping of an unknown field, and reading by the
 * query.impl tag marshaller. The write and read helpers wrap the marshaller over byte arrays and
 * pass a null serialization context.
 */
package org.infinispan.query.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.protobuf.CodedOutputStream;

import org.infinispan.protostream.impl.TagReaderImpl;
import org.infinispan.protostream.impl.TagWriterImpl;
import org.infinispan.query.impl.PersistenceContextInitializer;
import org.junit.jupiter.api.Test;

class KnownClassKeyMarshallerTest {
   private final KnownClassKey$___Marshaller_7b36feb231cafef5471691ce5a4f0f03642d622652da9506de266d889a6fa2a2 marshaller = new KnownClassKey$___Marshaller_7b36feb231cafef5471691ce5a4f0f03642d622652da9506de266d889a6fa2a2();

   @Test
   void writesAndReadsBothFieldsAndLeavesNullFieldsOut() throws IOException {
      QueryKnownClasses.KnownClassKey key = read(write(new QueryKnownClasses.KnownClassKey("books", "org.example.Book")));
      assertEquals("books", key.cacheName);
      assertEquals("org.example.Book", key.className);

      byte[] bytes = write(new QueryKnownClasses.KnownClassKey(null, "org.example.Book"));
      // A null cache name writes no field 1, so the first byte is field 2's tag: (2 << 3) | 2 for
      // a length-delimited string gives 18.
      assertEquals(18, bytes[0]);
      key = read(bytes);
      assertNull(key.cacheName);
      assertEquals("org.example.Book", key.className);
   }

   @Test
   void skipsAnUnknownField() throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      CodedOutputStream out = CodedOutputStream.newInstance(bytes);
      // Plain protobuf-java output puts a varint field 3 between the two known strings; readFrom
      // must skip it and still read field 2 after it.
      out.writeString(1, "books");
      out.writeInt64(3, 42);
      out.writeString(2, "org.example.Book");
      out.flush();
      QueryKnownClasses.KnownClassKey key = read(bytes.toByteArray());
      assertEquals("books", key.cacheName);
      assertEquals("org.example.Book", key.className);
   }

   @Test
   void theOtherMarshallerReadsWhatThisOneWrote() throws IOException {
      org.infinispan.query.impl.KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d other = new org.infinispan.query.impl.KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d();
      byte[] bytes = write(new QueryKnownClasses.KnownClassKey("books", "org.example.Book"));
      PersistenceContextInitializer.KnownClassKey key = other.read(() -> new TagReaderImpl(bytes));
      // The two marshallers must report the same type name as well as decode each other's bytes.
      assertEquals(marshaller.getTypeName(), other.getTypeName());
      assertEquals("books", key.cacheName);
      assertEquals("org.example.Book", key.className);
   }

   private byte[] write(QueryKnownClasses.KnownClassKey key) throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      TagWriterImpl writer = new TagWriterImpl(bytes);
      marshaller.writeTo(null, writer, key);
      // Flushing puts the writer's buffered output into the byte stream before it is copied.
      writer.flush();
      return bytes.toByteArray();
   }

   private QueryKnownClasses.KnownClassKey read(byte[] bytes) throws IOException {
      return marshaller.readFrom(null, new TagReaderImpl(bytes));
   }
}
