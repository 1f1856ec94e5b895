/*
 * User profile that Gson fills from JSON and that data binding observes. Getters marked @Bindable
 * feed the layouts. The setters for email, name, photo, address, self-description and phone call
 * notifyChange(), which marks every bindable property as changed, not just one; the remaining
 * setters update silently. The activity flag and the counts are held as strings.
 */
package com.ixlevex.period.calendar.forum.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;


public class UserModel extends BaseObservable {
    @SerializedName("email")
    String email;

    @SerializedName("name")
    String name;
    @SerializedName("photourl")
    String photourl;
    @SerializedName("token")
    String token;
    @SerializedName("is_active")
    String is_active;
    @SerializedName("id")
    String id;
    @SerializedName("timestamp")
    long timestamp;

    @SerializedName("address")
    String address;

    @SerializedName("yourself")
    String yourself;


    @SerializedName("phone")
    String phone;

    @SerializedName("totalQues")
    String totalQues;


    @SerializedName("totalComment")
    String totalComment;

    @SerializedName("totalbookmark")
    String totalbookmark;


    /**
     * Starts the text fields empty and the account active ("1"), so getName works on a fresh
     * instance. The id, address, self-description, phone and counts stay null, and the timestamp
     * stays 0.
     */
    public UserModel() {
        this.email = "";
        this.name = "";
        this.photourl = "";
        this.token = "";
        this.is_active = "1";

    }


    /**
     * Marks the account active; the id, timestamp and counts are left unset.
     */
    public UserModel(String email, String token, String name, String photourl, String address, String yourself, String phone) {
        this.is_active = "1";
        this.email = email;
        this.token = token;
        this.name = name;
        this.photourl = photourl;
        this.address = address;
        this.yourself = yourself;
        this.phone = phone;
    }

    /**
     * Takes the token first and the email second, the reverse of the seven-argument constructor,
     * so callers must pass arguments in this order. The address, self-description and phone stay
     * null.
     */
    public UserModel(String token, String email, String name, String photourl, String is_active) {
        this.token = token;
        this.email = email;
        this.name = name;
        this.photourl = photourl;
        this.is_active = is_active;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A blank or whitespace-only name, such as "  ", shows as "NoName". A null name throws a
     * NullPointerException, which can happen after the five-argument constructor or setName
     * receives null.
     */
    @Bindable
    public String getName() {
        if (name.trim().isEmpty()) {
            return "NoName";
        } else {
            return name;
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Bindable
    public String getPhotourl() {
        return photourl;
    }

    public String getToken() {
        return token;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getYourself() {
        return yourself;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public String getTotalQues() {
        return totalQues;
    }

    public String getTotalComment() {
        return totalComment;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * notifyChange refreshes all bound views, not only the one showing the email.
     */
    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
        notifyChange();
    }

    /**
     * This setter, like the token, id, count and active setters, does not notify bindings, so
     * bound views keep showing the old value until some other change notifies them.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    public void setYourself(String yourself) {
        this.yourself = yourself;
        notifyChange();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public void setTotalQues(String totalQues) {
        this.totalQues = totalQues;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getTotalbookmark() {
        return totalbookmark;
    }
}
