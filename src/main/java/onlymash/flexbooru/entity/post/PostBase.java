package onlymash.flexbooru.entity.post;

/**
 * What every cached post has: the bookkeeping columns uid, indexInResponse, scheme, host and
 * keyword, set after construction, and the post id and image addresses a download reads, which
 * each kind maps to its own columns.
 */
public abstract class PostBase {
    private long uid;
    private int indexInResponse;
    private String scheme;
    private String host;
    private String keyword;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public int getIndexInResponse() { return indexInResponse; }
    public void setIndexInResponse(int indexInResponse) { this.indexInResponse = indexInResponse; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }

    /** The post's id on its site. */
    public abstract int getPostId();

    /** The smaller image the site resizes for viewing. */
    public abstract String getSampleUrl();

    /** The large image, where the site has one between sample and original. */
    public abstract String getLargerUrl();

    /** The original file. */
    public abstract String getOriginUrl();
}
