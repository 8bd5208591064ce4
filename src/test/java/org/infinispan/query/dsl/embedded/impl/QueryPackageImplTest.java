/*
 * Checks wiring in the dsl package. The filter-and-converter receives the registry and a
 * QueryCache that is itself wired and kept by the context, and the event filter converter receives
 * the registry. Both indexing service providers, fetched through get, receive the notifier and
 * clustering logic through their common parent. The continuous package is registered as well,
 * because one of the providers lives there.
 */
package org.infinispan.query.dsl.embedded.impl;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.infinispan.factories.ComponentRegistry;
import org.infinispan.factories.impl.WireContext;
import org.infinispan.interceptors.locking.ClusteringDependentLogic;
import org.infinispan.manager.EmbeddedCacheManager;
import org.infinispan.notifications.cachelistener.CacheNotifier;
import org.infinispan.registry.InternalCacheRegistry;
import org.junit.jupiter.api.Test;

class QueryPackageImplTest {
   @Test
   void wiresTheDslComponentsAndTheProvidersThroughTheirParent() {
      WireContext host = new WireContext();
      ComponentRegistry registry = new ComponentRegistry() {};
      CacheNotifier notifier = new CacheNotifier() {};
      ClusteringDependentLogic logic = new ClusteringDependentLogic() {};
      EmbeddedCacheManager cacheManager = new EmbeddedCacheManager() {};
      InternalCacheRegistry internalCacheRegistry = new InternalCacheRegistry() {};
      host.registerComponent(ComponentRegistry.class.getName(), registry);
      host.registerComponent(CacheNotifier.class.getName(), notifier);
      host.registerComponent(ClusteringDependentLogic.class.getName(), logic);
      host.registerComponent(EmbeddedCacheManager.class.getName(), cacheManager);
      host.registerComponent(InternalCacheRegistry.class.getName(), internalCacheRegistry);
      QueryPackageImpl.registerMetadata(host);
      // Without this registration the continuous provider would have no accessor, and because
      // wiring skips classes without one, its fields would stay null.
      org.infinispan.query.continuous.impl.QueryPackageImpl.registerMetadata(host);

      IckleFilterAndConverter filter = new IckleFilterAndConverter();
      host.wireDependencies(filter, false);
      assertSame(registry, filter.componentRegistry);
      assertSame(cacheManager, filter.queryCache.cacheManager);
      assertSame(internalCacheRegistry, filter.queryCache.internalCacheRegistry);
      // The query cache injected into the filter is the same object that get returns, so the
      // context built it once and kept it.
      assertSame(filter.queryCache, host.get(QueryCache.class.getName(), QueryCache.class, false));

      IckleCacheEventFilterConverter converter = new IckleCacheEventFilterConverter();
      host.wireDependencies(converter, false);
      assertSame(registry, converter.componentRegistry);

      for (String provider : new String[]{IckleFilterIndexingServiceProvider.class.getName(), "org.infinispan.query.continuous.impl.IckleContinuousQueryFilterIndexingServiceProvider"}) {
         // When get does not yet hold a provider, it creates it reflectively and wires it, which
         // fills the fields declared in BaseIckleFilterIndexingServiceProvider.
         BaseIckleFilterIndexingServiceProvider instance = host.get(provider, BaseIckleFilterIndexingServiceProvider.class, false);
         assertSame(notifier, instance.cacheNotifier);
         assertSame(logic, instance.clusteringDependentLogic);
      }
   }
}
