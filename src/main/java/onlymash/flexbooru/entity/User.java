/*
 * Holds one account row as an immutable value: all seven columns are final fields set once by the
 * constructor and read back through getters, with booru_uid tying the account to a Booru row's
 * uid.
 */
package onlymash.flexbooru.entity;

/** The account signed in on a booru (a row of users). */
public class User {
    private final long uid;
    private final long booru_uid;
    private final String name;
    /**
     * Distinct from uid: uid is this row's key, while id is a separate int column.
     */
    private final int id;
    private final String password_hash;
    private final String api_key;
    private final String avatar_url;

    /**
     * Parameters follow field order and are stored unchanged; nothing is validated, so null
     * strings pass through.
     */
    public User(long uid, long booru_uid, String name, int id, String password_hash, String api_key,
            String avatar_url) {
        this.uid = uid;
        this.booru_uid = booru_uid;
        this.name = name;
        this.id = id;
        this.password_hash = password_hash;
        this.api_key = api_key;
        this.avatar_url = avatar_url;
    }

    public long getUid() {
        return uid;
    }

    public long getBooru_uid() {
        return booru_uid;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getPassword_hash() {
        return password_hash;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getAvatar_url() {
        return avatar_url;
    }
}
