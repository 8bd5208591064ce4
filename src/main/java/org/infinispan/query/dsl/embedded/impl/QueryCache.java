/*
 * Has no inject method, yet the dsl test finds both fields set after wiring.
 */
package org.infinispan.query.dsl.embedded.impl;

import org.infinispan.manager.EmbeddedCacheManager;
import org.infinispan.registry.InternalCacheRegistry;

public class QueryCache {
   EmbeddedCacheManager cacheManager;
   InternalCacheRegistry internalCacheRegistry;
}
