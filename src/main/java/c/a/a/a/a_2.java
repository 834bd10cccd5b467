package c.a.a.a;

import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostBase;

/** {@link app.db.util.PostStatements} under the short name the Danbooru 1.x update adapter calls. */
public class a_2 extends app.db.util.PostStatements {
    public static int a(PostBase post, SupportSQLiteStatement statement, int index) {
        return bindUidAndGetIndex(post, statement, index);
    }
}
