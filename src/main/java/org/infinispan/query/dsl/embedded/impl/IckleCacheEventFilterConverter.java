/*
 * Holds a component registry that injectDependencies sets; it stays null if the instance is never
 * wired.
 */
package org.infinispan.query.dsl.embedded.impl;

import org.infinispan.factories.ComponentRegistry;

public class IckleCacheEventFilterConverter {
   ComponentRegistry componentRegistry;

   void injectDependencies(ComponentRegistry componentRegistry) {
      this.componentRegistry = componentRegistry;
   }
}
