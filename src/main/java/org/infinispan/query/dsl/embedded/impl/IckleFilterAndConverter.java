/*
 * Holds a component registry and a query cache set by injectDependencies; the query cache wired in
 * is the one the context keeps.
 */
package org.infinispan.query.dsl.embedded.impl;

import org.infinispan.factories.ComponentRegistry;

public class IckleFilterAndConverter {
   ComponentRegistry componentRegistry;
   QueryCache queryCache;

   void injectDependencies(ComponentRegistry componentRegistry, QueryCache queryCache) {
      this.componentRegistry = componentRegistry;
      this.queryCache = queryCache;
   }
}
