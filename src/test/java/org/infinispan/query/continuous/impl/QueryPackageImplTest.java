/*
 * Checks that, once the continuous package has registered its metadata, wiring an
 * IckleContinuousQueryCacheEventFilterConverter sets its cache to the exact instance registered
 * under Cache's class name.
 */
package org.infinispan.query.continuous.impl;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.infinispan.Cache;
import org.infinispan.factories.impl.WireContext;
import org.junit.jupiter.api.Test;

class QueryPackageImplTest {
   @Test
   void wiresTheCacheIntoTheContinuousQueryConverter() {
      WireContext host = new WireContext();
      Cache cache = new Cache() {};
      host.registerComponent(Cache.class.getName(), cache);
      QueryPackageImpl.registerMetadata(host);

      IckleContinuousQueryCacheEventFilterConverter converter = new IckleContinuousQueryCacheEventFilterConverter();
      host.wireDependencies(converter, false);
      assertSame(cache, converter.cache);
   }
}
