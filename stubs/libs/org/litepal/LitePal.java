// Stand-in for LitePal's static entry point (org.litepal, not served by Maven Central): a small
// object store over Android's SQLite. Only the members the app calls: initialize, findAll,
// where(...).find, deleteAll. All values reach SQL as bound parameters.
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalStore;

import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Opens (and creates when missing) the app's database; tables are made per model class. */
    public static void initialize(Context context) {
        LitePalStore.init(context);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return LitePalStore.get().find(modelClass, null, null, ids);
    }

    /** conditions[0] is the WHERE clause with '?' placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the rows of modelClass matching the optional conditions; returns the row count. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.get().deleteAll(modelClass, conditions);
    }

    /** The result of where(...): finds the matching rows of a model class. */
    public static final class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String where = conditions.length > 0 ? conditions[0] : null;
            String[] args = new String[Math.max(0, conditions.length - 1)];
            System.arraycopy(conditions, 1, args, 0, args.length);
            return LitePalStore.get().find(modelClass, where, args, null);
        }
    }
}
