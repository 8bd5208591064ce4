/*
 * Registers component metadata for two continuous-query classes with the module builder, so the
 * component system can create and wire them. The filter converter's accessor fetches the Cache
 * from the wire context and passes it to injectDependencies. The indexing service provider's entry
 * only names its parent type.
 */
package org.infinispan.query.continuous.impl;

import java.util.Arrays;
import java.util.Collections;

import org.infinispan.factories.impl.ComponentAccessor;
import org.infinispan.factories.impl.ModuleMetadataBuilder;
import org.infinispan.factories.impl.WireContext;

public final class QueryPackageImpl {
   public static void registerMetadata(ModuleMetadataBuilder.ModuleBuilder builder) {
      builder.registerComponentAccessor("org.infinispan.query.continuous.impl.IckleContinuousQueryCacheEventFilterConverter", Collections.emptyList(), new ComponentAccessor<IckleContinuousQueryCacheEventFilterConverter>("org.infinispan.query.continuous.impl.IckleContinuousQueryCacheEventFilterConverter", 2, false, null, Arrays.asList("org.infinispan.Cache")) {
         @Override
         protected void wire(IckleContinuousQueryCacheEventFilterConverter instance, WireContext context, boolean start) {
            instance.injectDependencies(context.get("org.infinispan.Cache", org.infinispan.Cache.class, start));
         }
      });
      // Raw ComponentAccessor with no wire override and an empty dependency list. The parent type
      // name is its only link to another registered entry.
      builder.registerComponentAccessor("org.infinispan.query.continuous.impl.IckleContinuousQueryFilterIndexingServiceProvider", Collections.emptyList(), new ComponentAccessor("org.infinispan.query.continuous.impl.IckleContinuousQueryFilterIndexingServiceProvider", 1, false, "org.infinispan.query.dsl.embedded.impl.BaseIckleFilterIndexingServiceProvider", Collections.emptyList()));
   }
}
