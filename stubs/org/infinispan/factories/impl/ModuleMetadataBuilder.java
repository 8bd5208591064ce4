// Stand-in for the host's module metadata builder, through which a module registers its components.
package org.infinispan.factories.impl;

import java.util.List;

public interface ModuleMetadataBuilder {
   interface ModuleBuilder {
      void registerComponentAccessor(String componentClassName, List<String> factoryComponentNames, ComponentAccessor<?> accessor);

      void registerMBeanMetadata(String componentClassName, MBeanMetadata mBeanMetadata);
   }
}
