// Stand-in for the marshalling library's annotation naming the classes a generated marshaller came from.
package org.infinispan.protostream.annotations.impl;

public @interface OriginatingClasses {
   String[] value();
}
