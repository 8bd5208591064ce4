/*
 * Registers component metadata for five query classes in this package with the module builder.
 * Each accessor lists dependency names. Its wire method fetches each dependency from the
 * WireContext by name and class, passes the start flag through, and hands the results to the
 * instance. IckleFilterIndexingServiceProvider has no wiring of its own and names
 * BaseIckleFilterIndexingServiceProvider as its parent, whose entry here lists the notifier and
 * clustering logic. QueryCache, also registered here, is itself a dependency of
 * IckleFilterAndConverter.
 */
package org.infinispan.query.dsl.embedded.impl;

import java.util.Arrays;
import java.util.Collections;

import org.infinispan.factories.impl.ComponentAccessor;
import org.infinispan.factories.impl.ModuleMetadataBuilder;
import org.infinispan.factories.impl.WireContext;

public final class QueryPackageImpl {
   public static void registerMetadata(ModuleMetadataBuilder.ModuleBuilder builder) {
      // The dependency list order matches the arguments of the injectDependencies call below, so
      // renaming or adding a dependency means changing both places.
      builder.registerComponentAccessor("org.infinispan.query.dsl.embedded.impl.IckleFilterAndConverter", Collections.emptyList(), new ComponentAccessor<IckleFilterAndConverter>("org.infinispan.query.dsl.embedded.impl.IckleFilterAndConverter", 2, false, null, Arrays.asList("org.infinispan.factories.ComponentRegistry", "org.infinispan.query.dsl.embedded.impl.QueryCache")) {
         @Override
         protected void wire(IckleFilterAndConverter instance, WireContext context, boolean start) {
            instance.injectDependencies(context.get("org.infinispan.factories.ComponentRegistry", org.infinispan.factories.ComponentRegistry.class, start), context.get("org.infinispan.query.dsl.embedded.impl.QueryCache", org.infinispan.query.dsl.embedded.impl.QueryCache.class, start));
         }
      });
      // Registered with a null parent and its own wire method, so entries that name this class as
      // parent, such as the one that follows, point at this description.
      builder.registerComponentAccessor("org.infinispan.query.dsl.embedded.impl.BaseIckleFilterIndexingServiceProvider", Collections.emptyList(), new ComponentAccessor<BaseIckleFilterIndexingServiceProvider>("org.infinispan.query.dsl.embedded.impl.BaseIckleFilterIndexingServiceProvider", 1, false, null, Arrays.asList("org.infinispan.notifications.cachelistener.CacheNotifier", "org.infinispan.interceptors.locking.ClusteringDependentLogic")) {
         @Override
         protected void wire(BaseIckleFilterIndexingServiceProvider instance, WireContext context, boolean start) {
            instance.injectDependencies(context.get("org.infinispan.notifications.cachelistener.CacheNotifier", org.infinispan.notifications.cachelistener.CacheNotifier.class, start), context.get("org.infinispan.interceptors.locking.ClusteringDependentLogic", org.infinispan.interceptors.locking.ClusteringDependentLogic.class, start));
         }
      });
      // Raw ComponentAccessor with no wire override and no listed dependencies. The parent name is
      // its only tie to the injection described for the base type.
      builder.registerComponentAccessor("org.infinispan.query.dsl.embedded.impl.IckleFilterIndexingServiceProvider", Collections.emptyList(), new ComponentAccessor("org.infinispan.query.dsl.embedded.impl.IckleFilterIndexingServiceProvider", 1, false, "org.infinispan.query.dsl.embedded.impl.BaseIckleFilterIndexingServiceProvider", Collections.emptyList()));
      builder.registerComponentAccessor("org.infinispan.query.dsl.embedded.impl.IckleCacheEventFilterConverter", Collections.emptyList(), new ComponentAccessor<IckleCacheEventFilterConverter>("org.infinispan.query.dsl.embedded.impl.IckleCacheEventFilterConverter", 2, false, null, Arrays.asList("org.infinispan.factories.ComponentRegistry")) {
         @Override
         protected void wire(IckleCacheEventFilterConverter instance, WireContext context, boolean start) {
            instance.injectDependencies(context.get("org.infinispan.factories.ComponentRegistry", org.infinispan.factories.ComponentRegistry.class, start));
         }
      });
      // Unlike the other entries, this wiring writes fields directly on the instance. That means
      // cacheManager and internalCacheRegistry must stay visible to this package.
      builder.registerComponentAccessor("org.infinispan.query.dsl.embedded.impl.QueryCache", Collections.emptyList(), new ComponentAccessor<QueryCache>("org.infinispan.query.dsl.embedded.impl.QueryCache", 0, false, null, Arrays.asList("org.infinispan.manager.EmbeddedCacheManager", "org.infinispan.registry.InternalCacheRegistry")) {
         @Override
         protected void wire(QueryCache instance, WireContext context, boolean start) {
            instance.cacheManager = context.get("org.infinispan.manager.EmbeddedCacheManager", org.infinispan.manager.EmbeddedCacheManager.class, start);
            instance.internalCacheRegistry = context.get("org.infinispan.registry.InternalCacheRegistry", org.infinispan.registry.InternalCacheRegistry.class, start);
         }
      });
   }
}
