/*
 * Checks the statistics MBean that the impl package registers. It verifies the JMX name and scope,
 * and that every attribute with a getter reports the matching InfinispanQueryStatisticsInfo value,
 * first with no samples and then after three searches and two loads.
 */
package org.infinispan.query.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.infinispan.factories.impl.MBeanMetadata;
import org.infinispan.factories.impl.Scopes;
import org.infinispan.factories.impl.WireContext;
import org.junit.jupiter.api.Test;

class QueryPackageImplTest {
   private static final String NAME = InfinispanQueryStatisticsInfo.class.getName();

   @Test
   void statisticsAttributesAnswerThroughTheMBeanGetters() {
      WireContext host = new WireContext();
      QueryPackageImpl.registerMetadata(host);
      InfinispanQueryStatisticsInfo statistics = host.get(NAME, InfinispanQueryStatisticsInfo.class, false);
      MBeanMetadata metadata = host.getMBeanMetadata(NAME);
      assertEquals("Statistics", metadata.jmxObjectName);
      assertEquals(Scopes.NAMED_CACHE, metadata.scope);
      // Before any sample both averages are 0, which comes from the zero-count guard rather than
      // from a division.
      assertEquals(0L, read(metadata, statistics).get("searchQueryExecutionAvgTime"));
      assertEquals(0L, read(metadata, statistics).get("objectLoadingExecutionAvgTime"));

      statistics.searchExecuted(10);
      statistics.searchExecuted(40);
      statistics.searchExecuted(25);
      statistics.objectLoadExecuted(3, 8);
      statistics.objectLoadExecuted(5, 4);
      // Searches 10, 40 and 25 give count 3, total 75, max 40 and average 25; loads of 3 objects
      // in 8 and of 5 in 4 give 8 objects, total 12, max 8 and average 6. The maps must be equal,
      // so any extra attribute with a getter would fail the test.
      assertEquals(Map.of("searchQueryExecutionCount", 3L, "searchQueryTotalTime", 75L, "searchQueryExecutionMaxTime", 40L,
            "searchQueryExecutionAvgTime", 25L, "objectsLoadedCount", 8L, "objectLoadingTotalTime", 12L,
            "objectLoadingExecutionMaxTime", 8L, "objectLoadingExecutionAvgTime", 6L), read(metadata, statistics));
   }

   /**
    * Maps each attribute name to its getter's result and skips attributes that have no getter.
    */
   private static Map<String, Object> read(MBeanMetadata metadata, Object component) {
      Map<String, Object> values = new LinkedHashMap<>();
      for (MBeanMetadata.AttributeMetadata attribute : metadata.attributes) {
         if (attribute.getter != null) {
            values.put(attribute.name, attribute.getter.apply(component));
         }
      }
      return values;
   }
}
