/*
 * Holds one Sankaku post as an immutable value. Its columns include structured objects: a
 * SankakuAuthor, a DanOneDate and a list of SankakuTag. The constructor stores these as given and
 * the getters return the same references. The PostBase overrides give shared code the id and
 * download addresses, with larger and original both taken from file_url.
 */
package onlymash.flexbooru.entity.post;

import java.util.List;

import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.SankakuAuthor;
import onlymash.flexbooru.entity.SankakuTag;

/**
 * A cached Sankaku post, one row of posts_sankaku. The constructor takes the columns in table
 * order; the download addresses are sample_url (sample), file_url (larger) and file_url
 * (original).
 */
public class PostSankaku extends PostBase {
    /**
     * An object, not the plain String author of PostDanOne and PostMoe; PostCachesTest checks that
     * it survives a database round trip equal to the one inserted.
     */
    private final SankakuAuthor author;
    private final int change;
    private final DanOneDate created_at;
    private final int fav_count;
    private final int file_size;
    private final String file_type;
    private final String file_url;
    private final boolean has_children;
    private final boolean has_comments;
    private final boolean has_notes;
    private final int height;
    /**
     * Declared in the middle of the column order, but still the value getPostId returns.
     */
    private final int id;
    private final boolean in_visible_pool;
    private final boolean is_favorited;
    private final boolean is_premium;
    private final String md5;
    /**
     * Boxed so it may be null; the reflective test builder leaves it null.
     */
    private final Integer parent_id;
    private final int preview_height;
    private final String preview_url;
    private final int preview_width;
    private final String rating;
    private final int recommended_posts;
    private final int recommended_score;
    private final int sample_height;
    private final String sample_url;
    private final int sample_width;
    private final String source;
    private final String status;
    /**
     * The constructor stores the given list reference and getTags returns that same reference, so
     * changes made through either side are visible to the other.
     */
    private final List<SankakuTag> tags;
    private final int total_score;
    private final int vote_count;
    private final int width;

    /**
     * PostCachesTest matches parameters by exact type. Only a parameter declared as List receives
     * the tag list, and only SankakuAuthor or DanOneDate receive those objects. Changing a
     * parameter's declared type, or adding a second public constructor, breaks that builder.
     */
    public PostSankaku(SankakuAuthor author, int change, DanOneDate created_at, int fav_count,
            int file_size, String file_type, String file_url, boolean has_children,
            boolean has_comments, boolean has_notes, int height, int id, boolean in_visible_pool,
            boolean is_favorited, boolean is_premium, String md5, Integer parent_id, int preview_height,
            String preview_url, int preview_width, String rating, int recommended_posts,
            int recommended_score, int sample_height, String sample_url, int sample_width,
            String source, String status, List<SankakuTag> tags, int total_score, int vote_count,
            int width) {
        this.author = author;
        this.change = change;
        this.created_at = created_at;
        this.fav_count = fav_count;
        this.file_size = file_size;
        this.file_type = file_type;
        this.file_url = file_url;
        this.has_children = has_children;
        this.has_comments = has_comments;
        this.has_notes = has_notes;
        this.height = height;
        this.id = id;
        this.in_visible_pool = in_visible_pool;
        this.is_favorited = is_favorited;
        this.is_premium = is_premium;
        this.md5 = md5;
        this.parent_id = parent_id;
        this.preview_height = preview_height;
        this.preview_url = preview_url;
        this.preview_width = preview_width;
        this.rating = rating;
        this.recommended_posts = recommended_posts;
        this.recommended_score = recommended_score;
        this.sample_height = sample_height;
        this.sample_url = sample_url;
        this.sample_width = sample_width;
        this.source = source;
        this.status = status;
        this.tags = tags;
        this.total_score = total_score;
        this.vote_count = vote_count;
        this.width = width;
    }

    public SankakuAuthor getAuthor() { return author; }
    public int getChange() { return change; }
    public DanOneDate getCreated_at() { return created_at; }
    public int getFav_count() { return fav_count; }
    public int getFile_size() { return file_size; }
    public String getFile_type() { return file_type; }
    public String getFile_url() { return file_url; }
    public boolean getHas_children() { return has_children; }
    public boolean getHas_comments() { return has_comments; }
    public boolean getHas_notes() { return has_notes; }
    public int getHeight() { return height; }
    public int getId() { return id; }
    public boolean getIn_visible_pool() { return in_visible_pool; }
    /**
     * Uses the is_ prefix, as does is_premium below, unlike the getIn_visible_pool style above.
     */
    public boolean is_favorited() { return is_favorited; }
    public boolean is_premium() { return is_premium; }
    public String getMd5() { return md5; }
    public Integer getParent_id() { return parent_id; }
    public int getPreview_height() { return preview_height; }
    public String getPreview_url() { return preview_url; }
    public int getPreview_width() { return preview_width; }
    public String getRating() { return rating; }
    public int getRecommended_posts() { return recommended_posts; }
    public int getRecommended_score() { return recommended_score; }
    public int getSample_height() { return sample_height; }
    public String getSample_url() { return sample_url; }
    public int getSample_width() { return sample_width; }
    public String getSource() { return source; }
    public String getStatus() { return status; }
    public List<SankakuTag> getTags() { return tags; }
    public int getTotal_score() { return total_score; }
    public int getVote_count() { return vote_count; }
    public int getWidth() { return width; }

    @Override public int getPostId() { return id; }
    @Override public String getSampleUrl() { return sample_url; }
    /**
     * Larger and original resolve to the same file_url, since this type keeps no intermediate-size
     * address.
     */
    @Override public String getLargerUrl() { return file_url; }
    @Override public String getOriginUrl() { return file_url; }
}
