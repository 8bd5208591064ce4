/*
 * Base of both indexing service providers: injectDependencies sets the cache notifier and the
 * clustering logic together, and the subclasses, which add no fields, receive both through it.
 */
package org.infinispan.query.dsl.embedded.impl;

import org.infinispan.interceptors.locking.ClusteringDependentLogic;
import org.infinispan.notifications.cachelistener.CacheNotifier;

public class BaseIckleFilterIndexingServiceProvider {
   CacheNotifier cacheNotifier;
   ClusteringDependentLogic clusteringDependentLogic;

   void injectDependencies(CacheNotifier cacheNotifier, ClusteringDependentLogic clusteringDependentLogic) {
      this.cacheNotifier = cacheNotifier;
      this.clusteringDependentLogic = clusteringDependentLogic;
   }
}
