package app.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import onlymash.flexbooru.entity.TagFilter;

/** Reads of the tags_filter table. */
public interface TagFilterDao {
    LiveData<List<TagFilter>> getTagFilters(long booruUid);
}
