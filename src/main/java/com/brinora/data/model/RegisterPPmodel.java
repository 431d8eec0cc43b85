/*
 * Holds an age range and a height range, each as a single string, plus a list of
 * MemberPartnerInfoModel entries.
 */
package com.brinora.data.model;

import java.util.ArrayList;

public class RegisterPPmodel {
    public String ageFrmTo = "";
    public String hghtFrmTo = "";
    public ArrayList<MemberPartnerInfoModel> mMemberPartnerInfoModel = new ArrayList<>();

    public String getAgeFrmTo() {
        return ageFrmTo;
    }

    public void setAgeFrmTo(String ageFrmTo) {
        this.ageFrmTo = ageFrmTo;
    }

    public String getHghtFrmTo() {
        return hghtFrmTo;
    }

    public void setHghtFrmTo(String hghtFrmTo) {
        this.hghtFrmTo = hghtFrmTo;
    }

    public ArrayList<MemberPartnerInfoModel> getmMemberPartnerInfoModel() {
        return mMemberPartnerInfoModel;
    }

    /**
     * Replaces the list reference, so the default empty list is dropped; passing null makes the
     * getter return null.
     */
    public void setmMemberPartnerInfoModel(ArrayList<MemberPartnerInfoModel> mMemberPartnerInfoModel) {
        this.mMemberPartnerInfoModel = mMemberPartnerInfoModel;
    }
}
