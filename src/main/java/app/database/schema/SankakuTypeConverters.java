/*
 * Turns DanOneDate, SankakuAuthor and tag lists into JSON text and back, each reader using the
 * same keys its writer puts: s and n; id, name and avatar; and an array of objects with id, name,
 * type and count. The single-object readers go through parse, and every writer builds its objects
 * through json, so malformed text surfaces as IllegalArgumentException carrying that text.
 */
package app.database.schema;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.SankakuAuthor;
import onlymash.flexbooru.entity.SankakuTag;

/**
 * Stores created_at, author and tags of the Danbooru 1.x and Sankaku post tables as JSON text and
 * reads them back. Null stays null both ways.
 */
public class SankakuTypeConverters {

    /**
     * Missing keys read as 0, so "{}" gives DanOneDate(0, 0); DanOneDate(10, 3) written by
     * toDatabaseValue reads back equal.
     */
    public DanOneDate toDanOneDate(String value) {
        if (value == null) return null;
        JSONObject o = parse(value);
        return new DanOneDate(o.optLong("s"), o.optInt("n"));
    }

    public String toDatabaseValue(DanOneDate date) {
        return date == null ? null : json("s", date.getS(), "n", date.getN()).toString();
    }

    public SankakuAuthor toSankakuAuthor(String value) {
        if (value == null) return null;
        JSONObject o = parse(value);
        // isNull is true both for a missing key and for JSON null, and either way avatar stays
        // null.
        String avatar = o.isNull("avatar") ? null : o.optString("avatar");
        // A missing id reads as 0.
        return new SankakuAuthor(o.optInt("id"), o.optString("name"), avatar);
    }

    public String fromAuthor(SankakuAuthor author) {
        if (author == null) return null;
        return json("id", author.getId(), "name", author.getName(), "avatar", author.getAvatar()).toString();
    }

    /**
     * Malformed text or an element that is not an object throws IllegalArgumentException; "[]"
     * gives an empty list, not null.
     */
    public List<SankakuTag> toSankakuTags(String value) {
        if (value == null) return null;
        try {
            JSONArray array = new JSONArray(value);
            List<SankakuTag> tags = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Missing numeric keys read as 0.
                tags.add(new SankakuTag(o.optInt("id"), o.optString("name"), o.optInt("type"),
                        o.optInt("count")));
            }
            return tags;
        } catch (JSONException e) {
            throw new IllegalArgumentException(value, e);
        }
    }

    /**
     * Tags keep the list's order, and an empty list is written as "[]".
     */
    public String fromTags(List<SankakuTag> tags) {
        if (tags == null) return null;
        JSONArray array = new JSONArray();
        for (SankakuTag tag : tags) {
            array.put(json("id", tag.getId(), "name", tag.getName(), "type", tag.getType(),
                    "count", tag.getCount()));
        }
        return array.toString();
    }

    /**
     * Wraps the checked JSONException so callers need no try block.
     */
    private static JSONObject parse(String value) {
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(value, e);
        }
    }

    // An object of the given name, value pairs; a null value is kept as JSON null.
    private static JSONObject json(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Reads two arguments per step and casts the first to a key: json("s", 10, "n", 3) puts s
        // then n.
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return new JSONObject(map);
    }
}
