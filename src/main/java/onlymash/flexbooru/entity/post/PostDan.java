/*
 * Holds one cached Danbooru post as an immutable value: every site column is a final field set
 * once by the 52-argument constructor, while the bookkeeping columns inherited from PostBase stay
 * mutable and are filled through its setters afterwards. The four PostBase download hooks are
 * answered from id, large_file_url and file_url, so download code can treat this kind like any
 * other PostBase without knowing Danbooru's column names. Timestamps are kept as plain strings,
 * whereas the Danbooru 1.x and Sankaku tables turn created_at into DanOneDate.
 */
package onlymash.flexbooru.entity.post;

/**
 * A cached Danbooru post, one row of posts_danbooru. The constructor takes the columns in table
 * order; the download addresses are large_file_url (sample), large_file_url (larger) and file_url
 * (original).
 */
public class PostDan extends PostBase {
    /**
     * The site's post id, returned by both getId and getPostId.
     */
    private final int id;
    /**
     * Stored as the text the site sent; nothing in this class parses it, and the same holds for
     * the other time columns.
     */
    private final String created_at;
    private final int uploader_id;
    private final int score;
    private final String source;
    private final String md5;
    private final String last_comment_bumped_at;
    private final String rating;
    private final int image_width;
    private final int image_height;
    private final String tag_string;
    private final boolean is_note_locked;
    private final int fav_count;
    private final String file_ext;
    private final String last_noted_at;
    private final boolean is_rating_locked;
    /**
     * A boxed Integer so the column can hold NULL, unlike the primitive int columns.
     */
    private final Integer parent_id;
    private final boolean has_children;
    /**
     * Boxed for the same reason as parent_id, so it may be null.
     */
    private final Integer approver_id;
    private final int tag_count_general;
    private final int tag_count_artist;
    private final int tag_count_character;
    private final int tag_count_copyright;
    /**
     * An int, so it holds sizes up to 2,147,483,647.
     */
    private final int file_size;
    private final boolean is_status_locked;
    private final String pool_string;
    private final int up_score;
    private final int down_score;
    private final boolean is_pending;
    private final boolean is_flagged;
    private final boolean is_deleted;
    /**
     * Stored apart from the five per-category counts; the class does not check that they agree.
     */
    private final int tag_count;
    private final String updated_at;
    private final boolean is_banned;
    /**
     * A primitive int, so unlike parent_id it cannot carry null.
     */
    private final int pixiv_id;
    private final String last_commented_at;
    private final boolean has_active_children;
    /**
     * Kept as one raw int; no accessor here picks out single bits.
     */
    private final int bit_flags;
    private final int tag_count_meta;
    private final String uploader_name;
    private final boolean has_large;
    private final boolean has_visible_children;
    /**
     * One string rather than a list; nothing here splits it.
     */
    private final String children_ids;
    private final boolean is_favorited;
    private final String tag_string_general;
    private final String tag_string_character;
    private final String tag_string_copyright;
    private final String tag_string_artist;
    private final String tag_string_meta;
    /**
     * The file getOriginUrl returns.
     */
    private final String file_url;
    /**
     * Serves as both sample and larger address for the download hooks.
     */
    private final String large_file_url;
    /**
     * Reached only through its own getter; none of the PostBase hooks returns it.
     */
    private final String preview_file_url;

    /**
     * Arguments bind by position, so they must stay in table column order; swapping two parameters
     * of one type, such as image_width and image_height, still compiles but stores them crosswise.
     * Nothing is validated or copied, and uid, indexInResponse, scheme, host and keyword stay at 0
     * or null until the PostBase setters run.
     */
    public PostDan(int id, String created_at, int uploader_id, int score, String source,
            String md5, String last_comment_bumped_at, String rating, int image_width, int image_height,
            String tag_string, boolean is_note_locked, int fav_count, String file_ext,
            String last_noted_at, boolean is_rating_locked, Integer parent_id, boolean has_children,
            Integer approver_id, int tag_count_general, int tag_count_artist, int tag_count_character,
            int tag_count_copyright, int file_size, boolean is_status_locked, String pool_string,
            int up_score, int down_score, boolean is_pending, boolean is_flagged, boolean is_deleted,
            int tag_count, String updated_at, boolean is_banned, int pixiv_id, String last_commented_at,
            boolean has_active_children, int bit_flags, int tag_count_meta, String uploader_name,
            boolean has_large, boolean has_visible_children, String children_ids, boolean is_favorited,
            String tag_string_general, String tag_string_character, String tag_string_copyright,
            String tag_string_artist, String tag_string_meta, String file_url, String large_file_url,
            String preview_file_url) {
        this.id = id;
        this.created_at = created_at;
        this.uploader_id = uploader_id;
        this.score = score;
        this.source = source;
        this.md5 = md5;
        this.last_comment_bumped_at = last_comment_bumped_at;
        this.rating = rating;
        this.image_width = image_width;
        this.image_height = image_height;
        this.tag_string = tag_string;
        this.is_note_locked = is_note_locked;
        this.fav_count = fav_count;
        this.file_ext = file_ext;
        this.last_noted_at = last_noted_at;
        this.is_rating_locked = is_rating_locked;
        this.parent_id = parent_id;
        this.has_children = has_children;
        this.approver_id = approver_id;
        this.tag_count_general = tag_count_general;
        this.tag_count_artist = tag_count_artist;
        this.tag_count_character = tag_count_character;
        this.tag_count_copyright = tag_count_copyright;
        this.file_size = file_size;
        this.is_status_locked = is_status_locked;
        this.pool_string = pool_string;
        this.up_score = up_score;
        this.down_score = down_score;
        this.is_pending = is_pending;
        this.is_flagged = is_flagged;
        this.is_deleted = is_deleted;
        this.tag_count = tag_count;
        this.updated_at = updated_at;
        this.is_banned = is_banned;
        this.pixiv_id = pixiv_id;
        this.last_commented_at = last_commented_at;
        this.has_active_children = has_active_children;
        this.bit_flags = bit_flags;
        this.tag_count_meta = tag_count_meta;
        this.uploader_name = uploader_name;
        this.has_large = has_large;
        this.has_visible_children = has_visible_children;
        this.children_ids = children_ids;
        this.is_favorited = is_favorited;
        this.tag_string_general = tag_string_general;
        this.tag_string_character = tag_string_character;
        this.tag_string_copyright = tag_string_copyright;
        this.tag_string_artist = tag_string_artist;
        this.tag_string_meta = tag_string_meta;
        this.file_url = file_url;
        this.large_file_url = large_file_url;
        this.preview_file_url = preview_file_url;
    }

    /**
     * Each getter returns its field as stored, with no conversion or defaulting.
     */
    public int getId() { return id; }
    public String getCreated_at() { return created_at; }
    public int getUploader_id() { return uploader_id; }
    public int getScore() { return score; }
    public String getSource() { return source; }
    public String getMd5() { return md5; }
    public String getLast_comment_bumped_at() { return last_comment_bumped_at; }
    public String getRating() { return rating; }
    public int getImage_width() { return image_width; }
    public int getImage_height() { return image_height; }
    public String getTag_string() { return tag_string; }
    /**
     * Boolean columns starting with is_ keep that name as their getter, while has_ columns get a
     * getHas_ prefix.
     */
    public boolean is_note_locked() { return is_note_locked; }
    public int getFav_count() { return fav_count; }
    public String getFile_ext() { return file_ext; }
    public String getLast_noted_at() { return last_noted_at; }
    public boolean is_rating_locked() { return is_rating_locked; }
    /**
     * Unboxing the result into an int throws NullPointerException when the column was NULL; the
     * same holds for getApprover_id.
     */
    public Integer getParent_id() { return parent_id; }
    public boolean getHas_children() { return has_children; }
    public Integer getApprover_id() { return approver_id; }
    public int getTag_count_general() { return tag_count_general; }
    public int getTag_count_artist() { return tag_count_artist; }
    public int getTag_count_character() { return tag_count_character; }
    public int getTag_count_copyright() { return tag_count_copyright; }
    /**
     * The int range limit of the field applies here too.
     */
    public int getFile_size() { return file_size; }
    public boolean is_status_locked() { return is_status_locked; }
    public String getPool_string() { return pool_string; }
    public int getUp_score() { return up_score; }
    public int getDown_score() { return down_score; }
    public boolean is_pending() { return is_pending; }
    public boolean is_flagged() { return is_flagged; }
    public boolean is_deleted() { return is_deleted; }
    public int getTag_count() { return tag_count; }
    public String getUpdated_at() { return updated_at; }
    public boolean is_banned() { return is_banned; }
    public int getPixiv_id() { return pixiv_id; }
    public String getLast_commented_at() { return last_commented_at; }
    public boolean getHas_active_children() { return has_active_children; }
    public int getBit_flags() { return bit_flags; }
    public int getTag_count_meta() { return tag_count_meta; }
    public String getUploader_name() { return uploader_name; }
    public boolean getHas_large() { return has_large; }
    public boolean getHas_visible_children() { return has_visible_children; }
    public String getChildren_ids() { return children_ids; }
    public boolean is_favorited() { return is_favorited; }
    public String getTag_string_general() { return tag_string_general; }
    public String getTag_string_character() { return tag_string_character; }
    public String getTag_string_copyright() { return tag_string_copyright; }
    public String getTag_string_artist() { return tag_string_artist; }
    public String getTag_string_meta() { return tag_string_meta; }
    public String getFile_url() { return file_url; }
    public String getLarge_file_url() { return large_file_url; }
    public String getPreview_file_url() { return preview_file_url; }

    /**
     * Two names for one field: this and getId return the same id.
     */
    @Override public int getPostId() { return id; }
    /**
     * Sample and larger resolve to the same file here, so choosing between those two sizes
     * downloads the same file for this kind.
     */
    @Override public String getSampleUrl() { return large_file_url; }
    @Override public String getLargerUrl() { return large_file_url; }
    /**
     * The only hook that returns file_url, so only this choice gets the original rather than
     * large_file_url.
     */
    @Override public String getOriginUrl() { return file_url; }
}
