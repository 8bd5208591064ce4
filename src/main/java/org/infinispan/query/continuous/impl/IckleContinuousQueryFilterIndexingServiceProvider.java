/*
 * Adds nothing to its parent, whose injectDependencies supplies the notifier and clustering logic.
 */
package org.infinispan.query.continuous.impl;

import org.infinispan.query.dsl.embedded.impl.BaseIckleFilterIndexingServiceProvider;

public class IckleContinuousQueryFilterIndexingServiceProvider extends BaseIckleFilterIndexingServiceProvider {
}
