/*
 * Holds a cache, which stays null until injectDependencies sets it.
 */
package org.infinispan.query.continuous.impl;

import org.infinispan.Cache;

public class IckleContinuousQueryCacheEventFilterConverter {
   Cache cache;

   void injectDependencies(Cache cache) {
      this.cache = cache;
   }
}
