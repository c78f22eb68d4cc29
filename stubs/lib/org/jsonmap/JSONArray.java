/*
 * Stand-in for org.jsonmap.JSONArray from the org.jsonmap library, which is not available.
 * Written from the calls the app makes; parsing is handed on to org.json (android's org.json).
 */
package org.jsonmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON array. It is Iterable but not a java.util.Collection, so Kotlin sees size() and
 * length() as functions. Elements are kept as JSONObject reads them: JSONObject, JSONArray,
 * String, Integer/Long/Double, Boolean or null.
 */
public class JSONArray implements Iterable<Object> {

    private final List<Object> values = new ArrayList<>();

    public JSONArray() {
    }

    /**
     * Parses JSON text. Null or blank text gives an empty array; other text that is not a JSON
     * array throws a RuntimeException.
     */
    public JSONArray(String json) {
        if (json == null || json.trim().isEmpty()) {
            return;
        }
        try {
            copyFrom(new org.json.JSONArray(json));
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    static JSONArray from(org.json.JSONArray source) {
        JSONArray result = new JSONArray();
        result.copyFrom(source);
        return result;
    }

    private void copyFrom(org.json.JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            values.add(JSONObject.convert(source.opt(i)));
        }
    }

    public int size() {
        return values.size();
    }

    public int length() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public Object get(int index) {
        return values.get(index);
    }

    public JSONObject getJSONObject(int index) {
        Object value = values.get(index);
        if (!(value instanceof JSONObject)) {
            throw new RuntimeException("JSONArray[" + index + "] is not a JSONObject.");
        }
        return (JSONObject) value;
    }

    public Object set(int index, Object value) {
        return values.set(index, value);
    }

    public boolean add(Object value) {
        return values.add(value);
    }

    public JSONArray put(Object value) {
        values.add(value);
        return this;
    }

    /**
     * The elements as JSONObjects, in a new list; the objects themselves are shared with this
     * array. Throws ClassCastException if an element is not a JSONObject.
     */
    public List<JSONObject> toJSONList() {
        List<JSONObject> list = new ArrayList<>(values.size());
        for (Object value : values) {
            list.add((JSONObject) value);
        }
        return list;
    }

    @Override
    public Iterator<Object> iterator() {
        return values.iterator();
    }

    /**
     * Compact JSON text.
     */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        JSONObject.write(out, this);
        return out.toString();
    }
}
