package app.db.util;

import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostBase;

/** The post adapters' uid helper. */
public class PostStatements {
    /** Binds the post's uid at index and returns its indexInResponse, for index + 1. */
    public static int bindUidAndGetIndex(PostBase post, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, post.getUid());
        return post.getIndexInResponse();
    }
}
