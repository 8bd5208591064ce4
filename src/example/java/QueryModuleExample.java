/*
 * Registers stub components in a logging WireContext, then runs the four query packages'
 * registerMetadata before any wiring, because wireDependencies finds accessors by class name and
 * does nothing for a class without one. It then wires six query classes built by reflection, feeds
 * samples to the statistics component and prints its MBean attributes and operations. Last, a key
 * built from the first two program arguments is written by one KnownClassKey marshaller and read
 * by the other, in both directions, with the bytes printed as hex.
 */
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HexFormat;

import org.infinispan.Cache;
import org.infinispan.distribution.DistributionManager;
import org.infinispan.factories.ComponentRegistry;
import org.infinispan.factories.impl.MBeanMetadata;
import org.infinispan.factories.impl.WireContext;
import org.infinispan.interceptors.locking.ClusteringDependentLogic;
import org.infinispan.manager.EmbeddedCacheManager;
import org.infinispan.notifications.cachelistener.CacheNotifier;
import org.infinispan.protostream.impl.TagReaderImpl;
import org.infinispan.protostream.impl.TagWriterImpl;
import org.infinispan.query.backend.QueryKnownClasses;
import org.infinispan.query.impl.InfinispanQueryStatisticsInfo;
import org.infinispan.query.impl.PersistenceContextInitializer;
import org.infinispan.registry.InternalCacheRegistry;

public class QueryModuleExample {
   public static void main(String[] args) throws Exception {
      // Overrides get only to print each requested name, so the output shows every lookup made
      // through this context.
      WireContext host = new WireContext() {
         @Override
         public <T> T get(String componentName, Class<T> componentType, boolean start) {
            System.out.println("  get " + componentName);
            return super.get(componentName, componentType, start);
         }
      };
      // Each stub is an anonymous class with exactly one interface, so getInterfaces()[0] gives
      // that interface and the component is keyed by its full name, the same key the tests build
      // with getName().
      for (Object component : new Object[]{new ComponentRegistry() {}, new CacheNotifier() {}, new ClusteringDependentLogic() {},
            new EmbeddedCacheManager() {}, new InternalCacheRegistry() {}, new Cache() {}, new DistributionManager() {}}) {
         host.registerComponent(component.getClass().getInterfaces()[0].getName(), component);
      }
      org.infinispan.query.dsl.embedded.impl.QueryPackageImpl.registerMetadata(host);
      org.infinispan.query.continuous.impl.QueryPackageImpl.registerMetadata(host);
      org.infinispan.query.affinity.QueryPackageImpl.registerMetadata(host);
      org.infinispan.query.impl.QueryPackageImpl.registerMetadata(host);

      for (String name : new String[]{"dsl.embedded.impl.IckleFilterAndConverter", "dsl.embedded.impl.IckleFilterIndexingServiceProvider",
            "dsl.embedded.impl.IckleCacheEventFilterConverter", "continuous.impl.IckleContinuousQueryCacheEventFilterConverter",
            "continuous.impl.IckleContinuousQueryFilterIndexingServiceProvider", "affinity.ShardAllocationManagerImpl"}) {
         System.out.println("wire " + name);
         // Each class needs a public no-argument constructor; a missing class or constructor
         // throws out of main.
         host.wireDependencies(Class.forName("org.infinispan.query." + name).getConstructor().newInstance(), false);
      }
      // When no instance is stored under this name, get builds one reflectively, wires it and
      // keeps it.
      System.out.println("got " + host.get("org.infinispan.query.affinity.ShardAllocatorManager", Object.class, false));

      String statisticsName = InfinispanQueryStatisticsInfo.class.getName();
      InfinispanQueryStatisticsInfo statistics = host.get(statisticsName, InfinispanQueryStatisticsInfo.class, false);
      // Samples 12 and 30 and one load of 4 objects in 7 print search count 2, total 42, max 30,
      // average 21, objects loaded 4, and load total, max and average all 7.
      statistics.searchExecuted(12);
      statistics.searchExecuted(30);
      statistics.objectLoadExecuted(4, 7);
      MBeanMetadata mBean = host.getMBeanMetadata(statisticsName);
      System.out.println("MBean " + mBean.jmxObjectName + ", scope " + mBean.scope);
      for (MBeanMetadata.AttributeMetadata attribute : mBean.attributes) {
         if (attribute.getter != null) {
            System.out.println("  " + attribute.name + " = " + attribute.getter.apply(statistics));
         }
      }
      for (MBeanMetadata.OperationMetadata operation : mBean.operations) {
         System.out.println("  " + operation.returnType + " " + operation.name + Arrays.stream(operation.parameters).map(p -> p.type + " " + p.name).toList());
      }

      // The two marshallers serve different KnownClassKey classes; the tests check that both
      // report the same type name and that each reads the other's bytes.
      org.infinispan.query.backend.KnownClassKey$___Marshaller_7b36feb231cafef5471691ce5a4f0f03642d622652da9506de266d889a6fa2a2 backend = new org.infinispan.query.backend.KnownClassKey$___Marshaller_7b36feb231cafef5471691ce5a4f0f03642d622652da9506de266d889a6fa2a2();
      org.infinispan.query.impl.KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d tagMarshaller = new org.infinispan.query.impl.KnownClassKey$___Marshaller_b1b9e11dd7f2c702e88c180bbc686b798fa5794bc27ae13347aacd2e4a465e3d();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      TagWriterImpl writer = new TagWriterImpl(bytes);
      // args[0] is the cache name and args[1] the class name; fewer than two arguments throws
      // ArrayIndexOutOfBoundsException.
      backend.writeTo(null, writer, new QueryKnownClasses.KnownClassKey(args[0], args[1]));
      writer.flush();
      System.out.println("backend marshaller wrote " + HexFormat.of().formatHex(bytes.toByteArray()));
      // TagReaderImpl implements both reader interfaces, so the same class serves this tag read
      // and the raw readFrom below.
      PersistenceContextInitializer.KnownClassKey read = tagMarshaller.read(() -> new TagReaderImpl(bytes.toByteArray()));
      System.out.println("tag marshaller read " + read.cacheName + " " + read.className);

      ByteArrayOutputStream tagBytes = new ByteArrayOutputStream();
      TagWriterImpl tagWriter = new TagWriterImpl(tagBytes);
      tagMarshaller.write(() -> tagWriter, new PersistenceContextInitializer.KnownClassKey(args[0], args[1]));
      tagWriter.flush();
      System.out.println("tag marshaller wrote " + HexFormat.of().formatHex(tagBytes.toByteArray()));
      QueryKnownClasses.KnownClassKey readBack = backend.readFrom(null, new TagReaderImpl(tagBytes.toByteArray()));
      System.out.println("backend marshaller read " + readBack.cacheName + " " + readBack.className);
   }
}
