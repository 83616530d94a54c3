/*
 * Plain key and value pair with a string id, which each constructor call fills with a random UUID.
 */
package app.model;

import java.util.UUID;

public class Shortcut {
    public String value;

    public String key;

    public String id;

    public Shortcut(String key, String value) {
        this.value = value;
        this.key = key;
        this.id = UUID.randomUUID().toString();
    }
}
