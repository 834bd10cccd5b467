package app.db.dao;

import java.util.List;

import onlymash.flexbooru.entity.Booru;

/** Reads of the boorus table. */
public interface BooruDao {
    List<Booru> getAllBoorus();

    Booru getBooruByUid(long id);

    boolean hasBoorus();
}
