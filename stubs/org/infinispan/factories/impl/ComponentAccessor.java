// Stand-in for the host's component accessor, which wires one component class.
package org.infinispan.factories.impl;

import java.util.List;

public class ComponentAccessor<T> {
   final String superAccessorName;

   public ComponentAccessor(String className, int scope, boolean survivesRestarts, String superAccessorName, List<String> eagerDependencies) {
      this.superAccessorName = superAccessorName;
   }

   protected void wire(T instance, WireContext context, boolean start) {
   }
}
