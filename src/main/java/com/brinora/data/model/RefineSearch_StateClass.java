/*
 * Serializable key/value pair for one refine-search option.
 */
package com.brinora.data.model;

import java.io.Serializable;

public class RefineSearch_StateClass implements Serializable {
    public static final long serialVersionUID = 1L;
    public String key = "";
    public String value = "";

    /**
     * Leaves key and value empty; the two-argument form stores both exactly as given, null
     * included.
     */
    public RefineSearch_StateClass() {
    }

    public RefineSearch_StateClass(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
