/*
 * Immutable pair of cache name and class name; either may be null, and the backend marshaller then
 * omits that field.
 */
package org.infinispan.query.backend;

public final class QueryKnownClasses {
   public static final class KnownClassKey {
      public final String cacheName;
      public final String className;

      public KnownClassKey(String cacheName, String className) {
         this.cacheName = cacheName;
         this.className = className;
      }
   }
}
