/*
 * Holds one Danbooru 1.x post as an immutable value. Every field is final and is set once by the
 * single public constructor. The getters return each column unchanged. The four PostBase overrides
 * give shared post code an id and three download addresses without it needing to know this type.
 * PostCachesTest builds instances by reflection, matching constructor parameters by type.
 */
package onlymash.flexbooru.entity.post;

import onlymash.flexbooru.entity.DanOneDate;

/**
 * A cached Danbooru 1.x post, one row of posts_danbooru_one. The constructor takes the columns in table
 * order; the download addresses are sample_url (sample), file_url (larger) and file_url
 * (original).
 */
public class PostDanOne extends PostBase {
    /**
     * Returned by both getId and getPostId, so the shared post code and the caches test identify a
     * post by this one value.
     */
    private final int id;
    private final String status;
    private final int creator_id;
    private final int preview_width;
    private final String source;
    private final String author;
    private final int width;
    private final int score;
    private final int preview_height;
    private final boolean has_comments;
    private final int sample_width;
    private final boolean has_children;
    private final String sample_url;
    private final String file_url;
    /**
     * Boxed Integer, unlike the other whole-number columns, so it can hold null; getParent_id
     * passes that null on, and a caller that unboxes it must check first.
     */
    private final Integer parent_id;
    private final int sample_height;
    private final String md5;
    private final String tags;
    /**
     * Stored as a long here, while PostMoe and PostSankaku keep change as an int.
     */
    private final long change;
    private final boolean has_notes;
    private final String rating;
    private final int height;
    private final String preview_url;
    private final int file_size;
    private final DanOneDate created_at;

    /**
     * PostCachesTest takes getConstructors()[0] and fills arguments by parameter type, so this
     * must stay the only public constructor. A second one might be picked instead. Nothing is
     * checked, so null strings are stored as given.
     */
    public PostDanOne(int id, String status, int creator_id, int preview_width, String source,
            String author, int width, int score, int preview_height, boolean has_comments,
            int sample_width, boolean has_children, String sample_url, String file_url,
            Integer parent_id, int sample_height, String md5, String tags, long change,
            boolean has_notes, String rating, int height, String preview_url, int file_size,
            DanOneDate created_at) {
        this.id = id;
        this.status = status;
        this.creator_id = creator_id;
        this.preview_width = preview_width;
        this.source = source;
        this.author = author;
        this.width = width;
        this.score = score;
        this.preview_height = preview_height;
        this.has_comments = has_comments;
        this.sample_width = sample_width;
        this.has_children = has_children;
        this.sample_url = sample_url;
        this.file_url = file_url;
        this.parent_id = parent_id;
        this.sample_height = sample_height;
        this.md5 = md5;
        this.tags = tags;
        this.change = change;
        this.has_notes = has_notes;
        this.rating = rating;
        this.height = height;
        this.preview_url = preview_url;
        this.file_size = file_size;
        this.created_at = created_at;
    }

    public int getId() { return id; }
    public String getStatus() { return status; }
    public int getCreator_id() { return creator_id; }
    public int getPreview_width() { return preview_width; }
    public String getSource() { return source; }
    public String getAuthor() { return author; }
    public int getWidth() { return width; }
    public int getScore() { return score; }
    public int getPreview_height() { return preview_height; }
    public boolean getHas_comments() { return has_comments; }
    public int getSample_width() { return sample_width; }
    public boolean getHas_children() { return has_children; }
    public String getSample_url() { return sample_url; }
    public String getFile_url() { return file_url; }
    public Integer getParent_id() { return parent_id; }
    public int getSample_height() { return sample_height; }
    public String getMd5() { return md5; }
    public String getTags() { return tags; }
    public long getChange() { return change; }
    public boolean getHas_notes() { return has_notes; }
    public String getRating() { return rating; }
    public int getHeight() { return height; }
    public String getPreview_url() { return preview_url; }
    public int getFile_size() { return file_size; }
    public DanOneDate getCreated_at() { return created_at; }

    @Override public int getPostId() { return id; }
    @Override public String getSampleUrl() { return sample_url; }
    /**
     * Returns the same file_url as getOriginUrl, because this type has no separate larger-image
     * column; a caller asking for either size gets the same file.
     */
    @Override public String getLargerUrl() { return file_url; }
    @Override public String getOriginUrl() { return file_url; }
}
