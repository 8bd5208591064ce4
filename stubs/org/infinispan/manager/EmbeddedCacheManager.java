// Stand-in for the host's cache manager, used here only as a dependency name.
package org.infinispan.manager;

public interface EmbeddedCacheManager {
}
