// Stands in for ObjectBox's native core (its JNI library, which is served for Linux x86_64 only): BoxStore's
// natives, run by ObjectBoxCore.
package stubs.objectbox;

import io.objectbox.BoxStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = BoxStore.class, isInAndroidSdk = false)
public class ShadowBoxStore {
    @Implementation
    protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
        return ObjectBoxCore.add(new ObjectBoxCore.Store());
    }

    @Implementation
    protected static int nativeRegisterEntityClass(long store, String entityName, Class<?> entityClass) {
        return ObjectBoxCore.registerEntity(store, entityName, entityClass);
    }

    @Implementation
    protected static long nativeBeginTx(long store) {
        return ObjectBoxCore.add(new ObjectBoxCore.Tx(ObjectBoxCore.get(store), false));
    }

    @Implementation
    protected static long nativeBeginReadTx(long store) {
        return ObjectBoxCore.add(new ObjectBoxCore.Tx(ObjectBoxCore.get(store), true));
    }

    @Implementation
    protected static void nativeDelete(long store) {
        ObjectBoxCore.remove(store);
    }
}
