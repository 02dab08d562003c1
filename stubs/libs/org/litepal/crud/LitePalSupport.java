// Stand-in for LitePal's LitePalSupport (org.litepal, not served by Maven Central): the base class
// of stored models. A model's table is named after its class; its columns are its own fields.
package org.litepal.crud;

public class LitePalSupport {

    /** Row id of this object; 0 until it is saved or when it was read back without one. */
    long baseObjId;

    /** Inserts this object, or updates its row when it was saved or read before. */
    public boolean save() {
        return LitePalStore.get().save(this);
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        return LitePalStore.get().delete(this);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }
}
