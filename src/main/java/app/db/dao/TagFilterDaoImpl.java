/*
 * Room DAO for the tags_filter table. The constructor builds the insertion, update and delete
 * helpers on one shared database; only the insertion adapter and the delete-by-uid statement are
 * kept in fields. getTagFilters returns LiveData whose query runs again whenever the invalidation
 * tracker reports a change to tags_filter.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import onlymash.flexbooru.entity.TagFilter;

public final class TagFilterDaoImpl implements TagFilterDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteByUidStatement;

    public TagFilterDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TagFilterInsertionAdapter(this, database);
        new TagFilterUpdateAdapter(this, database);
        this.deleteByUidStatement = new TagFilterDeleteStatement(this, database);
        new TagFilterDeleteQuery(this, database);
    }

    @Override // app.db.dao.TagFilterDao
    public LiveData<List<TagFilter>> getTagFilters(long booruUid) {
        // The second argument reserves one parameter slot, which is filled with the booru uid on
        // the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tags_filter WHERE booru_uid = ?", 1);
        query.bindLong(1, booruUid);
        // The table list tells the tracker which writes make this LiveData query again. false
        // means the callable does not run inside a transaction. The callable holds the bound query
        // and turns the rows into TagFilter objects.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tags_filter"}, false, new TagFilterListCallable(this, query));
    }
}
