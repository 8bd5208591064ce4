// Stand-in for the host's internal cache registry, used here only as a dependency name.
package org.infinispan.registry;

public interface InternalCacheRegistry {
}
