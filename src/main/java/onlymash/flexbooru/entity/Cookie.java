package onlymash.flexbooru.entity;

/** The cookie sent to a booru with its requests (a row of cookies). */
public class Cookie {
    private final long uid;
    private final long booru_uid;
    private final String cookie;

    public Cookie(long uid, long booru_uid, String cookie) {
        this.uid = uid;
        this.booru_uid = booru_uid;
        this.cookie = cookie;
    }

    public long getUid() {
        return uid;
    }

    public long getBooru_uid() {
        return booru_uid;
    }

    public String getCookie() {
        return cookie;
    }
}
