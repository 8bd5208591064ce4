/*
 * Registers, with a module metadata builder, how the query statistics component is reached and
 * what it exposes as an MBean: read attributes and operations, scoped to each named cache. A
 * caller passes the module builder into registerMetadata. Both registrations use the same fully
 * qualified class-name string as their key, so the two strings must stay identical.
 */
package org.infinispan.query.impl;

import java.util.Collections;

import org.infinispan.factories.impl.ComponentAccessor;
import org.infinispan.factories.impl.MBeanMetadata;
import org.infinispan.factories.impl.ModuleMetadataBuilder;
import org.infinispan.factories.impl.Scopes;

/**
 * Final, with only a static method, so it holds no state and is used only through
 * registerMetadata.
 */
public final class QueryPackageImpl {

   /**
    * Performs two registrations on the same builder in turn; neither uses the other's result.
    */
   public static void registerMetadata(ModuleMetadataBuilder.ModuleBuilder module) {
      // The accessor gets empty lists and a null argument, so it names no collaborators here.
      module.registerComponentAccessor("org.infinispan.query.impl.InfinispanQueryStatisticsInfo", Collections.emptyList(), new ComponentAccessor("org.infinispan.query.impl.InfinispanQueryStatisticsInfo", 1, false, null, Collections.emptyList()));
      // Attributes with a method reference take their long value straight from that getter on
      // InfinispanQueryStatisticsInfo. indexedClassNames, searchQueryExecutionMaxTimeQueryString,
      // searchVersion and statisticsEnabled pass null there instead. statisticsEnabled is the only
      // attribute whose sixth flag is true. Operations list their parameters by name and type: for
      // example, getIndexSize takes one String indexName and returns a long, while clear,
      // indexSizes and indexedEntitiesCount take none.
      module.registerMBeanMetadata("org.infinispan.query.impl.InfinispanQueryStatisticsInfo", MBeanMetadata.of("Statistics", "Statistics for index based query", null, Scopes.NAMED_CACHE, new Object[]{new MBeanMetadata.AttributeMetadata("indexedClassNames", "", false, true, "java.util.Set", false, null, null, false), new MBeanMetadata.AttributeMetadata("objectLoadingExecutionAvgTime", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getObjectLoadingExecutionAvgTime, null, false), new MBeanMetadata.AttributeMetadata("objectLoadingExecutionMaxTime", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getObjectLoadingExecutionMaxTime, null, false), new MBeanMetadata.AttributeMetadata("objectLoadingTotalTime", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getObjectLoadingTotalTime, null, false), new MBeanMetadata.AttributeMetadata("objectsLoadedCount", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getObjectsLoadedCount, null, false), new MBeanMetadata.AttributeMetadata("searchQueryExecutionAvgTime", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getSearchQueryExecutionAvgTime, null, false), new MBeanMetadata.AttributeMetadata("searchQueryExecutionCount", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getSearchQueryExecutionCount, null, false), new MBeanMetadata.AttributeMetadata("searchQueryExecutionMaxTime", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getSearchQueryExecutionMaxTime, null, false), new MBeanMetadata.AttributeMetadata("searchQueryExecutionMaxTimeQueryString", "", false, true, "java.lang.String", false, null, null, false), new MBeanMetadata.AttributeMetadata("searchQueryTotalTime", "", false, true, "long", false, InfinispanQueryStatisticsInfo::getSearchQueryTotalTime, null, false), new MBeanMetadata.AttributeMetadata("searchVersion", "", false, true, "java.lang.String", false, null, null, false), new MBeanMetadata.AttributeMetadata("statisticsEnabled", "", false, true, "boolean", true, null, null, false), new MBeanMetadata.OperationMetadata("clear", "", "", "void", new MBeanMetadata.OperationParameterMetadata[0]), new MBeanMetadata.OperationMetadata("getIndexSize", "", "", "long", new MBeanMetadata.OperationParameterMetadata[]{new MBeanMetadata.OperationParameterMetadata("indexName", "java.lang.String", "null")}), new MBeanMetadata.OperationMetadata("getNumberOfIndexedEntities", "", "", "int", new MBeanMetadata.OperationParameterMetadata[]{new MBeanMetadata.OperationParameterMetadata("entity", "java.lang.String", "null")}), new MBeanMetadata.OperationMetadata("indexSizes", "", "", "java.util.Map", new MBeanMetadata.OperationParameterMetadata[0]), new MBeanMetadata.OperationMetadata("indexedEntitiesCount", "", "", "java.util.Map", new MBeanMetadata.OperationParameterMetadata[0])}));
   }
}
