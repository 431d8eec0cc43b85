/*
 * Holds one selectable option: position, value, label and a selected flag. The add methods build a
 * fresh instance from another one, each copying a different subset of fields, so source and copy
 * can then change independently.
 */
package com.brinora.data.model;

import java.io.Serializable;

public class RefineSearchCheckBox_ModelClass implements Serializable {
    public static final long serialVersionUID = 1L;
    public String position = "";
    public String value = "";
    public String label = "";
    /**
     * False unless a constructor or setSelected sets it.
     */
    public boolean selected;

    public RefineSearchCheckBox_ModelClass() {

    }

    public RefineSearchCheckBox_ModelClass(String position, String value) {
        super();
        this.position = position;
        this.value = value;

    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
     * the field.
     */
    public RefineSearchCheckBox_ModelClass(String position, String value, Boolean selected) {
        super();
        this.position = position;
        this.value = value;
        this.selected = selected;
    }
    public RefineSearchCheckBox_ModelClass(String position, String value, Boolean selected, String label) {
        super();
        this.position = position;
        this.value = value;
        this.selected = selected;
        this.label =label;
    }

    /**
     * Ignores this object's own fields and copies only position and value from the argument, so
     * the result has selected false and an empty label.
     */
    public RefineSearchCheckBox_ModelClass addValues(RefineSearchCheckBox_ModelClass object) {
        return new RefineSearchCheckBox_ModelClass(object.getPosition(), object.getValue());
    }

    public RefineSearchCheckBox_ModelClass addAllValues(RefineSearchCheckBox_ModelClass object) {
        return new RefineSearchCheckBox_ModelClass(object.getPosition(), object.getValue(), object.isSelected());
    }
    /**
     * The only copy method that carries label; addAllValues drops it, and addValues also drops
     * selected.
     */
    public RefineSearchCheckBox_ModelClass addAllValuesTo(RefineSearchCheckBox_ModelClass object) {
        return new RefineSearchCheckBox_ModelClass(object.getPosition(), object.getValue(), object.isSelected(),object.getLabel());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }
}
