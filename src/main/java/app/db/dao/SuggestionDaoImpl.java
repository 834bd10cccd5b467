/*
 * Reads stored suggestions for one booru uid as a LiveData list that Room's invalidation tracker
 * re-queries whenever the suggestions table changes. The constructor builds the insertion adapter
 * and the shared delete statement over the same database.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import onlymash.flexbooru.entity.Suggestion;

public final class SuggestionDaoImpl implements SuggestionDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;
    public final androidx.room.EntityInsertionAdapter<Suggestion> insertionAdapter;

    public SuggestionDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        insertionAdapter = new SuggestionInsertionAdapter(this, database);
        new SuggestionDeleteAdapter(this, database);
        deleteStatement = new SuggestionDeleteStatement(this, database);
    }

    public LiveData<List<Suggestion>> getSuggestions(long booruUid) {
        // Rows come highest uid first; acquire reserves a query with one argument slot, which the
        // callable releases in its finalize.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM suggestions WHERE booru_uid = ? ORDER BY uid DESC", 1);
        statement.bindLong(1, booruUid);
        return database.getInvalidationTracker().createLiveData(new String[] {"suggestions"}, false, new SuggestionQueryCallable(this, statement));
    }
}
