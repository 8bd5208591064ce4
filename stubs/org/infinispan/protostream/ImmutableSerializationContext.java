// Stand-in for the marshalling library's serialization context, used here only as a parameter.
package org.infinispan.protostream;

public interface ImmutableSerializationContext {
}
