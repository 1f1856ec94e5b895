/*
 * Request body for paged forum queries, which Gson writes under the snake-case keys in the
 * annotations. Each constructor or setter fills one set of fields: page and email; page and user
 * id; page, email and question id; or page, email and search text.
 */
package com.ixlevex.period.calendar.forum.model;

import com.google.gson.annotations.SerializedName;


public class GetAll {
    @SerializedName("page_count")
    private int pageCount;
    @SerializedName("email")
    private String email;

    @SerializedName("search_text")
    private String search_text;

    @SerializedName("userid")
    private String userid;

    @SerializedName("qid")
    private String qid;

    public GetAll(){

    }



    public GetAll(int pageCount, String email) {
        this.pageCount = pageCount;
        this.email = email;
    }

    /**
     * A void method, not a constructor, despite matching the class name: it must be called on an
     * existing instance, and it overwrites only the page count and the user id.
     */
    public void GetAll(int pageCount, String userid) {
        this.pageCount = pageCount;
        this.userid = userid;
    }

    public GetAll(int pageCount, String email, String qid) {
        this.pageCount = pageCount;
        this.email = email;
        this.qid = qid;
    }

    public void setGetAllSearch(int pageCount, String email, String search_text) {
        this.pageCount = pageCount;
        this.email = email;
        this.search_text = search_text;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Shows only the page count and the email; the other fields are left out.
     */
    @Override
    public String toString() {
        return
                "GetAll{" +
                        "page_count = '" + pageCount + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }


}
