// Stand-in for the host's cache event notifier, used here only as a dependency name.
package org.infinispan.notifications.cachelistener;

public interface CacheNotifier {
}
