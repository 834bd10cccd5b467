/*
 * Holds one Moebooru post as an immutable value. Columns are set once in the constructor and
 * exposed by getters. Two of those getters use an is_ name instead of get. It is the only post
 * type whose larger download (jpeg_url) can differ from the original (file_url), because it stores
 * three separate file variants, each with its own size columns. The PostBase overrides feed the
 * shared id and download-address accessors.
 */
package onlymash.flexbooru.entity.post;

/**
 * A cached Moebooru post, one row of posts_moebooru. The constructor takes the columns in table
 * order; the download addresses are sample_url (sample), jpeg_url (larger) and file_url
 * (original).
 */
public class PostMoe extends PostBase {
    private final int id;
    private final String tags;
    /**
     * An int here, where PostDanOne and PostSankaku use DanOneDate and PostGel uses a String.
     */
    private final int created_at;
    private final int creator_id;
    private final String author;
    /**
     * An int, unlike the long used by PostDanOne and PostGel, so code copying values between post
     * types must convert.
     */
    private final int change;
    private final String source;
    private final int score;
    private final String md5;
    private final int file_size;
    private final String file_url;
    private final String file_ext;
    private final boolean is_shown_in_index;
    private final String preview_url;
    private final int preview_width;
    private final int preview_height;
    /**
     * Kept alongside preview_width and preview_height as separate columns; each pair is returned
     * by its own getter, and neither is derived from the other.
     */
    private final int actual_preview_width;
    private final int actual_preview_height;
    private final String sample_url;
    private final int sample_width;
    private final int sample_height;
    private final int sample_file_size;
    /**
     * Backs getLargerUrl, so this column, not file_url, decides what the larger download fetches.
     */
    private final String jpeg_url;
    private final int jpeg_width;
    private final int jpeg_height;
    private final int jpeg_file_size;
    private final String rating;
    private final boolean has_children;
    /**
     * Boxed so it can hold null; PostCachesTest fills only int.class parameters with the post id,
     * so this column receives null there.
     */
    private final Integer parent_id;
    private final String status;
    private final int width;
    private final int height;
    private final boolean is_held;

    public PostMoe(int id, String tags, int created_at, int creator_id, String author,
            int change, String source, int score, String md5, int file_size, String file_url,
            String file_ext, boolean is_shown_in_index, String preview_url, int preview_width,
            int preview_height, int actual_preview_width, int actual_preview_height, String sample_url,
            int sample_width, int sample_height, int sample_file_size, String jpeg_url, int jpeg_width,
            int jpeg_height, int jpeg_file_size, String rating, boolean has_children, Integer parent_id,
            String status, int width, int height, boolean is_held) {
        this.id = id;
        this.tags = tags;
        this.created_at = created_at;
        this.creator_id = creator_id;
        this.author = author;
        this.change = change;
        this.source = source;
        this.score = score;
        this.md5 = md5;
        this.file_size = file_size;
        this.file_url = file_url;
        this.file_ext = file_ext;
        this.is_shown_in_index = is_shown_in_index;
        this.preview_url = preview_url;
        this.preview_width = preview_width;
        this.preview_height = preview_height;
        this.actual_preview_width = actual_preview_width;
        this.actual_preview_height = actual_preview_height;
        this.sample_url = sample_url;
        this.sample_width = sample_width;
        this.sample_height = sample_height;
        this.sample_file_size = sample_file_size;
        this.jpeg_url = jpeg_url;
        this.jpeg_width = jpeg_width;
        this.jpeg_height = jpeg_height;
        this.jpeg_file_size = jpeg_file_size;
        this.rating = rating;
        this.has_children = has_children;
        this.parent_id = parent_id;
        this.status = status;
        this.width = width;
        this.height = height;
        this.is_held = is_held;
    }

    public int getId() { return id; }
    public String getTags() { return tags; }
    public int getCreated_at() { return created_at; }
    public int getCreator_id() { return creator_id; }
    public String getAuthor() { return author; }
    public int getChange() { return change; }
    public String getSource() { return source; }
    public int getScore() { return score; }
    public String getMd5() { return md5; }
    public int getFile_size() { return file_size; }
    public String getFile_url() { return file_url; }
    public String getFile_ext() { return file_ext; }
    /**
     * Named without the get prefix, unlike most accessors here; callers use is_shown_in_index()
     * directly.
     */
    public boolean is_shown_in_index() { return is_shown_in_index; }
    public String getPreview_url() { return preview_url; }
    public int getPreview_width() { return preview_width; }
    public int getPreview_height() { return preview_height; }
    public int getActual_preview_width() { return actual_preview_width; }
    public int getActual_preview_height() { return actual_preview_height; }
    public String getSample_url() { return sample_url; }
    public int getSample_width() { return sample_width; }
    public int getSample_height() { return sample_height; }
    public int getSample_file_size() { return sample_file_size; }
    public String getJpeg_url() { return jpeg_url; }
    public int getJpeg_width() { return jpeg_width; }
    public int getJpeg_height() { return jpeg_height; }
    public int getJpeg_file_size() { return jpeg_file_size; }
    public String getRating() { return rating; }
    public boolean getHas_children() { return has_children; }
    public Integer getParent_id() { return parent_id; }
    public String getStatus() { return status; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /**
     * Also uses the is_ naming, so a rename of either boolean accessor must update its callers by
     * this name.
     */
    public boolean is_held() { return is_held; }

    @Override public int getPostId() { return id; }
    @Override public String getSampleUrl() { return sample_url; }
    /**
     * The one override in the post types that returns a different column for larger and original:
     * jpeg_url here, file_url below.
     */
    @Override public String getLargerUrl() { return jpeg_url; }
    @Override public String getOriginUrl() { return file_url; }
}
