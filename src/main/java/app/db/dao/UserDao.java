package app.db.dao;

import java.util.List;

import onlymash.flexbooru.entity.User;

/** Reads of the users table. */
public interface UserDao {
    User findByBooruUid(long booruUid);

    List<User> getAll();
}
