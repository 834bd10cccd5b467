/*
 * Holds one Gelbooru post as an immutable value. Its columns are set once by the constructor and
 * read back through plain getters. The PostBase overrides map the post onto the shared id and
 * download-address accessors. Unlike the other post types, it keeps the score and the creation
 * time as strings and has no parent column.
 */
package onlymash.flexbooru.entity.post;

/**
 * A cached Gelbooru post, one row of posts_gelbooru. The constructor takes the columns in table
 * order; the download addresses are sample_url (sample), file_url (larger) and file_url
 * (original).
 */
public class PostGel extends PostBase {
    private final int id;
    private final int height;
    /**
     * A String, not an int as in the other post types, so any numeric comparison of scores needs
     * parsing first.
     */
    private final String score;
    private final String file_url;
    private final String sample_url;
    private final int sample_width;
    private final int sample_height;
    private final String preview_url;
    private final String rating;
    private final String tags;
    private final int width;
    /**
     * A long here, matching PostDanOne, while PostMoe and PostSankaku use int.
     */
    private final long change;
    private final String md5;
    private final int creator_id;
    private final boolean has_children;
    /**
     * Kept as plain text rather than the DanOneDate used by PostDanOne and PostSankaku.
     */
    private final String created_at;
    private final String status;
    private final String source;
    private final boolean has_notes;
    private final boolean has_comments;
    private final int preview_width;
    private final int preview_height;

    public PostGel(int id, int height, String score, String file_url, String sample_url,
            int sample_width, int sample_height, String preview_url, String rating, String tags,
            int width, long change, String md5, int creator_id, boolean has_children, String created_at,
            String status, String source, boolean has_notes, boolean has_comments, int preview_width,
            int preview_height) {
        this.id = id;
        this.height = height;
        this.score = score;
        this.file_url = file_url;
        this.sample_url = sample_url;
        this.sample_width = sample_width;
        this.sample_height = sample_height;
        this.preview_url = preview_url;
        this.rating = rating;
        this.tags = tags;
        this.width = width;
        this.change = change;
        this.md5 = md5;
        this.creator_id = creator_id;
        this.has_children = has_children;
        this.created_at = created_at;
        this.status = status;
        this.source = source;
        this.has_notes = has_notes;
        this.has_comments = has_comments;
        this.preview_width = preview_width;
        this.preview_height = preview_height;
    }

    public int getId() { return id; }
    public int getHeight() { return height; }
    public String getScore() { return score; }
    public String getFile_url() { return file_url; }
    public String getSample_url() { return sample_url; }
    public int getSample_width() { return sample_width; }
    public int getSample_height() { return sample_height; }
    public String getPreview_url() { return preview_url; }
    public String getRating() { return rating; }
    public String getTags() { return tags; }
    public int getWidth() { return width; }
    public long getChange() { return change; }
    public String getMd5() { return md5; }
    public int getCreator_id() { return creator_id; }
    public boolean getHas_children() { return has_children; }
    public String getCreated_at() { return created_at; }
    public String getStatus() { return status; }
    public String getSource() { return source; }
    public boolean getHas_notes() { return has_notes; }
    public boolean getHas_comments() { return has_comments; }
    public int getPreview_width() { return preview_width; }
    public int getPreview_height() { return preview_height; }

    @Override public int getPostId() { return id; }
    @Override public String getSampleUrl() { return sample_url; }
    /**
     * Same value as getOriginUrl: with no separate larger column, both sizes resolve to file_url.
     */
    @Override public String getLargerUrl() { return file_url; }
    @Override public String getOriginUrl() { return file_url; }
}
