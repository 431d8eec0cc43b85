/*
 * Serializable holder for one filter feature: text attributes that start as empty strings, plus
 * the key/value options (RefineSearch_StateClass) that belong to it. Only getters are defined, so
 * values are written through the public fields.
 */
package com.brinora.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeatureTypes_ModelClass implements Serializable {
    /**
     * A fixed serialVersionUID means deserialization compares only this number, not a hash
     * computed from the class, so adding fields keeps earlier serialized forms readable.
     */
    public static final long serialVersionUID = 1L;
    public String feature = "";
    public String mandatory = "";
    public String displayType = "";
    public String label = "";
    public String dbField = "";
    /**
     * Starts as an empty list, so the getter returns null only if the public field is reassigned
     * to null.
     */
    public ArrayList<RefineSearch_StateClass> refineSearchStateClasses = new ArrayList<>();

    public FeatureTypes_ModelClass() {
    }

    public String getFeature() {
        return feature;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getLabel() {
        return label;
    }

    public String getDbField() {
        return dbField;
    }

    public ArrayList<RefineSearch_StateClass> getRefineSearchStateClasses() {
        return refineSearchStateClasses;
    }
}
