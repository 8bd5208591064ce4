/*
 * Checks that, once the affinity package has registered its metadata, wiring a
 * ShardAllocationManagerImpl injects the very cache and distribution manager registered under
 * their interface names, and that the context can supply a ShardAllocatorManager.
 */
package org.infinispan.query.affinity;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.infinispan.Cache;
import org.infinispan.distribution.DistributionManager;
import org.infinispan.factories.impl.WireContext;
import org.junit.jupiter.api.Test;

class QueryPackageImplTest {
   @Test
   void wiresTheShardAllocationManagerAndCreatesTheAllocatorManager() {
      WireContext host = new WireContext();
      Cache cache = new Cache() {};
      DistributionManager distributionManager = new DistributionManager() {};
      host.registerComponent(Cache.class.getName(), cache);
      host.registerComponent(DistributionManager.class.getName(), distributionManager);
      QueryPackageImpl.registerMetadata(host);

      ShardAllocationManagerImpl manager = new ShardAllocationManagerImpl();
      host.wireDependencies(manager, false);
      assertSame(cache, manager.cache);
      assertSame(distributionManager, manager.distributionManager);
      // get creates and wires the allocator manager on demand when none is stored, so only a
      // non-null result is checked.
      assertNotNull(host.get(ShardAllocatorManager.class.getName(), ShardAllocatorManager.class, false));
   }
}
