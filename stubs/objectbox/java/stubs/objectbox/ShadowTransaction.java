// Stands in for ObjectBox's native core (its JNI library, which is served for Linux x86_64 only): Transaction's
// natives, run by ObjectBoxCore. Writes apply at once; commit reports the entity types written.
package stubs.objectbox;

import io.objectbox.Transaction;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Transaction.class, isInAndroidSdk = false)
public class ShadowTransaction {
    @Implementation
    protected boolean nativeIsReadOnly(long tx) {
        return ((ObjectBoxCore.Tx) ObjectBoxCore.get(tx)).readOnly;
    }

    @Implementation
    protected long nativeCreateCursor(long tx, String entityName, Class<?> entityClass) {
        return ObjectBoxCore.createCursor(tx, entityName);
    }

    @Implementation
    protected int[] nativeCommit(long tx) {
        return ObjectBoxCore.commit(tx);
    }

    @Implementation
    protected boolean nativeIsOwnerThread(long tx) {
        return true;
    }

    @Implementation
    protected boolean nativeIsRecycled(long tx) {
        return ((ObjectBoxCore.Tx) ObjectBoxCore.get(tx)).recycled;
    }

    @Implementation
    protected void nativeRecycle(long tx) {
        ((ObjectBoxCore.Tx) ObjectBoxCore.get(tx)).recycled = true;
    }

    @Implementation
    protected void nativeRenew(long tx) {
        ((ObjectBoxCore.Tx) ObjectBoxCore.get(tx)).recycled = false;
    }

    @Implementation
    protected void nativeDestroy(long tx) {
        ObjectBoxCore.remove(tx);
    }
}
