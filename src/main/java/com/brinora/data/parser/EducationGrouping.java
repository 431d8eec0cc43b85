package com.brinora.data.parser;

import java.util.LinkedHashMap;

/**
 * A grouped list (education, occupation, weight ...) as the server sends it: each group's name
 * with its items (key to name), both in the server's order.
 */
public class EducationGrouping {

    public LinkedHashMap<String, LinkedHashMap<String, String>> groups = new LinkedHashMap<>();
}
