// Stands in for ObjectBox's native core (its JNI library, which is served for Linux x86_64 only): Query's natives,
// run by ObjectBoxCore.
package stubs.objectbox;

import io.objectbox.query.Query;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Query.class, isInAndroidSdk = false)
public class ShadowQuery {
    @Implementation
    protected List<Object> nativeFind(long query, long cursor, long offset, long limit) {
        return ObjectBoxCore.find(query, cursor, offset, limit);
    }

    @Implementation
    protected Object nativeFindFirst(long query, long cursor) {
        List<Object> found = ObjectBoxCore.find(query, cursor, 0, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    @Implementation
    protected Object nativeFindUnique(long query, long cursor) {
        return ObjectBoxCore.findUnique(query, cursor);
    }

    @Implementation
    protected long nativeCount(long query, long cursor) {
        return ObjectBoxCore.queryCount(query);
    }

    @Implementation
    protected long nativeRemove(long query, long cursor) {
        return ObjectBoxCore.queryRemove(query, cursor);
    }

    @Implementation
    protected void nativeDestroy(long query) {
        ObjectBoxCore.remove(query);
    }
}
