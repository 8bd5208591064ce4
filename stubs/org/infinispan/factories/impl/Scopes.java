// Stand-in for the host's component scopes.
package org.infinispan.factories.impl;

public enum Scopes {
   NAMED_CACHE
}
