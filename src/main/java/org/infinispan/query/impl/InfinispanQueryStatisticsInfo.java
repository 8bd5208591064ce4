/*
 * Accumulates search and object-loading timings: searchExecuted and objectLoadExecuted each add
 * one sample, and the getters report counts, totals, maxima and truncated averages. Every method
 * is synchronized on the instance, so concurrent updates and reads see totals and counts that
 * belong together.
 */
package org.infinispan.query.impl;

public class InfinispanQueryStatisticsInfo {
   private long searchQueryExecutionCount;
   private long searchQueryTotalTime;
   private long searchQueryExecutionMaxTime;
   private long objectLoadingExecutionCount;
   private long objectLoadingTotalTime;
   private long objectLoadingExecutionMaxTime;
   /**
    * Sum of objectsLoaded over all loads, not the number of loads, which
    * objectLoadingExecutionCount holds.
    */
   private long objectsLoadedCount;

   public synchronized void searchExecuted(long time) {
      searchQueryExecutionCount++;
      searchQueryTotalTime += time;
      searchQueryExecutionMaxTime = Math.max(searchQueryExecutionMaxTime, time);
   }

   public synchronized void objectLoadExecuted(long objectsLoaded, long time) {
      objectLoadingExecutionCount++;
      objectsLoadedCount += objectsLoaded;
      objectLoadingTotalTime += time;
      objectLoadingExecutionMaxTime = Math.max(objectLoadingExecutionMaxTime, time);
   }

   public synchronized long getSearchQueryExecutionCount() {
      return searchQueryExecutionCount;
   }

   public synchronized long getSearchQueryTotalTime() {
      return searchQueryTotalTime;
   }

   public synchronized long getSearchQueryExecutionMaxTime() {
      return searchQueryExecutionMaxTime;
   }

   public synchronized long getSearchQueryExecutionAvgTime() {
      // Zero searches give 0 instead of dividing by zero, and integer division truncates: samples
      // 10 and 25 give 35 / 2 = 17.
      return searchQueryExecutionCount == 0 ? 0 : searchQueryTotalTime / searchQueryExecutionCount;
   }

   public synchronized long getObjectsLoadedCount() {
      return objectsLoadedCount;
   }

   public synchronized long getObjectLoadingTotalTime() {
      return objectLoadingTotalTime;
   }

   public synchronized long getObjectLoadingExecutionMaxTime() {
      return objectLoadingExecutionMaxTime;
   }

   public synchronized long getObjectLoadingExecutionAvgTime() {
      // Same rule for loads: times 8 and 4 give 12 / 2 = 6, and no loads give 0.
      return objectLoadingExecutionCount == 0 ? 0 : objectLoadingTotalTime / objectLoadingExecutionCount;
   }
}
