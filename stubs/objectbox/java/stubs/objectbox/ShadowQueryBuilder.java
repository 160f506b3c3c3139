// Stands in for ObjectBox's native core (its JNI library, which is served for Linux x86_64 only): QueryBuilder's
// natives for the conditions the app uses, run by ObjectBoxCore. Unset (null) values match only isNull.
package stubs.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = QueryBuilder.class, isInAndroidSdk = false)
public class ShadowQueryBuilder {
    @Implementation
    protected long nativeCreate(long store, String entityName) {
        return ObjectBoxCore.createBuilder(store, entityName);
    }

    @Implementation
    protected void nativeDestroy(long builder) {
        ObjectBoxCore.remove(builder);
    }

    @Implementation
    protected long nativeBuild(long builder) {
        return ObjectBoxCore.build(builder);
    }

    @Implementation
    protected void nativeOrder(long builder, int propertyId, int flags) {
        ObjectBoxCore.order(builder, propertyId, flags);
    }

    @Implementation
    protected long nativeCombine(long builder, long condition1, long condition2, boolean combineUsingOr) {
        return ObjectBoxCore.combine(builder, condition1, condition2, combineUsingOr);
    }

    @Implementation
    protected long nativeNull(long builder, int propertyId) {
        return ObjectBoxCore.condition(builder, propertyId, v -> v == null);
    }

    @Implementation
    protected long nativeEqual(long builder, int propertyId, long value) {
        return ObjectBoxCore.condition(builder, propertyId, v -> v instanceof Number && ((Number) v).longValue() == value);
    }

    @Implementation
    protected long nativeLess(long builder, int propertyId, long value, boolean withEqual) {
        return ObjectBoxCore.condition(builder, propertyId, v -> v instanceof Number
                && (withEqual ? ((Number) v).longValue() <= value : ((Number) v).longValue() < value));
    }

    @Implementation
    protected long nativeGreater(long builder, int propertyId, long value, boolean withEqual) {
        return ObjectBoxCore.condition(builder, propertyId, v -> v instanceof Number
                && (withEqual ? ((Number) v).longValue() >= value : ((Number) v).longValue() > value));
    }

    @Implementation
    protected long nativeEqual(long builder, int propertyId, String value, boolean caseSensitive) {
        return ObjectBoxCore.condition(builder, propertyId, v -> same(v, value, caseSensitive));
    }

    @Implementation
    protected long nativeNotEqual(long builder, int propertyId, String value, boolean caseSensitive) {
        return ObjectBoxCore.condition(builder, propertyId, v -> v != null && !same(v, value, caseSensitive));
    }

    @Implementation
    protected long nativeContains(long builder, int propertyId, String value, boolean caseSensitive) {
        return ObjectBoxCore.condition(builder, propertyId, v -> v instanceof String && (caseSensitive
                ? ((String) v).contains(value) : ((String) v).toLowerCase().contains(value.toLowerCase())));
    }

    @Implementation
    protected long nativeIn(long builder, int propertyId, String[] values, boolean caseSensitive) {
        return ObjectBoxCore.condition(builder, propertyId,
                v -> Arrays.stream(values).anyMatch(value -> same(v, value, caseSensitive)));
    }

    private static boolean same(Object stored, String value, boolean caseSensitive) {
        return stored instanceof String
                && (caseSensitive ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value));
    }
}
