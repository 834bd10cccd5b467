package onlymash.flexbooru.database

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.schema.SchemaDelegate
import app.db.dao.BooruDao
import app.db.dao.BooruDaoImpl
import app.db.dao.CookieDao
import app.db.dao.CookieDaoImpl
import app.db.dao.DanOneDao
import app.db.dao.DanOneDaoImpl
import app.db.dao.GelbooruPostDao
import app.db.dao.MuzeiDao
import app.db.dao.MuzeiDaoApi
import app.db.dao.PostDanAccess
import app.db.dao.PostDanDao
import app.db.dao.PostDao
import app.db.dao.PostMoeDao
import app.db.dao.PostMoeDaoImpl
import app.db.dao.PostSankakuDao
import app.db.dao.PostSankakuDaoApi
import app.db.dao.SuggestionDao
import app.db.dao.SuggestionDaoImpl
import app.db.dao.TagFilterDao
import app.db.dao.TagFilterDaoImpl
import app.db.dao.UserDao
import app.db.dao.UserDaoImpl
import onlymash.flexbooru.App

/**
 * The app's database: boorus with their users, cookies, search suggestions, tag filters and
 * wallpaper keywords, and the post caches. App builds and opens it once at start.
 */
abstract class FlexbooruDatabase : RoomDatabase() {
    abstract fun booruDao(): BooruDao
    abstract fun userDao(): UserDao
    abstract fun cookieDao(): CookieDao
    abstract fun suggestionDao(): SuggestionDao
    abstract fun tagFilterDao(): TagFilterDao
    abstract fun wallpaperKeywordDao(): MuzeiDaoApi
    abstract fun postMoeDao(): PostMoeDao
    abstract fun postDanDao(): PostDanAccess
    abstract fun postDanOneDao(): DanOneDao
    abstract fun postGelDao(): PostDao
    abstract fun postSankakuDao(): PostSankakuDaoApi

    companion object {
        /** The schema's version; a file of another version is rebuilt when opened. */
        const val VERSION = 1

        /** The database's file name. */
        const val NAME = "boards.db"

        /** Builds the database of context and opens it, creating or rebuilding the tables as needed. */
        @JvmStatic
        fun open(context: Context): FlexbooruDatabase = FlexbooruDatabase_Impl(context, VERSION).also { it.open() }

        /** The cookies of the running app's database. */
        fun cookieDao(): CookieDao = App.get().database.cookieDao()
    }
}

/** The database's wiring: its open helper with the schema's hooks, its tracker and its DAOs. */
class FlexbooruDatabase_Impl(context: Context, version: Int) : FlexbooruDatabase() {
    private val boorus = BooruDaoImpl(this)
    private val users = UserDaoImpl(this)
    private val cookies = CookieDaoImpl(this)
    private val suggestions = SuggestionDaoImpl(this)
    private val tagFilters = TagFilterDaoImpl(this)
    private val wallpaperKeywords = MuzeiDao(this)
    private val postsMoe = PostMoeDaoImpl(this)
    private val postsDan = PostDanDao(this)
    private val postsDanOne = DanOneDaoImpl(this)
    private val postsGel = GelbooruPostDao(this)
    private val postsSankaku = PostSankakuDao(this)

    init {
        openHelper = RoomOpenHelper(context, NAME, SchemaDelegate(this, version), IDENTITY_HASH)
        tracker = InvalidationTracker(this, "posts_moebooru", "posts_danbooru", "posts_danbooru_one",
            "posts_gelbooru", "posts_sankaku", "boorus", "users", "suggestions", "cookies", "tags_filter", "muzei")
    }

    override fun booruDao(): BooruDao = boorus
    override fun userDao(): UserDao = users
    override fun cookieDao(): CookieDao = cookies
    override fun suggestionDao(): SuggestionDao = suggestions
    override fun tagFilterDao(): TagFilterDao = tagFilters
    override fun wallpaperKeywordDao(): MuzeiDaoApi = wallpaperKeywords
    override fun postMoeDao(): PostMoeDao = postsMoe
    override fun postDanDao(): PostDanAccess = postsDan
    override fun postDanOneDao(): DanOneDao = postsDanOne
    override fun postGelDao(): PostDao = postsGel
    override fun postSankakuDao(): PostSankakuDaoApi = postsSankaku

    companion object {
        /** The schema's identity, as SchemaDelegate.createAllTables writes it to room_master_table. */
        private const val IDENTITY_HASH = "cf48886da08f45585d11f39255872254"

        /** The callbacks to run after the tables were created; null when there are none. */
        @JvmStatic
        fun getCallbacks(database: FlexbooruDatabase_Impl): List<RoomDatabase.Callback>? = database.mCallbacks

        /** Keeps the database the open helper has just opened. */
        @JvmStatic
        fun setDatabase(database: FlexbooruDatabase_Impl, db: SupportSQLiteDatabase) {
            database.db = db
        }
    }
}
