// Stands in for ObjectBox's native core (its JNI library, which is served for Linux x86_64 only): Cursor's
// natives used by the generated cursors, Box and ToMany, run by ObjectBoxCore.
package stubs.objectbox;

import io.objectbox.Cursor;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Cursor.class, isInAndroidSdk = false)
public class ShadowCursor {
    @Implementation
    protected int nativePropertyId(long cursor, String propertyName) {
        return ObjectBoxCore.propertyId(cursor, propertyName);
    }

    @Implementation
    protected void nativeSetBoxStoreForEntities(long cursor, Object boxStore) {
        ((ObjectBoxCore.Cursor) ObjectBoxCore.get(cursor)).boxStore = boxStore;
    }

    @Implementation
    protected void nativeDestroy(long cursor) {
        ObjectBoxCore.remove(cursor);
    }

    @Implementation
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return ObjectBoxCore.collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    @Implementation
    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return ObjectBoxCore.collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idStr4, valueStr4);
    }

    @Implementation
    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return ObjectBoxCore.collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                idLong3, valueLong3, idLong4, valueLong4);
    }

    @Implementation
    protected static Object nativeGetEntity(long cursor, long key) {
        return ObjectBoxCore.entity(cursor, key);
    }

    @Implementation
    protected static Object nativeFirstEntity(long cursor) {
        return ObjectBoxCore.first(cursor);
    }

    @Implementation
    protected static Object nativeNextEntity(long cursor) {
        return ObjectBoxCore.next(cursor);
    }

    @Implementation
    protected long nativeCount(long cursor, long maxCountOrZero) {
        return ObjectBoxCore.count(cursor, maxCountOrZero);
    }

    @Implementation
    protected static boolean nativeDeleteEntity(long cursor, long key) {
        return ObjectBoxCore.delete(cursor, key);
    }

    @Implementation
    protected void nativeDeleteAll(long cursor) {
        ObjectBoxCore.deleteAll(cursor);
    }

    @Implementation
    protected long nativeGetCursorFor(long cursor, int entityId) {
        return ObjectBoxCore.cursorFor(cursor, entityId);
    }

    @Implementation
    protected void nativeModifyRelations(long cursor, int relationId, long key, long[] targetKeys, boolean remove) {
        ObjectBoxCore.modifyRelations(cursor, relationId, key, targetKeys, remove);
    }

    @Implementation
    protected List<Object> nativeGetRelationEntities(long cursor, int sourceEntityId, int relationId, long key,
                                                     boolean backlink) {
        return ObjectBoxCore.relationEntities(cursor, relationId, key);
    }
}
