// Part of the LitePal stand-in (org.litepal is not served by Maven Central): maps model classes to
// SQLite tables by reflection. Table = the class's simple name; columns = its instance fields of
// plain types (String, numbers, booleans); an "id" field holds the row id. Every value is bound.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePalStore {

    /** The database file, in the app's databases folder. */
    public static final String DB_NAME = "litepal.db";

    private static LitePalStore instance;

    private final Context appContext;
    private final SQLiteOpenHelper helper;
    private final Set<Class<?>> readyTables = new HashSet<>();

    private LitePalStore(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The schema version is fixed at 1 and both callbacks are empty, so nothing here ever
        // alters a table; LitePal itself adds and drops columns when the version in its
        // litepal.xml is raised.
        helper = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** A call with another application (a new app process or test) opens that app's database. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance != null && instance.appContext == app) {
            return;
        }
        if (instance != null) {
            instance.helper.close();
        }
        instance = new LitePalStore(app);
    }

    public static synchronized LitePalStore get() {
        if (instance == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return instance;
    }

    // ---- model mapping ----

    private static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Fields of any other type, such as java.util.Date or a related model, are left out of the
     * table and never saved or read back, whereas LitePal stores dates and maps associations
     * between models.
     */
    private static boolean storable(Class<?> t) {
        return t == String.class || t.isPrimitive() || Number.class.isAssignableFrom(t)
                || t == Boolean.class || t == Character.class;
    }

    private static List<Field> columns(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (!storable(f.getType())) continue;
                if (f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static Field idField(Class<?> c) {
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase("id")
                        && (f.getType() == long.class || f.getType() == int.class
                        || f.getType() == Long.class || f.getType() == Integer.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return "INTEGER";
    }

    private synchronized SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (readyTables.add(c)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                    .append(table(c)).append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(c)) {
                sql.append(", \"").append(f.getName().toLowerCase(java.util.Locale.ROOT))
                        .append("\" ").append(sqlType(f.getType()));
            }
            // The table is made once per class and process, and IF NOT EXISTS leaves an older
            // table as it is: a field added to the model later has no column, so saving fails
            // (insert returns -1 and save gives false, while update throws), and find simply skips
            // the missing column.
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    private static void setId(Object o, long id) {
        if (o instanceof LitePalSupport) ((LitePalSupport) o).baseObjId = id;
        Field f = idField(o.getClass());
        if (f == null) return;
        try {
            if (f.getType() == int.class || f.getType() == Integer.class) f.set(o, (int) id);
            else f.set(o, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ContentValues values(Object o) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(o.getClass())) {
                String name = f.getName().toLowerCase(java.util.Locale.ROOT);
                Object v = f.get(o);
                if (v == null) cv.putNull(name);
                else if (v instanceof Boolean) cv.put(name, (Boolean) v ? 1 : 0);
                else if (v instanceof Character) cv.put(name, v.toString());
                else if (v instanceof Double || v instanceof Float) cv.put(name, ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(name, ((Number) v).longValue());
                else cv.put(name, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    // ---- operations ----

    synchronized boolean save(LitePalSupport o) {
        SQLiteDatabase db = db(o.getClass());
        ContentValues cv = values(o);
        if (o.baseObjId > 0) {
            int n = db.update("\"" + table(o.getClass()) + "\"", cv, "id = ?",
                    new String[]{String.valueOf(o.baseObjId)});
            if (n > 0) return true;
            cv.put("id", o.baseObjId);
        }
        long id = db.insert("\"" + table(o.getClass()) + "\"", null, cv);
        if (id == -1) return false;
        setId(o, id);
        return true;
    }

    synchronized int delete(LitePalSupport o) {
        if (o.baseObjId <= 0) return 0;
        int n = db(o.getClass()).delete("\"" + table(o.getClass()) + "\"", "id = ?",
                new String[]{String.valueOf(o.baseObjId)});
        setId(o, 0);
        return n;
    }

    public synchronized int deleteAll(Class<?> c, String... conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = null;
        if (where != null) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return db(c).delete("\"" + table(c) + "\"", where, args);
    }

    public synchronized <T> List<T> find(Class<T> c, String where, String[] args, long[] ids) {
        SQLiteDatabase db = db(c);
        if (ids != null && ids.length > 0) {
            StringBuilder w = new StringBuilder("id IN (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                w.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(ids[i]);
            }
            where = w.append(")").toString();
        }
        List<T> out = new ArrayList<>();
        List<Field> cols = columns(c);
        try (Cursor cur = db.query("\"" + table(c) + "\"", null, where, args, null, null, "id")) {
            while (cur.moveToNext()) {
                T o = newInstance(c);
                for (Field f : cols) {
                    int i = cur.getColumnIndex(f.getName().toLowerCase(java.util.Locale.ROOT));
                    if (i >= 0) f.set(o, read(cur, i, f.getType()));
                }
                setId(o, cur.getLong(cur.getColumnIndexOrThrow("id")));
                out.add(o);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static Object read(Cursor cur, int i, Class<?> t) {
        if (cur.isNull(i)) {
            if (!t.isPrimitive()) return null;
            if (t == boolean.class) return false;
            if (t == char.class) return '\0';
        }
        if (t == String.class) return cur.getString(i);
        if (t == int.class || t == Integer.class) return cur.getInt(i);
        if (t == long.class || t == Long.class) return cur.getLong(i);
        if (t == short.class || t == Short.class) return cur.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) cur.getInt(i);
        if (t == double.class || t == Double.class) return cur.getDouble(i);
        if (t == float.class || t == Float.class) return cur.getFloat(i);
        if (t == boolean.class || t == Boolean.class) return cur.getInt(i) != 0;
        if (t == char.class || t == Character.class) {
            String s = cur.getString(i);
            return s == null || s.isEmpty() ? '\0' : s.charAt(0);
        }
        return null;
    }

    /** Models may lack a no-argument constructor (Kotlin classes); the shortest one gets defaults. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> c) {
        Constructor<?> best = null;
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            if (k.isSynthetic()) continue;
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        if (best == null) throw new IllegalStateException("no constructor for " + c);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) args[i] = defaultOf(types[i]);
        try {
            best.setAccessible(true);
            return (T) best.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c, e);
        }
    }

    private static Object defaultOf(Class<?> t) {
        if (t == String.class) return "";
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == char.class || t == Character.class) return '\0';
        if (t == long.class || t == Long.class) return 0L;
        if (t == double.class || t == Double.class) return 0.0;
        if (t == float.class || t == Float.class) return 0f;
        if (t == short.class || t == Short.class) return (short) 0;
        if (t == byte.class || t == Byte.class) return (byte) 0;
        if (t == int.class || t == Integer.class) return 0;
        return null;
    }
}
