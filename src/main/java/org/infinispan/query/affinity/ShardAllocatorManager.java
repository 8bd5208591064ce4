/*
 * Empty class; its implicit public no-argument constructor lets WireContext.get create it
 * reflectively.
 */
package org.infinispan.query.affinity;

public class ShardAllocatorManager {
}
