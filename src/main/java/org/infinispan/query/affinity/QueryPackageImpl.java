/*
 * Registers component accessors for two shard allocation classes with the module metadata builder.
 * The first declares the Cache and DistributionManager as dependencies and wires them into its
 * instance; the second declares no dependencies and adds no wiring.
 */
package org.infinispan.query.affinity;

/**
 * Metadata for infinispan-query
 */
public final class QueryPackageImpl { 
   public static void registerMetadata(final org.infinispan.factories.impl.ModuleMetadataBuilder.ModuleBuilder builder) {
      builder.registerComponentAccessor("org.infinispan.query.affinity.ShardAllocationManagerImpl", java.util.Collections.emptyList(), new org.infinispan.factories.impl.ComponentAccessor<org.infinispan.query.affinity.ShardAllocationManagerImpl>("org.infinispan.query.affinity.ShardAllocationManagerImpl", 1, false, null, java.util.Arrays.asList("org.infinispan.Cache", "org.infinispan.distribution.DistributionManager")) {
         protected void wire(org.infinispan.query.affinity.ShardAllocationManagerImpl instance, org.infinispan.factories.impl.WireContext context, boolean start) {
            // Each dependency is looked up under the same name listed in the accessor's dependency
            // list, with the start flag passed through, and both are handed to inject in that
            // order.
            instance.inject(context.get("org.infinispan.Cache", org.infinispan.Cache.class, start),
                  context.get("org.infinispan.distribution.DistributionManager", org.infinispan.distribution.DistributionManager.class, start));
         }
      });
      builder.registerComponentAccessor("org.infinispan.query.affinity.ShardAllocatorManager", java.util.Collections.emptyList(), new org.infinispan.factories.impl.ComponentAccessor<org.infinispan.query.affinity.ShardAllocatorManager>("org.infinispan.query.affinity.ShardAllocatorManager", 1, false, null, java.util.Collections.emptyList()));
   }
}
