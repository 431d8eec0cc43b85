/*
 * Serializable pair of a main title and the FeatureTypes_ModelClass under it; serializing it also
 * writes the nested object, which is itself Serializable.
 */
package com.brinora.data.model;

import java.io.Serializable;

public class MainObject_FeatureTypes_ModelClass implements Serializable {
    public static final long serialVersionUID = 1L;
    public String mainTitle = "";
    public FeatureTypes_ModelClass featureTypes_ModelClass;

    /**
     * Leaves mainTitle empty and featureTypes_ModelClass null.
     */
    public MainObject_FeatureTypes_ModelClass() {
    }

    public MainObject_FeatureTypes_ModelClass(String mainTitle, FeatureTypes_ModelClass featureTypes_ModelClass) {
        super();
        this.mainTitle = mainTitle;
        this.featureTypes_ModelClass = featureTypes_ModelClass;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public FeatureTypes_ModelClass getFeatureTypes_ModelClass() {
        return featureTypes_ModelClass;
    }
}
