/*
 * A second immutable cache-name and class-name pair, shaped like QueryKnownClasses.KnownClassKey;
 * the tests convert between the two through their marshallers.
 */
package org.infinispan.query.impl;

public final class PersistenceContextInitializer {
   public static final class KnownClassKey {
      public final String cacheName;
      public final String className;

      public KnownClassKey(String cacheName, String className) {
         this.cacheName = cacheName;
         this.className = className;
      }
   }
}
