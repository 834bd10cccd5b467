package onlymash.flexbooru.entity;

/** A tag kept for a booru's filter (a row of tags_filter): its name and type. */
public class TagFilter {
    private final long uid;
    private final long booru_uid;
    private final String name;
    private final int type;

    public TagFilter(long uid, long booru_uid, String name, int type) {
        this.uid = uid;
        this.booru_uid = booru_uid;
        this.name = name;
        this.type = type;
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

    public int getType() {
        return type;
    }
}
