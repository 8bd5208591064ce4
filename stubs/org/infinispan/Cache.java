// Stand-in for the host's cache, used here only as a dependency name.
package org.infinispan;

public interface Cache {
}
