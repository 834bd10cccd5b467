/*
 * Exercises the app's database through its generated DAO implementations under Robolectric,
 * driving their insertion, update and deletion adapters directly. Every test begins after setUp
 * inserts boorus with uids 7 and 3. The LiveData tests observe forever and catch the latest list
 * in a one-element array. Each write ends a transaction that refreshes the invalidation tracker,
 * and the tracker recomputes the LiveData at once on the writing main thread. The last two tests
 * reach the platform SQLiteDatabase to check the version-change rebuild and schema validation.
 */
package onlymash.flexbooru.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.schema.SchemaDelegate;
import app.db.dao.BooruDaoImpl;
import app.db.dao.CookieDaoImpl;
import app.db.dao.MuzeiDao;
import app.db.dao.SuggestionDaoImpl;
import app.db.dao.TagFilterDaoImpl;
import app.db.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.List;

import onlymash.flexbooru.App;
import onlymash.flexbooru.entity.Booru;
import onlymash.flexbooru.entity.Cookie;
import onlymash.flexbooru.entity.Muzei;
import onlymash.flexbooru.entity.Suggestion;
import onlymash.flexbooru.entity.TagFilter;
import onlymash.flexbooru.entity.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class DatabaseTest {
    private FlexbooruDatabase db;

    private BooruDaoImpl boorus;

    @Before
    public void setUp() {
        // Uses the database the application opened at start.
        db = ((App) RuntimeEnvironment.getApplication()).database;
        boorus = (BooruDaoImpl) db.booruDao();
        // The uids go in out of order, so a read ordered by uid can be told apart from insertion
        // order.
        boorus.insertAdapter.insert(Arrays.asList(new Booru(7, "one", "https", "one.test", "salt", 0),
                new Booru(3, "two", "http", "two.test", "pepper", 1)));
    }

    @Test
    public void boorusAreReadByUidAndUpdated() {
        List<Booru> all = boorus.getAllBoorus();
        // In uid order: uid 3 comes first, then uid 7 with host one.test.
        assertEquals(3, all.get(0).getUid());
        assertEquals("one.test", all.get(1).getHost());
        assertTrue(boorus.hasBoorus());
        // The update finds its row by uid 7 and changes only what differs, here the name.
        boorus.updateAdapter.handle(new Booru(7, "renamed", "https", "one.test", "salt", 2));
        assertEquals("renamed", boorus.getBooruByUid(7).getName());
        // A missing uid gives null, not an exception.
        assertNull(boorus.getBooruByUid(8));
    }

    @Test
    public void deletingBooruCascadesToItsUser() {
        UserDaoImpl users = (UserDaoImpl) db.userDao();
        // The first user belongs to booru 7, the second to booru 3.
        users.__insertionAdapterOfUser.insert(Arrays.asList(new User(0, 7, "me", 42, null, "key", null),
                new User(0, 3, "you", 43, "hash", null, null)));
        assertEquals("key", users.findByBooruUid(7).getApi_key());
        assertEquals(2, users.getAll().size());
        // The kept statement must be released after use so the next acquire lends it again. Run
        // outside a transaction, the delete refreshes the tracker at once.
        SupportSQLiteStatement delete = boorus.deleteByUidQuery.acquire();
        delete.bindLong(1, 7);
        delete.executeUpdateDelete();
        boorus.deleteByUidQuery.release(delete);
        // Removing booru 7 also removed its user, leaving only booru 3's user.
        assertNull(users.findByBooruUid(7));
        assertEquals("you", users.getAll().get(0).getName());
    }

    @Test
    public void downloadFindsCookieThroughDatabaseClass() {
        ((CookieDaoImpl) db.cookieDao()).insertAdapter.insert(Arrays.asList(new Cookie(0, 3, "a=1")));
        // The companion's DAO must reach the same database as the instance the cookie was inserted
        // through.
        assertEquals("a=1", FlexbooruDatabase.Companion.cookieDao().getByBooruUid(3).getCookie());
        assertNull(FlexbooruDatabase.Companion.cookieDao().getByBooruUid(7));
    }

    @Test
    public void suggestionsLiveDataFollowsInsertsNewestFirst() {
        SuggestionDaoImpl dao = (SuggestionDaoImpl) db.suggestionDao();
        // A one-element array lets the lambda store each emitted list.
        List<Suggestion>[] box = new List[1];
        dao.getSuggestions(3).observeForever(list -> box[0] = list);
        // observeForever activates the LiveData, which computes at once. On the main thread that
        // uses setValue, so the list is already here and empty.
        assertTrue(box[0].isEmpty());
        // The suggestion for booru 7 is filtered out of booru 3's list.
        dao.insertionAdapter.insert(Arrays.asList(new Suggestion(0, 3, "old"), new Suggestion(0, 7, "other")));
        dao.insertionAdapter.insert(Arrays.asList(new Suggestion(0, 3, "new")));
        // Both inserts reached the observer, newest keyword first.
        assertEquals(Arrays.asList("new", "old"), Arrays.asList(box[0].get(0).getKeyword(), box[0].get(1).getKeyword()));
    }

    @Test
    public void tagFiltersLiveDataFollowsInserts() {
        TagFilterDaoImpl dao = (TagFilterDaoImpl) db.tagFilterDao();
        List<TagFilter>[] box = new List[1];
        dao.getTagFilters(7).observeForever(list -> box[0] = list);
        // The insert's endTransaction refreshes the tracker, which recomputes synchronously, so no
        // waiting is needed.
        dao.insertionAdapter.insert(Arrays.asList(new TagFilter(0, 7, "sky", 2)));
        assertEquals("sky", box[0].get(0).getName());
        assertEquals(2, box[0].get(0).getType());
    }

    @Test
    public void muzeiKeywordsAreFoundAndDeleted() {
        MuzeiDao dao = (MuzeiDao) db.wallpaperKeywordDao();
        // Uids 5 and 6 belong to booru 7; uid 9 belongs to booru 3.
        dao.insertionAdapter.insert(Arrays.asList(new Muzei(5, 7, "cat"), new Muzei(6, 7, "dog"), new Muzei(9, 3, "fox")));
        List<Muzei>[] box = new List[1];
        LiveData<List<Muzei>> live = dao.muzeiLiveData(7);
        live.observeForever(list -> box[0] = list);
        // findMuzei(7) holds cat then dog, so index 1 is dog.
        assertEquals("dog", dao.findMuzei(7).get(1).getKeyword());
        // Only uid 5 is given; deleting cat leaves dog as booru 7's one keyword, and the observed
        // list follows.
        dao.deletionAdapter.handle(new Muzei(5, 0, null));
        assertEquals(1, box[0].size());
        assertEquals("dog", box[0].get(0).getKeyword());
    }

    @Test
    public void newVersionRebuildsTables() {
        // The returned wrapper's field b is the platform database, used here for raw SQL.
        b.x.a.a.b_2 open = (b.x.a.a.b_2) db.open();
        // A lasting trigger named like the library's, used to check that the rebuild drops it.
        open.b.execSQL("CREATE TRIGGER room_fts_content_sync_muzei AFTER INSERT ON muzei BEGIN SELECT 1; END");
        // One version higher, so opening it takes the version-change path: drop all tables, create
        // them, validate.
        FlexbooruDatabase next = new FlexbooruDatabase_Impl(RuntimeEnvironment.getApplication(), FlexbooruDatabase.VERSION + 1);
        b.x.a.a.b_2 reopened = (b.x.a.a.b_2) next.open();
        assertEquals(FlexbooruDatabase.VERSION + 1, reopened.b.getVersion());
        // Dropping the tables lost the boorus from setUp.
        assertFalse(next.booruDao().hasBoorus());
        // sqlite_master lists only lasting triggers; the tracker's temporary ones live in the temp
        // schema, so zero means the trigger made above is gone.
        try (Cursor triggers = reopened.b("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            assertEquals(0, triggers.getCount());
        }
    }

    @Test
    public void validationNamesTableThatDiffers() {
        b.x.a.a.b_2 open = (b.x.a.a.b_2) db.open();
        // On the untouched schema, validation passes without throwing.
        new SchemaDelegate((FlexbooruDatabase_Impl) db, FlexbooruDatabase.VERSION).validateMigration(open);
        // The extra column makes muzei differ from its expected description.
        open.b.execSQL("ALTER TABLE muzei ADD COLUMN note TEXT");
        try {
            new SchemaDelegate((FlexbooruDatabase_Impl) db, FlexbooruDatabase.VERSION).validateMigration(open);
            fail();
        } catch (IllegalStateException e) {
            // The message must name the differing table.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle muzei("));
        }
    }
}
