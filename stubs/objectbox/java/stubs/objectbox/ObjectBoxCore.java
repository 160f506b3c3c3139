// Stands in for ObjectBox's native core (its JNI library, which is served for Linux x86_64 only): an in-memory
// store behind the natives that the real objectbox-java API calls, reached through the Robolectric shadows beside
// this class. Per entity type: id -> property values keyed by property id; entities are rebuilt by reflection.
package stubs.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.exception.NonUniqueResultException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/** The store's state and operations; the shadows call these with the native handles they are given. */
final class ObjectBoxCore {
    private static final int PUT_FLAG_FIRST = 1;
    private static final int PUT_FLAG_COMPLETE = 2;
    private static final int ORDER_DESCENDING = 1;
    private static final int ORDER_CASE_SENSITIVE = 2;

    /** Native handles: stores, transactions, cursors, query builders, conditions and queries. */
    private static final Map<Long, Object> handles = new HashMap<>();
    private static long lastHandle;

    private ObjectBoxCore() {
    }

    static synchronized long add(Object object) {
        handles.put(++lastHandle, object);
        return lastHandle;
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> T get(long handle) {
        return (T) handles.get(handle);
    }

    static synchronized void remove(long handle) {
        handles.remove(handle);
    }

    static final class Store {
        final Map<String, Table> tables = new HashMap<>();
        final Map<Integer, Table> tablesById = new HashMap<>();
        /** relation id -> source id -> target ids (standalone to-many relations). */
        final Map<Integer, Map<Long, Set<Long>>> links = new HashMap<>();
    }

    static final class Table {
        final EntityInfo<?> info;
        final Map<Integer, Property<?>> properties = new HashMap<>();
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        long lastId;

        Table(EntityInfo<?> info) {
            this.info = info;
            for (Property<?> property : info.getAllProperties()) {
                properties.put(property.id, property);
            }
        }

        Object value(int propertyId, long id, Map<Integer, Object> row) {
            Property<?> property = properties.get(propertyId);
            return property != null && property.isId ? Long.valueOf(id) : row.get(propertyId);
        }
    }

    static final class Tx {
        final Store store;
        final boolean readOnly;
        boolean recycled;
        final Set<Integer> changed = new HashSet<>();

        Tx(Store store, boolean readOnly) {
            this.store = store;
            this.readOnly = readOnly;
        }
    }

    static final class Cursor {
        final Tx tx;
        final Table table;
        Object boxStore;
        Map<Integer, Object> pending;
        long position;

        Cursor(Tx tx, Table table) {
            this.tx = tx;
            this.table = table;
        }
    }

    static final class Builder {
        final Table table;
        final Set<Long> conditions = new LinkedHashSet<>();
        final List<int[]> orders = new ArrayList<>();

        Builder(Table table) {
            this.table = table;
        }
    }

    static final class Query {
        final Table table;
        final BiPredicate<Long, Map<Integer, Object>> condition;
        final Comparator<Map.Entry<Long, Map<Integer, Object>>> order;

        Query(Table table, BiPredicate<Long, Map<Integer, Object>> condition,
              Comparator<Map.Entry<Long, Map<Integer, Object>>> order) {
            this.table = table;
            this.condition = condition;
            this.order = order;
        }
    }

    // Store

    static synchronized int registerEntity(long store, String name, Class<?> entityClass) {
        try {
            EntityInfo<?> info = (EntityInfo<?>) Class.forName(entityClass.getName() + "_", true,
                    entityClass.getClassLoader()).getField("__INSTANCE").get(null);
            Table table = new Table(info);
            Store s = get(store);
            s.tables.put(name, table);
            s.tablesById.put(info.getEntityId(), table);
            return info.getEntityId();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No EntityInfo for " + entityClass, e);
        }
    }

    static synchronized int[] commit(long tx) {
        Tx t = get(tx);
        int[] changed = t.changed.stream().mapToInt(Integer::intValue).toArray();
        t.changed.clear();
        return changed;
    }

    // Cursor

    static synchronized long createCursor(long tx, String entityName) {
        Tx t = get(tx);
        return add(new Cursor(t, t.store.tables.get(entityName)));
    }

    static synchronized long cursorFor(long cursor, int entityId) {
        Cursor c = get(cursor);
        Cursor target = new Cursor(c.tx, c.tx.store.tablesById.get(entityId));
        target.boxStore = c.boxStore;
        return add(target);
    }

    static synchronized int propertyId(long cursor, String dbName) {
        Cursor c = get(cursor);
        for (Property<?> property : c.table.properties.values()) {
            if (property.dbName.equals(dbName)) {
                return property.id;
            }
        }
        return 0;
    }

    /** One collect call: (property id, value) pairs; an id of 0 leaves its slot out. */
    static synchronized long collect(long cursor, long key, int flags, Object... idsAndValues) {
        Cursor c = get(cursor);
        if ((flags & PUT_FLAG_FIRST) != 0 || c.pending == null) {
            c.pending = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int id = (Integer) idsAndValues[i];
            Object value = idsAndValues[i + 1];
            if (id != 0 && value != null) {
                if (value instanceof Integer) {
                    value = ((Integer) value).longValue();
                } else if (value instanceof Float) {
                    value = ((Float) value).doubleValue();
                }
                c.pending.put(id, value);
            }
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Table table = c.table;
        long id = key != 0 ? key : table.lastId + 1;
        table.lastId = Math.max(table.lastId, id);
        table.rows.put(id, c.pending);
        c.pending = null;
        c.tx.changed.add(table.info.getEntityId());
        return id;
    }

    static synchronized Object entity(long cursor, long key) {
        Cursor c = get(cursor);
        Map<Integer, Object> row = c.table.rows.get(key);
        return row == null ? null : build(c, key, row);
    }

    static synchronized Object first(long cursor) {
        Cursor c = get(cursor);
        c.position = 0;
        return next(cursor);
    }

    static synchronized Object next(long cursor) {
        Cursor c = get(cursor);
        Map.Entry<Long, Map<Integer, Object>> entry = c.table.rows.higherEntry(c.position);
        if (entry == null) {
            return null;
        }
        c.position = entry.getKey();
        return build(c, entry.getKey(), entry.getValue());
    }

    static synchronized long count(long cursor, long max) {
        int size = ((Cursor) get(cursor)).table.rows.size();
        return max > 0 ? Math.min(size, max) : size;
    }

    static synchronized boolean delete(long cursor, long key) {
        Cursor c = get(cursor);
        c.tx.changed.add(c.table.info.getEntityId());
        return c.table.rows.remove(key) != null;
    }

    static synchronized void deleteAll(long cursor) {
        Cursor c = get(cursor);
        c.tx.changed.add(c.table.info.getEntityId());
        c.table.rows.clear();
    }

    static synchronized void modifyRelations(long cursor, int relationId, long key, long[] targets, boolean remove) {
        Cursor c = get(cursor);
        Set<Long> linked = c.tx.store.links.computeIfAbsent(relationId, r -> new HashMap<>())
                .computeIfAbsent(key, k -> new LinkedHashSet<>());
        for (long target : targets) {
            if (remove) {
                linked.remove(target);
            } else {
                linked.add(target);
            }
        }
        c.tx.changed.add(c.table.info.getEntityId());
    }

    /** The targets linked from key by a to-many relation; the cursor is on the target entity. */
    static synchronized List<Object> relationEntities(long cursor, int relationId, long key) {
        Cursor c = get(cursor);
        List<Object> entities = new ArrayList<>();
        for (long target : c.tx.store.links.getOrDefault(relationId, Map.of()).getOrDefault(key, Set.of())) {
            Map<Integer, Object> row = c.table.rows.get(target);
            if (row != null) {
                entities.add(build(c, target, row));
            }
        }
        return entities;
    }

    /** A new entity from its no-arg constructor, its fields set from the stored values. */
    private static Object build(Cursor c, long id, Map<Integer, Object> row) {
        Class<?> entityClass = c.table.info.getEntityClass();
        try {
            Constructor<?> constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object entity = constructor.newInstance();
            for (Property<?> property : c.table.properties.values()) {
                Object value = c.table.value(property.id, id, row);
                if (value != null || property.converterClass != null) { // a converter is given nulls too
                    field(entityClass, property.name).set(entity, toField(property, value));
                }
            }
            Field boxStore = field(entityClass, "__boxStore");
            if (boxStore != null) {
                boxStore.set(entity, c.boxStore);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot rebuild " + entityClass, e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> k = type; k != null; k = k.getSuperclass()) {
            try {
                Field field = k.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toField(Property<?> property, Object value) throws ReflectiveOperationException {
        Class<?> type = property.type;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == boolean.class || type == Boolean.class) {
                value = n.longValue() != 0;
            } else if (type == int.class || type == Integer.class) {
                value = n.intValue();
            } else if (type == long.class || type == Long.class) {
                value = n.longValue();
            } else if (type == double.class || type == Double.class) {
                value = n.doubleValue();
            } else if (type == float.class || type == Float.class) {
                value = n.floatValue();
            }
        }
        if (property.converterClass != null) {
            PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
            value = converter.convertToEntityProperty(value);
        }
        return value;
    }

    // Queries

    static synchronized long createBuilder(long store, String entityName) {
        return add(new Builder(((Store) get(store)).tables.get(entityName)));
    }

    /** A condition on one property's value (null when unset). */
    static synchronized long condition(long builder, int propertyId, Predicate<Object> test) {
        Builder b = get(builder);
        BiPredicate<Long, Map<Integer, Object>> condition = (id, row) -> test.test(b.table.value(propertyId, id, row));
        long handle = add(condition);
        b.conditions.add(handle);
        return handle;
    }

    static synchronized long combine(long builder, long first, long second, boolean or) {
        Builder b = get(builder);
        BiPredicate<Long, Map<Integer, Object>> one = get(first);
        BiPredicate<Long, Map<Integer, Object>> two = get(second);
        b.conditions.remove(first);
        b.conditions.remove(second);
        long handle = add(or ? one.or(two) : one.and(two));
        b.conditions.add(handle);
        return handle;
    }

    static synchronized void order(long builder, int propertyId, int flags) {
        ((Builder) get(builder)).orders.add(new int[]{propertyId, flags});
    }

    static synchronized long build(long builder) {
        Builder b = get(builder);
        BiPredicate<Long, Map<Integer, Object>> all = (id, row) -> true;
        for (long handle : b.conditions) {
            all = all.and(get(handle));
        }
        Comparator<Map.Entry<Long, Map<Integer, Object>>> order = (x, y) -> 0;
        for (int[] o : b.orders) {
            Comparator<Map.Entry<Long, Map<Integer, Object>>> by = (x, y) -> compare(
                    b.table.value(o[0], x.getKey(), x.getValue()), b.table.value(o[0], y.getKey(), y.getValue()),
                    (o[1] & ORDER_CASE_SENSITIVE) != 0);
            order = order.thenComparing((o[1] & ORDER_DESCENDING) != 0 ? by.reversed() : by);
        }
        return add(new Query(b.table, all, order));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object x, Object y, boolean caseSensitive) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        if (x instanceof String && !caseSensitive) {
            return ((String) x).compareToIgnoreCase((String) y);
        }
        if (x instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return ((Comparable) x).compareTo(y);
    }

    private static List<Map.Entry<Long, Map<Integer, Object>>> matches(Query q) {
        List<Map.Entry<Long, Map<Integer, Object>>> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> entry : q.table.rows.entrySet()) {
            if (q.condition.test(entry.getKey(), entry.getValue())) {
                found.add(Map.entry(entry.getKey(), entry.getValue()));
            }
        }
        found.sort(q.order);
        return found;
    }

    static synchronized List<Object> find(long query, long cursor, long offset, long limit) {
        Cursor c = get(cursor);
        List<Object> entities = new ArrayList<>();
        List<Map.Entry<Long, Map<Integer, Object>>> found = matches(get(query));
        for (int i = (int) offset; i < found.size() && (limit <= 0 || i < offset + limit); i++) {
            entities.add(build(c, found.get(i).getKey(), found.get(i).getValue()));
        }
        return entities;
    }

    static synchronized Object findUnique(long query, long cursor) {
        List<Object> found = find(query, cursor, 0, 0);
        if (found.size() > 1) {
            throw new NonUniqueResultException("Query does not have a unique result (more than one result): "
                    + found.size());
        }
        return found.isEmpty() ? null : found.get(0);
    }

    static synchronized long queryCount(long query) {
        return matches(get(query)).size();
    }

    static synchronized long queryRemove(long query, long cursor) {
        Cursor c = get(cursor);
        List<Map.Entry<Long, Map<Integer, Object>>> found = matches(get(query));
        for (Map.Entry<Long, Map<Integer, Object>> entry : found) {
            c.table.rows.remove(entry.getKey());
        }
        c.tx.changed.add(c.table.info.getEntityId());
        return found.size();
    }
}
