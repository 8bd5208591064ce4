// Stand-in for the marshalling library's base class of generated marshallers.
package org.infinispan.protostream.annotations.impl;

public abstract class GeneratedMarshallerBase {
}
