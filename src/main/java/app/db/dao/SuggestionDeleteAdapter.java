package app.db.dao;

import androidx.room.RoomDatabase;

import b.v.b_2;
import b.x.a.f_2;
import onlymash.flexbooru.entity.Suggestion;

public class SuggestionDeleteAdapter extends b_2 {
    public SuggestionDeleteAdapter(SuggestionDaoImpl suggestionDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public void a(f_2 statement, Object entity) {
        statement.a(1, ((Suggestion) entity).getUid());
    }

    @Override
    public String c() {
        return "DELETE FROM `" + "suggestions" + "` WHERE `" + "uid" + "` = ?";
    }
}
