/*
 * Keeps a cache and a distribution manager that inject sets together; both stay null until inject
 * runs.
 */
package org.infinispan.query.affinity;

import org.infinispan.Cache;
import org.infinispan.distribution.DistributionManager;

public class ShardAllocationManagerImpl {
   Cache cache;
   DistributionManager distributionManager;

   void inject(Cache cache, DistributionManager distributionManager) {
      this.cache = cache;
      this.distributionManager = distributionManager;
   }
}
