package onlymash.flexbooru.entity;

/** A search keyword remembered for a booru (a row of suggestions). */
public class Suggestion {
    private final long uid;
    private final long booru_uid;
    private final String keyword;

    public Suggestion(long uid, long booru_uid, String keyword) {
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
