package app.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import onlymash.flexbooru.entity.Suggestion;

/** Reads of the suggestions table. */
public interface SuggestionDao {
    LiveData<List<Suggestion>> getSuggestions(long booruUid);
}
