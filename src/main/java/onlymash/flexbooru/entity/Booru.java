package onlymash.flexbooru.entity;

/**
 * A board the app browses (a row of boorus): its name, address (scheme and host), the salt its
 * passwords are hashed with, and its kind.
 */
public class Booru {
    private final long uid;
    private final String name;
    private final String scheme;
    private final String host;
    private final String hash_salt;
    private final int type;

    public Booru(long uid, String name, String scheme, String host, String hash_salt, int type) {
        this.uid = uid;
        this.name = name;
        this.scheme = scheme;
        this.host = host;
        this.hash_salt = hash_salt;
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public String getHash_salt() {
        return hash_salt;
    }

    public int getType() {
        return type;
    }
}
