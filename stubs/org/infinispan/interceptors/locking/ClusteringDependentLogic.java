// Stand-in for the host's clustering logic, used here only as a dependency name.
package org.infinispan.interceptors.locking;

public interface ClusteringDependentLogic {
}
