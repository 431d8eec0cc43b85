/*
 * Carries one profile's display values as public strings, filled once by the constructor and read
 * back through plain getters. The constructor accepts twenty-one arguments but stores only eleven
 * of them, so the rest are not kept anywhere. A getter for one of those would need a new field and
 * an assignment here.
 */
package com.brinora.data.model;

public class ChildDetailInfo {

    public String Matriid;
    public String Age;
    public String UserName;
    public String OnlineStatus;
    public String PhotoThumbSmall;
    public String State;
    public String Country;
    public String HeightCm;
    public String HeightFt;
    public String PaidStatus;
    public String ChatIcon;

    /**
     * Every argument is a String, so the compiler cannot catch swapped positions. Here heightFt
     * comes before heightCm and country comes before state, the reverse of the field order.
     */
    public ChildDetailInfo(String matriid, String age, String userName, String onlineStatus, String photoThumb, String photoThumbSmall, String photoThumbMedium,
                           String photoThumbBig, String heightFt, String heightCm, String publish, String photoRequest, String photoAvailable, String gender,
                           String country, String state, String city, String maritalStatus, String paidStatus, String visibility, String chatIcon) {
        this.Matriid = matriid;
        this.Age = age;
        this.UserName = userName;
        this.OnlineStatus = onlineStatus;
        this.PhotoThumbSmall = photoThumbSmall;
        this.State = state;
        this.Country = country;
        this.HeightCm = heightCm;
        this.HeightFt = heightFt;
        this.PaidStatus = paidStatus;
        this.ChatIcon = chatIcon;
    }

    /**
     * Getters return the public fields as stored, so a direct write to a field shows up here too.
     */
    public String getAge() {
        return Age;
    }

    public String getChatIcon() {
        return ChatIcon;
    }

    public String getCountry() {
        return Country;
    }

    public String getHeightCm() {
        return HeightCm;
    }

    public String getHeightFt() {
        return HeightFt;
    }

    public String getMatriid() {
        return Matriid;
    }

    public String getOnlineStatus() {
        return OnlineStatus;
    }

    public String getPaidStatus() {
        return PaidStatus;
    }

    public String getPhotoThumbSmall() {
        return PhotoThumbSmall;
    }

    public String getState() {
        return State;
    }

    public String getUserName() {
        return UserName;
    }
}
