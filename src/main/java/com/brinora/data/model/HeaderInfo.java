/*
 * Group header holding a name, a child count kept as a string, and the list of ChildDetailInfo
 * members under it.
 */
package com.brinora.data.model;

import java.util.ArrayList;

public class HeaderInfo {
    public String name = "";
    public String childCount = "";
    public ArrayList<ChildDetailInfo> memberList = new ArrayList<>();

    /**
     * Leaves childCount empty and memberList as a fresh empty list.
     */
    public HeaderInfo(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show here; passing null
     * makes getMemberList return null.
     */
    public HeaderInfo(String name, String childCount, ArrayList<ChildDetailInfo> memberList) {
        this.name = name;
        this.childCount = childCount;
        this.memberList = memberList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getchildCount() {
        return childCount;
    }

    public void setchildCount(String childCount) {
        this.childCount = childCount;
    }

    public ArrayList<ChildDetailInfo> getMemberList() {
        return memberList;
    }

    public void setMemberList(ArrayList<ChildDetailInfo> memberList) {
        this.memberList = memberList;
    }
}
