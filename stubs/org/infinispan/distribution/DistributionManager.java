// Stand-in for the host's distribution manager, used here only as a dependency name.
package org.infinispan.distribution;

public interface DistributionManager {
}
