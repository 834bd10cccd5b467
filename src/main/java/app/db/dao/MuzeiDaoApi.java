/*
 * Declares two reads of one booru's wallpaper keywords: an observed LiveData list and a direct
 * list.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import onlymash.flexbooru.entity.Muzei;

/** Reads of the muzei table. */
public interface MuzeiDaoApi {
    LiveData<List<Muzei>> muzeiLiveData(long booru_uid);

    List<Muzei> findMuzei(long booru_uid);
}
