package onlymash.flexbooru.entity;

/** A keyword whose posts the wallpaper source shows, for a booru (a row of muzei). */
public class Muzei {
    private final long uid;
    private final long booru_uid;
    private final String keyword;

    public Muzei(long uid, long booru_uid, String keyword) {
        this.uid = uid;
        this.booru_uid = booru_uid;
        this.keyword = keyword;
    }

    public long getUid() {
        return uid;
    }

    public long getBooru_uid() {
        return booru_uid;
    }

    public String getKeyword() {
        return keyword;
    }
}
