/*
 * Defines the schema of FlexbooruDatabase_Impl twice, once as SQL strings and once as expected
 * b.v.c.b_2 objects, and implements the lifecycle hooks that RoomOpenHelper calls on its delegate.
 * createAllTables builds eleven app tables, each with one unique index, plus room_master_table,
 * and dropAllTables removes the same eleven app tables. validateMigration rebuilds those eleven
 * layouts and throws on the first table whose equals check against b.v.c.b_2.a(_db, name) fails.
 * onPreMigrate clears triggers with the room_fts_content_sync_ prefix before a migration. onOpen
 * binds the database, turns on foreign keys, starts invalidation tracking and then runs the
 * registered callbacks. The SQL and the validation maps describe the same columns, so a change to
 * one must be copied into the other.
 */
package app.database.schema;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import onlymash.flexbooru.database.FlexbooruDatabase_Impl;

/**
 * Open-helper delegate that creates, drops and validates the tables of {@link FlexbooruDatabase_Impl}.
 */
public class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database this delegate serves. It is final and set once in the constructor, and onCreate
     * and onOpen read its list mCallbacks and call its methods.
     */
    public final FlexbooruDatabase_Impl database;

    /**
     * Takes the database whose mCallbacks list and invalidation tracker the hooks below use,
     * together with a schema version number that only the superclass constructor receives; this
     * class never reads the version again.
     */
    public SchemaDelegate(FlexbooruDatabase_Impl instance, int version) {
        // The version is passed straight to RoomOpenHelper.Delegate, and Java requires this call
        // to come before the field assignment below.
        super(version);
        database = instance;
    }

    /**
     * Builds the eleven app tables, each followed by its unique index, then room_master_table with
     * one identity row at id 42, which INSERT OR REPLACE overwrites rather than duplicates. The
     * tables say IF NOT EXISTS but the index statements do not, so this method expects those
     * indexes to be absent. The post tables make (host, keyword, id) unique: post 5 saved under
     * keywords a and b on one host gives two rows with separate AUTOINCREMENT uid values, while
     * saving it twice under a breaks the index. users and cookies allow one row per booru_uid.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `posts_moebooru` (`id` INTEGER NOT NULL, `tags` TEXT, `created_at` INTEGER NOT NULL, `creator_id` INTEGER NOT NULL, `author` TEXT NOT NULL, `change` INTEGER NOT NULL, `source` TEXT, `score` INTEGER NOT NULL, `md5` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_url` TEXT, `file_ext` TEXT, `is_shown_in_index` INTEGER NOT NULL, `preview_url` TEXT NOT NULL, `preview_width` INTEGER NOT NULL, `preview_height` INTEGER NOT NULL, `actual_preview_width` INTEGER NOT NULL, `actual_preview_height` INTEGER NOT NULL, `sample_url` TEXT, `sample_width` INTEGER NOT NULL, `sample_height` INTEGER NOT NULL, `sample_file_size` INTEGER NOT NULL, `jpeg_url` TEXT, `jpeg_width` INTEGER NOT NULL, `jpeg_height` INTEGER NOT NULL, `jpeg_file_size` INTEGER NOT NULL, `rating` TEXT NOT NULL, `has_children` INTEGER NOT NULL, `parent_id` INTEGER, `status` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `is_held` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `indexInResponse` INTEGER NOT NULL, `scheme` TEXT NOT NULL, `host` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_posts_moebooru_host_keyword_id` ON `posts_moebooru` (`host`, `keyword`, `id`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `posts_danbooru` (`id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `uploader_id` INTEGER NOT NULL, `score` INTEGER NOT NULL, `source` TEXT NOT NULL, `md5` TEXT, `last_comment_bumped_at` TEXT, `rating` TEXT NOT NULL, `image_width` INTEGER NOT NULL, `image_height` INTEGER NOT NULL, `tag_string` TEXT NOT NULL, `is_note_locked` INTEGER NOT NULL, `fav_count` INTEGER NOT NULL, `file_ext` TEXT, `last_noted_at` TEXT, `is_rating_locked` INTEGER NOT NULL, `parent_id` INTEGER, `has_children` INTEGER NOT NULL, `approver_id` INTEGER, `tag_count_general` INTEGER NOT NULL, `tag_count_artist` INTEGER NOT NULL, `tag_count_character` INTEGER NOT NULL, `tag_count_copyright` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `is_status_locked` INTEGER NOT NULL, `pool_string` TEXT, `up_score` INTEGER NOT NULL, `down_score` INTEGER NOT NULL, `is_pending` INTEGER NOT NULL, `is_flagged` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `tag_count` INTEGER NOT NULL, `updated_at` TEXT, `is_banned` INTEGER NOT NULL, `pixiv_id` INTEGER NOT NULL, `last_commented_at` TEXT, `has_active_children` INTEGER NOT NULL, `bit_flags` INTEGER NOT NULL, `tag_count_meta` INTEGER NOT NULL, `uploader_name` TEXT NOT NULL, `has_large` INTEGER NOT NULL, `has_visible_children` INTEGER NOT NULL, `children_ids` TEXT, `is_favorited` INTEGER NOT NULL, `tag_string_general` TEXT, `tag_string_character` TEXT, `tag_string_copyright` TEXT, `tag_string_artist` TEXT, `tag_string_meta` TEXT, `file_url` TEXT, `large_file_url` TEXT, `preview_file_url` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `indexInResponse` INTEGER NOT NULL, `scheme` TEXT NOT NULL, `host` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_posts_danbooru_host_keyword_id` ON `posts_danbooru` (`host`, `keyword`, `id`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `posts_danbooru_one` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `creator_id` INTEGER NOT NULL, `preview_width` INTEGER NOT NULL, `source` TEXT, `author` TEXT NOT NULL, `width` INTEGER NOT NULL, `score` INTEGER NOT NULL, `preview_height` INTEGER NOT NULL, `has_comments` INTEGER NOT NULL, `sample_width` INTEGER NOT NULL, `has_children` INTEGER NOT NULL, `sample_url` TEXT, `file_url` TEXT, `parent_id` INTEGER, `sample_height` INTEGER NOT NULL, `md5` TEXT NOT NULL, `tags` TEXT NOT NULL, `change` INTEGER NOT NULL, `has_notes` INTEGER NOT NULL, `rating` TEXT NOT NULL, `height` INTEGER NOT NULL, `preview_url` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `indexInResponse` INTEGER NOT NULL, `scheme` TEXT NOT NULL, `host` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_posts_danbooru_one_host_keyword_id` ON `posts_danbooru_one` (`host`, `keyword`, `id`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `posts_gelbooru` (`id` INTEGER NOT NULL, `height` INTEGER NOT NULL, `score` TEXT NOT NULL, `file_url` TEXT NOT NULL, `sample_url` TEXT NOT NULL, `sample_width` INTEGER NOT NULL, `sample_height` INTEGER NOT NULL, `preview_url` TEXT NOT NULL, `rating` TEXT NOT NULL, `tags` TEXT NOT NULL, `width` INTEGER NOT NULL, `change` INTEGER NOT NULL, `md5` TEXT NOT NULL, `creator_id` INTEGER NOT NULL, `has_children` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `status` TEXT NOT NULL, `source` TEXT NOT NULL, `has_notes` INTEGER NOT NULL, `has_comments` INTEGER NOT NULL, `preview_width` INTEGER NOT NULL, `preview_height` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `indexInResponse` INTEGER NOT NULL, `scheme` TEXT NOT NULL, `host` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_posts_gelbooru_host_keyword_id` ON `posts_gelbooru` (`host`, `keyword`, `id`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `posts_sankaku` (`author` TEXT NOT NULL, `change` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `fav_count` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `file_type` TEXT, `file_url` TEXT NOT NULL, `has_children` INTEGER NOT NULL, `has_comments` INTEGER NOT NULL, `has_notes` INTEGER NOT NULL, `height` INTEGER NOT NULL, `id` INTEGER NOT NULL, `in_visible_pool` INTEGER NOT NULL, `is_favorited` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `md5` TEXT NOT NULL, `parent_id` INTEGER, `preview_height` INTEGER NOT NULL, `preview_url` TEXT NOT NULL, `preview_width` INTEGER NOT NULL, `rating` TEXT, `recommended_posts` INTEGER NOT NULL, `recommended_score` INTEGER NOT NULL, `sample_height` INTEGER NOT NULL, `sample_url` TEXT NOT NULL, `sample_width` INTEGER NOT NULL, `source` TEXT, `status` TEXT NOT NULL, `tags` TEXT NOT NULL, `total_score` INTEGER NOT NULL, `vote_count` INTEGER NOT NULL, `width` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `indexInResponse` INTEGER NOT NULL, `scheme` TEXT NOT NULL, `host` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_posts_sankaku_host_keyword_id` ON `posts_sankaku` (`host`, `keyword`, `id`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `boorus` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scheme` TEXT NOT NULL, `host` TEXT NOT NULL, `hash_salt` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_boorus_scheme_host` ON `boorus` (`scheme`, `host`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booru_uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `id` INTEGER NOT NULL, `password_hash` TEXT, `api_key` TEXT, `avatar_url` TEXT, FOREIGN KEY(`booru_uid`) REFERENCES `boorus`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_users_booru_uid` ON `users` (`booru_uid`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `suggestions` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booru_uid` INTEGER NOT NULL, `keyword` TEXT NOT NULL, FOREIGN KEY(`booru_uid`) REFERENCES `boorus`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_suggestions_booru_uid_keyword` ON `suggestions` (`booru_uid`, `keyword`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `cookies` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booru_uid` INTEGER NOT NULL, `cookie` TEXT, FOREIGN KEY(`booru_uid`) REFERENCES `boorus`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_cookies_booru_uid` ON `cookies` (`booru_uid`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `tags_filter` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booru_uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`booru_uid`) REFERENCES `boorus`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_tags_filter_booru_uid_name` ON `tags_filter` (`booru_uid`, `name`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `muzei` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booru_uid` INTEGER NOT NULL, `keyword` TEXT NOT NULL, FOREIGN KEY(`booru_uid`) REFERENCES `boorus`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE UNIQUE INDEX `index_muzei_booru_uid_keyword` ON `muzei` (`booru_uid`, `keyword`)");
        ((b.x.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.x.a.a.b_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cf48886da08f45585d11f39255872254\")");
    }

    /**
     * Drops the eleven app tables named in createAllTables but leaves room_master_table in place.
     * IF EXISTS makes each statement a no-op for a table that is already gone, so a partial schema
     * can still be cleared. Like createAllTables, onOpen and onPreMigrate, it casts _db to
     * b.x.a.a.b_2 and calls execSQL on its field b, so a SupportSQLiteDatabase of another class
     * throws ClassCastException at the first statement. A table added to createAllTables must be
     * added here as well; otherwise it survives the drop, and the unguarded CREATE UNIQUE INDEX
     * fails when the tables are created again.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `posts_moebooru`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `posts_danbooru`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `posts_danbooru_one`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `posts_gelbooru`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `posts_sankaku`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `boorus`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `users`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `suggestions`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `cookies`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `tags_filter`");
        ((b.x.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `muzei`");
    }

    /**
     * Calls onCreate on every element of database.mCallbacks, but only when
     * FlexbooruDatabase_Impl.getCallbacks(database) is non-null.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // When there is no callback list, onCreate does nothing at all. It never touches _db
        // itself, because the tables were already built by createAllTables.
        if (FlexbooruDatabase_Impl.getCallbacks(database) != null) {
            // The size is read once before the loop, so the loop visits exactly the callbacks that
            // were present when it started.
            int _size = database.mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
                // Callbacks run in list order from index 0, and each gets the same _db. There is
                // no try/catch, so an exception from one callback ends the loop and the later
                // callbacks are skipped.
                database.mCallbacks.get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        FlexbooruDatabase_Impl.setDatabase(database, _db);
        ((b.x.a.a.b_2) _db).b.execSQL("PRAGMA foreign_keys = ON");
        database.internalInitInvalidationTracker(_db);
        // This null check guards only the loop; the steps above run even when mCallbacks is null.
        if (database.mCallbacks != null) {
            // The size is taken once, as in onCreate, so the loop covers the callbacks registered
            // when it starts.
            int _size = database.mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
                database.mCallbacks.get(_i).onOpen(_db);
            }
        }
    }

    /**
     * Nothing runs after a migration. In particular, the triggers dropped in onPreMigrate are not
     * recreated here.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * The work happens in two passes: first every trigger name is read from sqlite_master into a
     * list, and only then are the matching triggers dropped. This keeps every DROP from running
     * while the cursor over sqlite_master is still open.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop the FTS content sync triggers before migrating.
        List<String> _dropTriggerQueries = new ArrayList<>();
        // The query selects a single column, name, from the sqlite_master rows whose type is
        // trigger. Column 0 of each cursor row is therefore a trigger name.
        Cursor cursor = ((b.x.a.a.b_2) _db).b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        // close sits in finally, so the cursor is released even if moveToNext or getString throws.
        // In that case the exception propagates and no trigger is dropped.
        try {
            while (cursor.moveToNext()) {
                // Names are stored as read, in cursor order. A database with no triggers leaves
                // the list empty, and the drop loop below then does nothing.
                _dropTriggerQueries.add(cursor.getString(0));
            }
        } finally {
            // The cursor closes here, before the first DROP runs below.
            cursor.close();
        }
        // Dropping starts only after the read is complete, so no statement changes sqlite_master
        // while it is still being scanned.
        for (String _dropQuery : _dropTriggerQueries) {
            // Only names that start with room_fts_content_sync_ are dropped; startsWith is
            // case-sensitive. For example, a trigger named room_fts_content_sync_x_BEFORE_UPDATE
            // is dropped and one named my_trigger is left in place. The name is appended to the
            // SQL unquoted, and IF EXISTS keeps the statement from failing if the trigger is
            // already gone.
            if (_dropQuery.startsWith("room_fts_content_sync_")) {
                ((b.x.a.a.b_2) _db).b.execSQL("DROP TRIGGER IF EXISTS " + _dropQuery);
            }
        }
    }

    /**
     * Checks the eleven tables in the order createAllTables builds them. For each table it
     * assembles an expected b.v.c.b_2 from a column map, a foreign-key set and an index set, then
     * compares it with equals to what b.v.c.b_2.a returns for _db and that table name. The first
     * mismatch throws IllegalStateException, so tables after it are not examined. Returning
     * normally means all eleven compared equal.
     */
    @Override
    public void validateMigration(SupportSQLiteDatabase _db) {
        // Each key is a column name and repeats the first argument of its b.v.c.b_2.a_2. A
        // repeated key would silently replace the earlier entry and leave the map one column
        // short. The capacity 38 equals the number of puts below, but it only sizes the map and
        // does not limit it.
        final HashMap<String, b.v.c.b_2.a_2> _postMoebooruTableInfo = new HashMap<>(38);
        // Each entry mirrors the DDL in createAllTables. The type string is INTEGER or TEXT, the
        // boolean is true exactly where that statement says NOT NULL, and the trailing int is 0
        // for every column except uid.
        _postMoebooruTableInfo.put("id", new b.v.c.b_2.a_2("id", "INTEGER", true, 0));
        // tags is nullable in this table, unlike in posts_danbooru_one, posts_gelbooru and
        // posts_sankaku, where it is NOT NULL. A migration must therefore leave this column
        // without NOT NULL.
        _postMoebooruTableInfo.put("tags", new b.v.c.b_2.a_2("tags", "TEXT", false, 0));
        // created_at is INTEGER only in this post table. The other four post tables declare it
        // TEXT, so copying entries between tables must keep this difference.
        _postMoebooruTableInfo.put("created_at", new b.v.c.b_2.a_2("created_at", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("creator_id", new b.v.c.b_2.a_2("creator_id", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("author", new b.v.c.b_2.a_2("author", "TEXT", true, 0));
        _postMoebooruTableInfo.put("change", new b.v.c.b_2.a_2("change", "INTEGER", true, 0));
        // source is nullable here (false) but NOT NULL in posts_danbooru and posts_gelbooru. Each
        // table's flag must follow its own DDL.
        _postMoebooruTableInfo.put("source", new b.v.c.b_2.a_2("source", "TEXT", false, 0));
        _postMoebooruTableInfo.put("score", new b.v.c.b_2.a_2("score", "INTEGER", true, 0));
        // md5 is NOT NULL here, whereas posts_danbooru declares it nullable. This is one of
        // several per-table differences in otherwise similar column lists.
        _postMoebooruTableInfo.put("md5", new b.v.c.b_2.a_2("md5", "TEXT", true, 0));
        _postMoebooruTableInfo.put("file_size", new b.v.c.b_2.a_2("file_size", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("file_url", new b.v.c.b_2.a_2("file_url", "TEXT", false, 0));
        _postMoebooruTableInfo.put("file_ext", new b.v.c.b_2.a_2("file_ext", "TEXT", false, 0));
        _postMoebooruTableInfo.put("is_shown_in_index", new b.v.c.b_2.a_2("is_shown_in_index", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("preview_url", new b.v.c.b_2.a_2("preview_url", "TEXT", true, 0));
        _postMoebooruTableInfo.put("preview_width", new b.v.c.b_2.a_2("preview_width", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("preview_height", new b.v.c.b_2.a_2("preview_height", "INTEGER", true, 0));
        // The two actual_preview columns appear in this table only, next to the regular
        // preview_width and preview_height.
        _postMoebooruTableInfo.put("actual_preview_width", new b.v.c.b_2.a_2("actual_preview_width", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("actual_preview_height", new b.v.c.b_2.a_2("actual_preview_height", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("sample_url", new b.v.c.b_2.a_2("sample_url", "TEXT", false, 0));
        _postMoebooruTableInfo.put("sample_width", new b.v.c.b_2.a_2("sample_width", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("sample_height", new b.v.c.b_2.a_2("sample_height", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("sample_file_size", new b.v.c.b_2.a_2("sample_file_size", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("jpeg_url", new b.v.c.b_2.a_2("jpeg_url", "TEXT", false, 0));
        _postMoebooruTableInfo.put("jpeg_width", new b.v.c.b_2.a_2("jpeg_width", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("jpeg_height", new b.v.c.b_2.a_2("jpeg_height", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("jpeg_file_size", new b.v.c.b_2.a_2("jpeg_file_size", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("rating", new b.v.c.b_2.a_2("rating", "TEXT", true, 0));
        _postMoebooruTableInfo.put("has_children", new b.v.c.b_2.a_2("has_children", "INTEGER", true, 0));
        // parent_id is the only nullable INTEGER column in this map. It matches the DDL, which
        // gives parent_id no NOT NULL.
        _postMoebooruTableInfo.put("parent_id", new b.v.c.b_2.a_2("parent_id", "INTEGER", false, 0));
        _postMoebooruTableInfo.put("status", new b.v.c.b_2.a_2("status", "TEXT", true, 0));
        _postMoebooruTableInfo.put("width", new b.v.c.b_2.a_2("width", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("height", new b.v.c.b_2.a_2("height", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("is_held", new b.v.c.b_2.a_2("is_held", "INTEGER", true, 0));
        // uid is the only entry whose last argument is 1, matching the single PRIMARY KEY
        // AUTOINCREMENT column in the DDL.
        _postMoebooruTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        // indexInResponse, scheme, host and keyword close every post table and are NOT NULL in all
        // five. Three of them also form the unique index below.
        _postMoebooruTableInfo.put("indexInResponse", new b.v.c.b_2.a_2("indexInResponse", "INTEGER", true, 0));
        _postMoebooruTableInfo.put("scheme", new b.v.c.b_2.a_2("scheme", "TEXT", true, 0));
        _postMoebooruTableInfo.put("host", new b.v.c.b_2.a_2("host", "TEXT", true, 0));
        _postMoebooruTableInfo.put("keyword", new b.v.c.b_2.a_2("keyword", "TEXT", true, 0));
        // The set is empty because the posts_moebooru DDL has no FOREIGN KEY clause. The post
        // tables do not reference boorus at all.
        final HashSet<b.v.c.b_2.b_3> _postMoebooruForeignKeys = new HashSet<>(0);
        final HashSet<b.v.c.b_2.d_2> _postMoebooruIndices = new HashSet<>(1);
        // The name, the true flag and the column list copy the CREATE UNIQUE INDEX statement.
        // Arrays.asList keeps the column order host, keyword, id, the same order the DDL lists.
        _postMoebooruIndices.add(new b.v.c.b_2.d_2("index_posts_moebooru_host_keyword_id", true, Arrays.asList("host", "keyword", "id")));
        // Bundles the table name with the column map and the two sets into the expected layout for
        // the equals check.
        final b.v.c.b_2 _infoPostMoebooru = new b.v.c.b_2("posts_moebooru", _postMoebooruTableInfo, _postMoebooruForeignKeys, _postMoebooruIndices);
        // Obtained from _db by the same table name; this object is the found side of the
        // comparison.
        final b.v.c.b_2 _existingPostMoebooru = b.v.c.b_2.a(_db, "posts_moebooru");
        // A false result throws immediately, so when this table differs, posts_danbooru and every
        // later table go unchecked.
        if (!_infoPostMoebooru.equals(_existingPostMoebooru)) {
            // The message places the expected and found objects one after the other through string
            // concatenation, so both layouts appear in the error.
            throw new IllegalStateException("Migration didn't properly handle posts_moebooru(onlymash.flexbooru.entity.post.PostMoe).\n"
                    + " Expected:\n" + _infoPostMoebooru + "\n"
                    + " Found:\n" + _existingPostMoebooru);
        }
        // The capacity 57 matches the puts below; this is the widest table in the schema.
        final HashMap<String, b.v.c.b_2.a_2> _postDanbooruTableInfo = new HashMap<>(57);
        _postDanbooruTableInfo.put("id", new b.v.c.b_2.a_2("id", "INTEGER", true, 0));
        // created_at is TEXT NOT NULL here, unlike the INTEGER column of the same name in
        // posts_moebooru.
        _postDanbooruTableInfo.put("created_at", new b.v.c.b_2.a_2("created_at", "TEXT", true, 0));
        _postDanbooruTableInfo.put("uploader_id", new b.v.c.b_2.a_2("uploader_id", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("score", new b.v.c.b_2.a_2("score", "INTEGER", true, 0));
        // source is NOT NULL in this table, so its flag is true, whereas posts_moebooru and
        // posts_sankaku pass false.
        _postDanbooruTableInfo.put("source", new b.v.c.b_2.a_2("source", "TEXT", true, 0));
        // md5 is nullable in this table, so its flag is false, the opposite of posts_moebooru.
        _postDanbooruTableInfo.put("md5", new b.v.c.b_2.a_2("md5", "TEXT", false, 0));
        _postDanbooruTableInfo.put("last_comment_bumped_at", new b.v.c.b_2.a_2("last_comment_bumped_at", "TEXT", false, 0));
        _postDanbooruTableInfo.put("rating", new b.v.c.b_2.a_2("rating", "TEXT", true, 0));
        _postDanbooruTableInfo.put("image_width", new b.v.c.b_2.a_2("image_width", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("image_height", new b.v.c.b_2.a_2("image_height", "INTEGER", true, 0));
        // tag_string is NOT NULL, while the five split columns tag_string_general through
        // tag_string_meta further down are all nullable.
        _postDanbooruTableInfo.put("tag_string", new b.v.c.b_2.a_2("tag_string", "TEXT", true, 0));
        _postDanbooruTableInfo.put("is_note_locked", new b.v.c.b_2.a_2("is_note_locked", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("fav_count", new b.v.c.b_2.a_2("fav_count", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("file_ext", new b.v.c.b_2.a_2("file_ext", "TEXT", false, 0));
        _postDanbooruTableInfo.put("last_noted_at", new b.v.c.b_2.a_2("last_noted_at", "TEXT", false, 0));
        _postDanbooruTableInfo.put("is_rating_locked", new b.v.c.b_2.a_2("is_rating_locked", "INTEGER", true, 0));
        // parent_id and approver_id are the nullable INTEGER columns of this table.
        _postDanbooruTableInfo.put("parent_id", new b.v.c.b_2.a_2("parent_id", "INTEGER", false, 0));
        _postDanbooruTableInfo.put("has_children", new b.v.c.b_2.a_2("has_children", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("approver_id", new b.v.c.b_2.a_2("approver_id", "INTEGER", false, 0));
        _postDanbooruTableInfo.put("tag_count_general", new b.v.c.b_2.a_2("tag_count_general", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("tag_count_artist", new b.v.c.b_2.a_2("tag_count_artist", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("tag_count_character", new b.v.c.b_2.a_2("tag_count_character", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("tag_count_copyright", new b.v.c.b_2.a_2("tag_count_copyright", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("file_size", new b.v.c.b_2.a_2("file_size", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("is_status_locked", new b.v.c.b_2.a_2("is_status_locked", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("pool_string", new b.v.c.b_2.a_2("pool_string", "TEXT", false, 0));
        _postDanbooruTableInfo.put("up_score", new b.v.c.b_2.a_2("up_score", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("down_score", new b.v.c.b_2.a_2("down_score", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("is_pending", new b.v.c.b_2.a_2("is_pending", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("is_flagged", new b.v.c.b_2.a_2("is_flagged", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("is_deleted", new b.v.c.b_2.a_2("is_deleted", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("tag_count", new b.v.c.b_2.a_2("tag_count", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("updated_at", new b.v.c.b_2.a_2("updated_at", "TEXT", false, 0));
        _postDanbooruTableInfo.put("is_banned", new b.v.c.b_2.a_2("is_banned", "INTEGER", true, 0));
        // pixiv_id is NOT NULL INTEGER, so a row must always carry a number here, even where the
        // other id columns may be null.
        _postDanbooruTableInfo.put("pixiv_id", new b.v.c.b_2.a_2("pixiv_id", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("last_commented_at", new b.v.c.b_2.a_2("last_commented_at", "TEXT", false, 0));
        _postDanbooruTableInfo.put("has_active_children", new b.v.c.b_2.a_2("has_active_children", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("bit_flags", new b.v.c.b_2.a_2("bit_flags", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("tag_count_meta", new b.v.c.b_2.a_2("tag_count_meta", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("uploader_name", new b.v.c.b_2.a_2("uploader_name", "TEXT", true, 0));
        _postDanbooruTableInfo.put("has_large", new b.v.c.b_2.a_2("has_large", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("has_visible_children", new b.v.c.b_2.a_2("has_visible_children", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("children_ids", new b.v.c.b_2.a_2("children_ids", "TEXT", false, 0));
        _postDanbooruTableInfo.put("is_favorited", new b.v.c.b_2.a_2("is_favorited", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("tag_string_general", new b.v.c.b_2.a_2("tag_string_general", "TEXT", false, 0));
        _postDanbooruTableInfo.put("tag_string_character", new b.v.c.b_2.a_2("tag_string_character", "TEXT", false, 0));
        _postDanbooruTableInfo.put("tag_string_copyright", new b.v.c.b_2.a_2("tag_string_copyright", "TEXT", false, 0));
        _postDanbooruTableInfo.put("tag_string_artist", new b.v.c.b_2.a_2("tag_string_artist", "TEXT", false, 0));
        _postDanbooruTableInfo.put("tag_string_meta", new b.v.c.b_2.a_2("tag_string_meta", "TEXT", false, 0));
        _postDanbooruTableInfo.put("file_url", new b.v.c.b_2.a_2("file_url", "TEXT", false, 0));
        _postDanbooruTableInfo.put("large_file_url", new b.v.c.b_2.a_2("large_file_url", "TEXT", false, 0));
        _postDanbooruTableInfo.put("preview_file_url", new b.v.c.b_2.a_2("preview_file_url", "TEXT", false, 0));
        // uid again carries the only 1 in the map, matching its PRIMARY KEY clause.
        _postDanbooruTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _postDanbooruTableInfo.put("indexInResponse", new b.v.c.b_2.a_2("indexInResponse", "INTEGER", true, 0));
        _postDanbooruTableInfo.put("scheme", new b.v.c.b_2.a_2("scheme", "TEXT", true, 0));
        _postDanbooruTableInfo.put("host", new b.v.c.b_2.a_2("host", "TEXT", true, 0));
        _postDanbooruTableInfo.put("keyword", new b.v.c.b_2.a_2("keyword", "TEXT", true, 0));
        final HashSet<b.v.c.b_2.b_3> _postDanbooruForeignKeys = new HashSet<>(0);
        final HashSet<b.v.c.b_2.d_2> _postDanbooruIndices = new HashSet<>(1);
        // The unique index uses the same host, keyword, id column order as in the other post
        // tables; only the index name differs.
        _postDanbooruIndices.add(new b.v.c.b_2.d_2("index_posts_danbooru_host_keyword_id", true, Arrays.asList("host", "keyword", "id")));
        final b.v.c.b_2 _infoPostDanbooru = new b.v.c.b_2("posts_danbooru", _postDanbooruTableInfo, _postDanbooruForeignKeys, _postDanbooruIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingPostDanbooru = b.v.c.b_2.a(_db, "posts_danbooru");
        // A mismatch here stops validation before posts_danbooru_one is examined.
        if (!_infoPostDanbooru.equals(_existingPostDanbooru)) {
            throw new IllegalStateException("Migration didn't properly handle posts_danbooru(onlymash.flexbooru.entity.post.PostDan).\n"
                    + " Expected:\n" + _infoPostDanbooru + "\n"
                    + " Found:\n" + _existingPostDanbooru);
        }
        // The capacity 30 equals this table's column count.
        final HashMap<String, b.v.c.b_2.a_2> _postDanbooruOneTableInfo = new HashMap<>(30);
        _postDanbooruOneTableInfo.put("id", new b.v.c.b_2.a_2("id", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("status", new b.v.c.b_2.a_2("status", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("creator_id", new b.v.c.b_2.a_2("creator_id", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("preview_width", new b.v.c.b_2.a_2("preview_width", "INTEGER", true, 0));
        // source is nullable here, so false is passed.
        _postDanbooruOneTableInfo.put("source", new b.v.c.b_2.a_2("source", "TEXT", false, 0));
        _postDanbooruOneTableInfo.put("author", new b.v.c.b_2.a_2("author", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("width", new b.v.c.b_2.a_2("width", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("score", new b.v.c.b_2.a_2("score", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("preview_height", new b.v.c.b_2.a_2("preview_height", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("has_comments", new b.v.c.b_2.a_2("has_comments", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("sample_width", new b.v.c.b_2.a_2("sample_width", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("has_children", new b.v.c.b_2.a_2("has_children", "INTEGER", true, 0));
        // sample_url and file_url are nullable here, but NOT NULL in posts_gelbooru.
        _postDanbooruOneTableInfo.put("sample_url", new b.v.c.b_2.a_2("sample_url", "TEXT", false, 0));
        _postDanbooruOneTableInfo.put("file_url", new b.v.c.b_2.a_2("file_url", "TEXT", false, 0));
        _postDanbooruOneTableInfo.put("parent_id", new b.v.c.b_2.a_2("parent_id", "INTEGER", false, 0));
        _postDanbooruOneTableInfo.put("sample_height", new b.v.c.b_2.a_2("sample_height", "INTEGER", true, 0));
        // md5, tags and created_at are NOT NULL in this table, each flagged true.
        _postDanbooruOneTableInfo.put("md5", new b.v.c.b_2.a_2("md5", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("tags", new b.v.c.b_2.a_2("tags", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("change", new b.v.c.b_2.a_2("change", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("has_notes", new b.v.c.b_2.a_2("has_notes", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("rating", new b.v.c.b_2.a_2("rating", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("height", new b.v.c.b_2.a_2("height", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("preview_url", new b.v.c.b_2.a_2("preview_url", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("file_size", new b.v.c.b_2.a_2("file_size", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("created_at", new b.v.c.b_2.a_2("created_at", "TEXT", true, 0));
        // uid is the primary-key column and is flagged with 1, like in every other table.
        _postDanbooruOneTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _postDanbooruOneTableInfo.put("indexInResponse", new b.v.c.b_2.a_2("indexInResponse", "INTEGER", true, 0));
        _postDanbooruOneTableInfo.put("scheme", new b.v.c.b_2.a_2("scheme", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("host", new b.v.c.b_2.a_2("host", "TEXT", true, 0));
        _postDanbooruOneTableInfo.put("keyword", new b.v.c.b_2.a_2("keyword", "TEXT", true, 0));
        final HashSet<b.v.c.b_2.b_3> _postDanbooruOneForeignKeys = new HashSet<>(0);
        final HashSet<b.v.c.b_2.d_2> _postDanbooruOneIndices = new HashSet<>(1);
        // The unique index again covers host, keyword, id in that order.
        _postDanbooruOneIndices.add(new b.v.c.b_2.d_2("index_posts_danbooru_one_host_keyword_id", true, Arrays.asList("host", "keyword", "id")));
        final b.v.c.b_2 _infoPostDanbooruOne = new b.v.c.b_2("posts_danbooru_one", _postDanbooruOneTableInfo, _postDanbooruOneForeignKeys, _postDanbooruOneIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingPostDanbooruOne = b.v.c.b_2.a(_db, "posts_danbooru_one");
        // On a mismatch the exception stops the method before posts_gelbooru is checked.
        if (!_infoPostDanbooruOne.equals(_existingPostDanbooruOne)) {
            throw new IllegalStateException("Migration didn't properly handle posts_danbooru_one(onlymash.flexbooru.entity.post.PostDanOne).\n"
                    + " Expected:\n" + _infoPostDanbooruOne + "\n"
                    + " Found:\n" + _existingPostDanbooruOne);
        }
        // The capacity 27 equals the number of puts. Every column in this table is NOT NULL, so
        // each boolean below is true.
        final HashMap<String, b.v.c.b_2.a_2> _postGelbooruTableInfo = new HashMap<>(27);
        _postGelbooruTableInfo.put("id", new b.v.c.b_2.a_2("id", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("height", new b.v.c.b_2.a_2("height", "INTEGER", true, 0));
        // score is TEXT in this table, unlike the INTEGER score of posts_moebooru, posts_danbooru
        // and posts_danbooru_one. This follows the DDL, which declares it TEXT NOT NULL.
        _postGelbooruTableInfo.put("score", new b.v.c.b_2.a_2("score", "TEXT", true, 0));
        // file_url is NOT NULL here, whereas the other post tables that have it declare it
        // nullable, except posts_sankaku.
        _postGelbooruTableInfo.put("file_url", new b.v.c.b_2.a_2("file_url", "TEXT", true, 0));
        _postGelbooruTableInfo.put("sample_url", new b.v.c.b_2.a_2("sample_url", "TEXT", true, 0));
        _postGelbooruTableInfo.put("sample_width", new b.v.c.b_2.a_2("sample_width", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("sample_height", new b.v.c.b_2.a_2("sample_height", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("preview_url", new b.v.c.b_2.a_2("preview_url", "TEXT", true, 0));
        _postGelbooruTableInfo.put("rating", new b.v.c.b_2.a_2("rating", "TEXT", true, 0));
        _postGelbooruTableInfo.put("tags", new b.v.c.b_2.a_2("tags", "TEXT", true, 0));
        _postGelbooruTableInfo.put("width", new b.v.c.b_2.a_2("width", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("change", new b.v.c.b_2.a_2("change", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("md5", new b.v.c.b_2.a_2("md5", "TEXT", true, 0));
        _postGelbooruTableInfo.put("creator_id", new b.v.c.b_2.a_2("creator_id", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("has_children", new b.v.c.b_2.a_2("has_children", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("created_at", new b.v.c.b_2.a_2("created_at", "TEXT", true, 0));
        _postGelbooruTableInfo.put("status", new b.v.c.b_2.a_2("status", "TEXT", true, 0));
        // source is NOT NULL here, matching the DDL.
        _postGelbooruTableInfo.put("source", new b.v.c.b_2.a_2("source", "TEXT", true, 0));
        _postGelbooruTableInfo.put("has_notes", new b.v.c.b_2.a_2("has_notes", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("has_comments", new b.v.c.b_2.a_2("has_comments", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("preview_width", new b.v.c.b_2.a_2("preview_width", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("preview_height", new b.v.c.b_2.a_2("preview_height", "INTEGER", true, 0));
        // uid keeps the 1 marker that belongs to the primary-key column.
        _postGelbooruTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _postGelbooruTableInfo.put("indexInResponse", new b.v.c.b_2.a_2("indexInResponse", "INTEGER", true, 0));
        _postGelbooruTableInfo.put("scheme", new b.v.c.b_2.a_2("scheme", "TEXT", true, 0));
        _postGelbooruTableInfo.put("host", new b.v.c.b_2.a_2("host", "TEXT", true, 0));
        _postGelbooruTableInfo.put("keyword", new b.v.c.b_2.a_2("keyword", "TEXT", true, 0));
        final HashSet<b.v.c.b_2.b_3> _postGelbooruForeignKeys = new HashSet<>(0);
        final HashSet<b.v.c.b_2.d_2> _postGelbooruIndices = new HashSet<>(1);
        // The unique index uses the same host, keyword, id order as the other post tables.
        _postGelbooruIndices.add(new b.v.c.b_2.d_2("index_posts_gelbooru_host_keyword_id", true, Arrays.asList("host", "keyword", "id")));
        final b.v.c.b_2 _infoPostGelbooru = new b.v.c.b_2("posts_gelbooru", _postGelbooruTableInfo, _postGelbooruForeignKeys, _postGelbooruIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingPostGelbooru = b.v.c.b_2.a(_db, "posts_gelbooru");
        // On failure, posts_sankaku and the non-post tables are not checked.
        if (!_infoPostGelbooru.equals(_existingPostGelbooru)) {
            throw new IllegalStateException("Migration didn't properly handle posts_gelbooru(onlymash.flexbooru.entity.post.PostGel).\n"
                    + " Expected:\n" + _infoPostGelbooru + "\n"
                    + " Found:\n" + _existingPostGelbooru);
        }
        // The capacity 37 equals the puts. The columns are listed mostly alphabetically, and id
        // appears mid-list, but HashMap keeps no insertion order, so put order does not shape the
        // map.
        final HashMap<String, b.v.c.b_2.a_2> _postSankakuTableInfo = new HashMap<>(37);
        _postSankakuTableInfo.put("author", new b.v.c.b_2.a_2("author", "TEXT", true, 0));
        _postSankakuTableInfo.put("change", new b.v.c.b_2.a_2("change", "INTEGER", true, 0));
        _postSankakuTableInfo.put("created_at", new b.v.c.b_2.a_2("created_at", "TEXT", true, 0));
        _postSankakuTableInfo.put("fav_count", new b.v.c.b_2.a_2("fav_count", "INTEGER", true, 0));
        _postSankakuTableInfo.put("file_size", new b.v.c.b_2.a_2("file_size", "INTEGER", true, 0));
        // file_type is nullable and has no counterpart in the other post tables, which use
        // file_ext.
        _postSankakuTableInfo.put("file_type", new b.v.c.b_2.a_2("file_type", "TEXT", false, 0));
        _postSankakuTableInfo.put("file_url", new b.v.c.b_2.a_2("file_url", "TEXT", true, 0));
        _postSankakuTableInfo.put("has_children", new b.v.c.b_2.a_2("has_children", "INTEGER", true, 0));
        _postSankakuTableInfo.put("has_comments", new b.v.c.b_2.a_2("has_comments", "INTEGER", true, 0));
        _postSankakuTableInfo.put("has_notes", new b.v.c.b_2.a_2("has_notes", "INTEGER", true, 0));
        _postSankakuTableInfo.put("height", new b.v.c.b_2.a_2("height", "INTEGER", true, 0));
        _postSankakuTableInfo.put("id", new b.v.c.b_2.a_2("id", "INTEGER", true, 0));
        _postSankakuTableInfo.put("in_visible_pool", new b.v.c.b_2.a_2("in_visible_pool", "INTEGER", true, 0));
        _postSankakuTableInfo.put("is_favorited", new b.v.c.b_2.a_2("is_favorited", "INTEGER", true, 0));
        _postSankakuTableInfo.put("is_premium", new b.v.c.b_2.a_2("is_premium", "INTEGER", true, 0));
        _postSankakuTableInfo.put("md5", new b.v.c.b_2.a_2("md5", "TEXT", true, 0));
        // parent_id is nullable, as in every post table.
        _postSankakuTableInfo.put("parent_id", new b.v.c.b_2.a_2("parent_id", "INTEGER", false, 0));
        _postSankakuTableInfo.put("preview_height", new b.v.c.b_2.a_2("preview_height", "INTEGER", true, 0));
        _postSankakuTableInfo.put("preview_url", new b.v.c.b_2.a_2("preview_url", "TEXT", true, 0));
        _postSankakuTableInfo.put("preview_width", new b.v.c.b_2.a_2("preview_width", "INTEGER", true, 0));
        // rating is nullable only in this post table; the other four declare it NOT NULL.
        _postSankakuTableInfo.put("rating", new b.v.c.b_2.a_2("rating", "TEXT", false, 0));
        _postSankakuTableInfo.put("recommended_posts", new b.v.c.b_2.a_2("recommended_posts", "INTEGER", true, 0));
        _postSankakuTableInfo.put("recommended_score", new b.v.c.b_2.a_2("recommended_score", "INTEGER", true, 0));
        _postSankakuTableInfo.put("sample_height", new b.v.c.b_2.a_2("sample_height", "INTEGER", true, 0));
        _postSankakuTableInfo.put("sample_url", new b.v.c.b_2.a_2("sample_url", "TEXT", true, 0));
        _postSankakuTableInfo.put("sample_width", new b.v.c.b_2.a_2("sample_width", "INTEGER", true, 0));
        // source is nullable here, like in posts_moebooru and posts_danbooru_one.
        _postSankakuTableInfo.put("source", new b.v.c.b_2.a_2("source", "TEXT", false, 0));
        _postSankakuTableInfo.put("status", new b.v.c.b_2.a_2("status", "TEXT", true, 0));
        _postSankakuTableInfo.put("tags", new b.v.c.b_2.a_2("tags", "TEXT", true, 0));
        // total_score and vote_count take the place of the score column that the other post tables
        // have.
        _postSankakuTableInfo.put("total_score", new b.v.c.b_2.a_2("total_score", "INTEGER", true, 0));
        _postSankakuTableInfo.put("vote_count", new b.v.c.b_2.a_2("vote_count", "INTEGER", true, 0));
        _postSankakuTableInfo.put("width", new b.v.c.b_2.a_2("width", "INTEGER", true, 0));
        // uid is the primary-key column and carries the 1 marker.
        _postSankakuTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _postSankakuTableInfo.put("indexInResponse", new b.v.c.b_2.a_2("indexInResponse", "INTEGER", true, 0));
        _postSankakuTableInfo.put("scheme", new b.v.c.b_2.a_2("scheme", "TEXT", true, 0));
        _postSankakuTableInfo.put("host", new b.v.c.b_2.a_2("host", "TEXT", true, 0));
        _postSankakuTableInfo.put("keyword", new b.v.c.b_2.a_2("keyword", "TEXT", true, 0));
        final HashSet<b.v.c.b_2.b_3> _postSankakuForeignKeys = new HashSet<>(0);
        final HashSet<b.v.c.b_2.d_2> _postSankakuIndices = new HashSet<>(1);
        // The unique index over host, keyword, id is the last post-table index to be checked.
        _postSankakuIndices.add(new b.v.c.b_2.d_2("index_posts_sankaku_host_keyword_id", true, Arrays.asList("host", "keyword", "id")));
        final b.v.c.b_2 _infoPostSankaku = new b.v.c.b_2("posts_sankaku", _postSankakuTableInfo, _postSankakuForeignKeys, _postSankakuIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingPostSankaku = b.v.c.b_2.a(_db, "posts_sankaku");
        // A mismatch stops validation before the boorus table and its child tables are checked.
        if (!_infoPostSankaku.equals(_existingPostSankaku)) {
            throw new IllegalStateException("Migration didn't properly handle posts_sankaku(onlymash.flexbooru.entity.post.PostSankaku).\n"
                    + " Expected:\n" + _infoPostSankaku + "\n"
                    + " Found:\n" + _existingPostSankaku);
        }
        // The capacity 6 equals the puts, and every column here is NOT NULL. boorus is the table
        // that users, suggestions, cookies, tags_filter and muzei reference through booru_uid.
        final HashMap<String, b.v.c.b_2.a_2> _booruTableInfo = new HashMap<>(6);
        _booruTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _booruTableInfo.put("name", new b.v.c.b_2.a_2("name", "TEXT", true, 0));
        _booruTableInfo.put("scheme", new b.v.c.b_2.a_2("scheme", "TEXT", true, 0));
        _booruTableInfo.put("host", new b.v.c.b_2.a_2("host", "TEXT", true, 0));
        // hash_salt is NOT NULL, so every boorus row must carry a value here.
        _booruTableInfo.put("hash_salt", new b.v.c.b_2.a_2("hash_salt", "TEXT", true, 0));
        _booruTableInfo.put("type", new b.v.c.b_2.a_2("type", "INTEGER", true, 0));
        // The set is empty because boorus references no other table; it is the parent side of
        // every foreign key in this schema.
        final HashSet<b.v.c.b_2.b_3> _booruForeignKeys = new HashSet<>(0);
        final HashSet<b.v.c.b_2.d_2> _booruIndices = new HashSet<>(1);
        // scheme and host together must be unique. For example, adding a second row with the same
        // scheme and host as an existing one violates this index, while the same host under a
        // different scheme is allowed.
        _booruIndices.add(new b.v.c.b_2.d_2("index_boorus_scheme_host", true, Arrays.asList("scheme", "host")));
        final b.v.c.b_2 _infoBooru = new b.v.c.b_2("boorus", _booruTableInfo, _booruForeignKeys, _booruIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingBooru = b.v.c.b_2.a(_db, "boorus");
        // On a mismatch the child tables that reference boorus are left unchecked.
        if (!_infoBooru.equals(_existingBooru)) {
            throw new IllegalStateException("Migration didn't properly handle boorus(onlymash.flexbooru.entity.Booru).\n"
                    + " Expected:\n" + _infoBooru + "\n"
                    + " Found:\n" + _existingBooru);
        }
        // The capacity 7 equals the puts below.
        final HashMap<String, b.v.c.b_2.a_2> _userTableInfo = new HashMap<>(7);
        _userTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _userTableInfo.put("booru_uid", new b.v.c.b_2.a_2("booru_uid", "INTEGER", true, 0));
        _userTableInfo.put("name", new b.v.c.b_2.a_2("name", "TEXT", true, 0));
        _userTableInfo.put("id", new b.v.c.b_2.a_2("id", "INTEGER", true, 0));
        // password_hash, api_key and avatar_url are the three nullable columns of this table.
        _userTableInfo.put("password_hash", new b.v.c.b_2.a_2("password_hash", "TEXT", false, 0));
        _userTableInfo.put("api_key", new b.v.c.b_2.a_2("api_key", "TEXT", false, 0));
        _userTableInfo.put("avatar_url", new b.v.c.b_2.a_2("avatar_url", "TEXT", false, 0));
        // One foreign key links booru_uid to boorus.uid, so the set is sized 1.
        final HashSet<b.v.c.b_2.b_3> _userForeignKeys = new HashSet<>(1);
        // The strings CASCADE and NO ACTION are the ON DELETE and ON UPDATE actions written in the
        // DDL. The two lists pair the local column booru_uid with the referenced column uid.
        _userForeignKeys.add(new b.v.c.b_2.b_3("boorus", "CASCADE", "NO ACTION", Arrays.asList("booru_uid"), Arrays.asList("uid")));
        final HashSet<b.v.c.b_2.d_2> _userIndices = new HashSet<>(1);
        // The index covers booru_uid alone, so each booru can have at most one users row.
        _userIndices.add(new b.v.c.b_2.d_2("index_users_booru_uid", true, Arrays.asList("booru_uid")));
        final b.v.c.b_2 _infoUser = new b.v.c.b_2("users", _userTableInfo, _userForeignKeys, _userIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingUser = b.v.c.b_2.a(_db, "users");
        // A mismatch stops validation before suggestions is checked.
        if (!_infoUser.equals(_existingUser)) {
            throw new IllegalStateException("Migration didn't properly handle users(onlymash.flexbooru.entity.User).\n"
                    + " Expected:\n" + _infoUser + "\n"
                    + " Found:\n" + _existingUser);
        }
        // The capacity 3 equals the puts; all three columns are NOT NULL.
        final HashMap<String, b.v.c.b_2.a_2> _suggestionTableInfo = new HashMap<>(3);
        _suggestionTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _suggestionTableInfo.put("booru_uid", new b.v.c.b_2.a_2("booru_uid", "INTEGER", true, 0));
        _suggestionTableInfo.put("keyword", new b.v.c.b_2.a_2("keyword", "TEXT", true, 0));
        final HashSet<b.v.c.b_2.b_3> _suggestionForeignKeys = new HashSet<>(1);
        // The foreign key is the same as on users: booru_uid references boorus.uid with the same
        // CASCADE and NO ACTION actions.
        _suggestionForeignKeys.add(new b.v.c.b_2.b_3("boorus", "CASCADE", "NO ACTION", Arrays.asList("booru_uid"), Arrays.asList("uid")));
        final HashSet<b.v.c.b_2.d_2> _suggestionIndices = new HashSet<>(1);
        // The index is unique over (booru_uid, keyword), so one keyword can appear once per booru
        // but may repeat across different boorus.
        _suggestionIndices.add(new b.v.c.b_2.d_2("index_suggestions_booru_uid_keyword", true, Arrays.asList("booru_uid", "keyword")));
        final b.v.c.b_2 _infoSuggestion = new b.v.c.b_2("suggestions", _suggestionTableInfo, _suggestionForeignKeys, _suggestionIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingSuggestion = b.v.c.b_2.a(_db, "suggestions");
        // Failure here leaves cookies, tags_filter and muzei unchecked.
        if (!_infoSuggestion.equals(_existingSuggestion)) {
            throw new IllegalStateException("Migration didn't properly handle suggestions(onlymash.flexbooru.entity.Suggestion).\n"
                    + " Expected:\n" + _infoSuggestion + "\n"
                    + " Found:\n" + _existingSuggestion);
        }
        // The capacity 3 equals the puts.
        final HashMap<String, b.v.c.b_2.a_2> _cookieTableInfo = new HashMap<>(3);
        _cookieTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _cookieTableInfo.put("booru_uid", new b.v.c.b_2.a_2("booru_uid", "INTEGER", true, 0));
        // cookie is the only nullable column here, matching its plain TEXT declaration.
        _cookieTableInfo.put("cookie", new b.v.c.b_2.a_2("cookie", "TEXT", false, 0));
        final HashSet<b.v.c.b_2.b_3> _cookieForeignKeys = new HashSet<>(1);
        // The foreign key again ties booru_uid to boorus.uid with CASCADE and NO ACTION.
        _cookieForeignKeys.add(new b.v.c.b_2.b_3("boorus", "CASCADE", "NO ACTION", Arrays.asList("booru_uid"), Arrays.asList("uid")));
        final HashSet<b.v.c.b_2.d_2> _cookieIndices = new HashSet<>(1);
        // The index is unique on booru_uid alone, which allows one cookies row per booru, just as
        // users does.
        _cookieIndices.add(new b.v.c.b_2.d_2("index_cookies_booru_uid", true, Arrays.asList("booru_uid")));
        final b.v.c.b_2 _infoCookie = new b.v.c.b_2("cookies", _cookieTableInfo, _cookieForeignKeys, _cookieIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingCookie = b.v.c.b_2.a(_db, "cookies");
        // A mismatch here stops validation before tags_filter.
        if (!_infoCookie.equals(_existingCookie)) {
            throw new IllegalStateException("Migration didn't properly handle cookies(onlymash.flexbooru.entity.Cookie).\n"
                    + " Expected:\n" + _infoCookie + "\n"
                    + " Found:\n" + _existingCookie);
        }
        // The capacity 4 equals the puts; every column is NOT NULL.
        final HashMap<String, b.v.c.b_2.a_2> _tagFilterTableInfo = new HashMap<>(4);
        _tagFilterTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _tagFilterTableInfo.put("booru_uid", new b.v.c.b_2.a_2("booru_uid", "INTEGER", true, 0));
        _tagFilterTableInfo.put("name", new b.v.c.b_2.a_2("name", "TEXT", true, 0));
        _tagFilterTableInfo.put("type", new b.v.c.b_2.a_2("type", "INTEGER", true, 0));
        final HashSet<b.v.c.b_2.b_3> _tagFilterForeignKeys = new HashSet<>(1);
        // The foreign key matches the DDL's reference from booru_uid to boorus.uid.
        _tagFilterForeignKeys.add(new b.v.c.b_2.b_3("boorus", "CASCADE", "NO ACTION", Arrays.asList("booru_uid"), Arrays.asList("uid")));
        final HashSet<b.v.c.b_2.d_2> _tagFilterIndices = new HashSet<>(1);
        // name must be unique within a booru, and the index lists booru_uid first, then name, as
        // the DDL does.
        _tagFilterIndices.add(new b.v.c.b_2.d_2("index_tags_filter_booru_uid_name", true, Arrays.asList("booru_uid", "name")));
        final b.v.c.b_2 _infoTagFilter = new b.v.c.b_2("tags_filter", _tagFilterTableInfo, _tagFilterForeignKeys, _tagFilterIndices);
        // Read by name from _db and compared with the expected layout on the next line.
        final b.v.c.b_2 _existingTagFilter = b.v.c.b_2.a(_db, "tags_filter");
        // Failure here leaves muzei as the only table unchecked.
        if (!_infoTagFilter.equals(_existingTagFilter)) {
            throw new IllegalStateException("Migration didn't properly handle tags_filter(onlymash.flexbooru.entity.TagFilter).\n"
                    + " Expected:\n" + _infoTagFilter + "\n"
                    + " Found:\n" + _existingTagFilter);
        }
        // The capacity 3 equals the puts, and the column set is the same as in suggestions.
        final HashMap<String, b.v.c.b_2.a_2> _muzeiTableInfo = new HashMap<>(3);
        _muzeiTableInfo.put("uid", new b.v.c.b_2.a_2("uid", "INTEGER", true, 1));
        _muzeiTableInfo.put("booru_uid", new b.v.c.b_2.a_2("booru_uid", "INTEGER", true, 0));
        _muzeiTableInfo.put("keyword", new b.v.c.b_2.a_2("keyword", "TEXT", true, 0));
        final HashSet<b.v.c.b_2.b_3> _muzeiForeignKeys = new HashSet<>(1);
        // The foreign key has the same shape as in the other child tables.
        _muzeiForeignKeys.add(new b.v.c.b_2.b_3("boorus", "CASCADE", "NO ACTION", Arrays.asList("booru_uid"), Arrays.asList("uid")));
        final HashSet<b.v.c.b_2.d_2> _muzeiIndices = new HashSet<>(1);
        // The index is unique over (booru_uid, keyword), with the same column pair as suggestions
        // but its own index name.
        _muzeiIndices.add(new b.v.c.b_2.d_2("index_muzei_booru_uid_keyword", true, Arrays.asList("booru_uid", "keyword")));
        final b.v.c.b_2 _infoMuzei = new b.v.c.b_2("muzei", _muzeiTableInfo, _muzeiForeignKeys, _muzeiIndices);
        // This is the final comparison in the method.
        final b.v.c.b_2 _existingMuzei = b.v.c.b_2.a(_db, "muzei");
        // If this check passes, the method returns normally and all eleven tables have compared
        // equal.
        if (!_infoMuzei.equals(_existingMuzei)) {
            throw new IllegalStateException("Migration didn't properly handle muzei(onlymash.flexbooru.entity.Muzei).\n"
                    + " Expected:\n" + _infoMuzei + "\n"
                    + " Found:\n" + _existingMuzei);
        }
    }
}
