// Stand-in for the host's component registry, used here only as a dependency name.
package org.infinispan.factories;

public interface ComponentRegistry {
}
