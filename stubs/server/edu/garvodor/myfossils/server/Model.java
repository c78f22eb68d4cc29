/*
 * Part of the stand-in for the app's REST server (the WordPress "myfs-app" API that
 * api/MyFossilApi.kt calls): a replacement written from the client's calls, not the real server.
 * This file holds the in-memory records and the metadata template.
 */
package edu.garvodor.myfossils.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Model {

    private Model() {
    }

    static final class User {
        int id, lastActivity;
        String email, password, nicename, firstName, lastName, fcmToken;
        Object birthDate;
        String avatar = "", about = "", location = "";
        final Set<Integer> blocked = new HashSet<>();

        String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    static final class Group {
        int id, creatorId, lastActivity;
        String name, description, avatar = "";
        /** Every other field of the create form, echoed back as sent (street, state, zip, ...). */
        final Map<String, String> fields = new LinkedHashMap<>();
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> invites = new LinkedHashSet<>();
    }

    static final class Image {
        int id;
        String url, content;
    }

    static final class Comment {
        int id, authorId, postTime;
        String content;
    }

    static final class Activity {
        int id, authorId, groupId, postTime;
        String type, content = "";
        final List<Image> images = new ArrayList<>();
        /** class_name -> term_name -> value; a missing entry is an unset term. */
        final Map<String, Map<String, String>> values = new HashMap<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();

        String value(String className, String term) {
            Map<String, String> terms = values.get(className);
            return terms == null ? null : terms.get(term);
        }
    }

    static final class Notification {
        int id, userId, sourceId, activityId, postTime;
        /** Without the trailing " in "; that is added when the activity has a group. */
        String action;
        boolean seen;
    }

    static final class Report {
        int activityId, userId, time;
        String text;
    }

    static final class StoredFile {
        final String type;
        final byte[] data;

        StoredFile(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** One class of the metadata template; each term is {term_name, term_display_name}. */
    static final class MetaClass {
        String name, display;
        final List<String[]> terms = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static List<MetaClass> template(Object json) {
        List<MetaClass> result = new ArrayList<>();
        for (Object o : (List<Object>) json) {
            Map<String, Object> c = (Map<String, Object>) o;
            MetaClass mc = new MetaClass();
            mc.name = (String) c.get("class_name");
            mc.display = c.get("class_display_name") == null ? mc.name : (String) c.get("class_display_name");
            for (Object t : (List<Object>) c.get("terms")) {
                Map<String, Object> term = (Map<String, Object>) t;
                String name = (String) term.get("term_name");
                Object display = term.get("term_display_name");
                mc.terms.add(new String[] {name, display == null ? name : (String) display});
            }
            result.add(mc);
        }
        return result;
    }
}
