package app.db.dao;

import onlymash.flexbooru.entity.Cookie;

/** Reads of the cookies table. */
public interface CookieDao {
    Cookie getByBooruUid(long booruUid);
}
