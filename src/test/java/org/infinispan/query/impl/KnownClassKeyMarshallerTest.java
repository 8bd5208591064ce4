/*
 * Checks the query.impl tag marshaller, which works through read and write with context lambdas
 * instead of readFrom and writeTo. It covers a round trip, omission of a null field, skipping of
 * an unknown field, and reading of its output by the backend marshaller.
 */
package org.infinispan.query.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.protobuf.CodedOutputStream;

import org.infinispan.protostream.impl.TagReaderImpl;
import org.infinispan.protostream.impl.TagWriterImpl;
import org.infinispan.query.backend.QueryKnownClasses;
import org.junit.jupiter.api.Test;

class KnownClassKeyMarshallerTest {
   private final KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d marshaller = new KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d();

   @Test
   void writesAndReadsBothFieldsAndLeavesNullFieldsOut() throws IOException {
      PersistenceContextInitializer.KnownClassKey key = read(write(new PersistenceContextInitializer.KnownClassKey("books", "org.example.Book")));
      assertEquals("books", key.cacheName);
      assertEquals("org.example.Book", key.className);

      byte[] bytes = write(new PersistenceContextInitializer.KnownClassKey("books", null));
      // With className null only field 1 is written: one tag byte, one length byte and the five
      // bytes of "books" make 7.
      assertEquals(7, bytes.length);
      key = read(bytes);
      assertEquals("books", key.cacheName);
      assertNull(key.className);
   }

   @Test
   void skipsAnUnknownField() throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      CodedOutputStream out = CodedOutputStream.newInstance(bytes);
      out.writeString(1, "books");
      // An unknown length-delimited field 5 sits between the known ones; read must skip it and
      // still find field 2.
      out.writeString(5, "unknown");
      out.writeString(2, "org.example.Book");
      out.flush();
      PersistenceContextInitializer.KnownClassKey key = read(bytes.toByteArray());
      assertEquals("books", key.cacheName);
      assertEquals("org.example.Book", key.className);
   }

   @Test
   void theOtherMarshallerReadsWhatThisOneWrote() throws IOException {
      org.infinispan.query.backend.KnownClassKey$___Marshaller_7b36feb231cafef5471691ce5a4f0f03642d622652da9506de266d889a6fa2a2 other = new org.infinispan.query.backend.KnownClassKey$___Marshaller_7b36feb231cafef5471691ce5a4f0f03642d622652da9506de266d889a6fa2a2();
      QueryKnownClasses.KnownClassKey key = other.readFrom(null, new TagReaderImpl(write(new PersistenceContextInitializer.KnownClassKey("books", "org.example.Book"))));
      // The type names must match as well.
      assertEquals(marshaller.getTypeName(), other.getTypeName());
      assertEquals("books", key.cacheName);
      assertEquals("org.example.Book", key.className);
   }

   private byte[] write(PersistenceContextInitializer.KnownClassKey key) throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      TagWriterImpl writer = new TagWriterImpl(bytes);
      // The write context lambda returns the same writer every time, so everything the marshaller
      // writes lands in one buffer.
      marshaller.write(() -> writer, key);
      writer.flush();
      return bytes.toByteArray();
   }

   private PersistenceContextInitializer.KnownClassKey read(byte[] bytes) throws IOException {
      // The lambda builds a new reader over the bytes each time getReader is called.
      return marshaller.read(() -> new TagReaderImpl(bytes));
   }
}
