package app.db.dao;

/**
 * The statement text has no placeholders and no WHERE clause, so it removes every row of
 * tags_filter.
 */
public class TagFilterDeleteQuery extends b.v.z {
    public TagFilterDeleteQuery(TagFilterDaoImpl tagFilterDaoImpl, b.v.s roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        return "DELETE FROM tags_filter";
    }
}
