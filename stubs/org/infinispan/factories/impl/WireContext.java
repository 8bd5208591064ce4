// Stand-in for the host's component registry: keeps accessors, MBean metadata and components by name, creates and wires them.
package org.infinispan.factories.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WireContext implements ModuleMetadataBuilder.ModuleBuilder {
   private final Map<String, ComponentAccessor<Object>> accessors = new HashMap<>();
   private final Map<String, MBeanMetadata> mBeans = new HashMap<>();
   private final Map<String, Object> components = new HashMap<>();

   @Override
   @SuppressWarnings("unchecked")
   public void registerComponentAccessor(String componentClassName, List<String> factoryComponentNames, ComponentAccessor<?> accessor) {
      accessors.put(componentClassName, (ComponentAccessor<Object>) accessor);
   }

   @Override
   public void registerMBeanMetadata(String componentClassName, MBeanMetadata mBeanMetadata) {
      mBeans.put(componentClassName, mBeanMetadata);
   }

   public MBeanMetadata getMBeanMetadata(String componentClassName) {
      return mBeans.get(componentClassName);
   }

   public void registerComponent(String componentName, Object component) {
      components.put(componentName, component);
   }

   public <T> T get(String componentName, Class<T> componentType, boolean start) {
      Object component = components.get(componentName);
      if (component == null) {
         try {
            component = Class.forName(componentName).getConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create component " + componentName, e);
         }
         wireDependencies(component, start);
         components.put(componentName, component);
      }
      return componentType.cast(component);
   }

   public void wireDependencies(Object instance, boolean start) {
      wire(accessors.get(instance.getClass().getName()), instance, start);
   }

   private void wire(ComponentAccessor<Object> accessor, Object instance, boolean start) {
      if (accessor != null) {
         wire(accessors.get(accessor.superAccessorName), instance, start);
         accessor.wire(instance, this, start);
      }
   }
}
