// Stand-in for the host's MBean description: what a JMX host reads of a component.
package org.infinispan.factories.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class MBeanMetadata {
   public final String jmxObjectName;
   public final String description;
   public final Scopes scope;
   public final List<AttributeMetadata> attributes = new ArrayList<>();
   public final List<OperationMetadata> operations = new ArrayList<>();

   private MBeanMetadata(String jmxObjectName, String description, Scopes scope) {
      this.jmxObjectName = jmxObjectName;
      this.description = description;
      this.scope = scope;
   }

   /**
    * superMBeanClassName is ignored in this stub, whereas the library class keeps it.
    */
   public static MBeanMetadata of(String jmxObjectName, String description, String superMBeanClassName, Scopes scope, Object... attributesAndOperations) {
      MBeanMetadata metadata = new MBeanMetadata(jmxObjectName, description, scope);
      for (Object child : attributesAndOperations) {
         if (child instanceof AttributeMetadata attribute) {
            metadata.attributes.add(attribute);
         } else {
            metadata.operations.add((OperationMetadata) child);
         }
      }
      return metadata;
   }

   public static final class AttributeMetadata {
      public final String name;
      public final String type;
      public final Function<Object, ?> getter;

      @SuppressWarnings("unchecked")
      public <S> AttributeMetadata(String name, String description, boolean writable, boolean useSetter, String type, boolean is, Function<S, ?> getter, BiConsumer<S, ?> setter, boolean clusterWide) {
         this.name = name;
         this.type = type;
         this.getter = (Function<Object, ?>) getter;
      }
   }

   public static final class OperationMetadata {
      public final String name;
      public final String returnType;
      public final OperationParameterMetadata[] parameters;

      public OperationMetadata(String name, String operationName, String description, String returnType, OperationParameterMetadata[] parameters) {
         this.name = name;
         this.returnType = returnType;
         this.parameters = parameters;
      }
   }

   public static final class OperationParameterMetadata {
      public final String name;
      public final String type;

      public OperationParameterMetadata(String name, String type, String description) {
         this.name = name;
         this.type = type;
      }
   }
}
