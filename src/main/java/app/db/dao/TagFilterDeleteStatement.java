package app.db.dao;

import b.v.s;
import b.v.z;

public class TagFilterDeleteStatement extends z {
    public TagFilterDeleteStatement(TagFilterDaoImpl tagFilterDaoImpl, s db) {
        super(db);
    }

    @Override
    public String c() {
        // Removes every row whose uid equals the bound value. If none match, nothing happens.
        return "DELETE FROM tags_filter WHERE uid = ?";
    }
}
