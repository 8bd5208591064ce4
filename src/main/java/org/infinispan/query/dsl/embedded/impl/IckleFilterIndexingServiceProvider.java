/*
 * Adds nothing to its parent, whose injectDependencies supplies the notifier and clustering logic.
 */
package org.infinispan.query.dsl.embedded.impl;

public class IckleFilterIndexingServiceProvider extends BaseIckleFilterIndexingServiceProvider {
}
