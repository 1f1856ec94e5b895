package com.ixlevex.period.calendar.forum.model.LikeBookmark;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the like, bookmark, delete and abuse calls. id is the target's qid, commentid or
 * feedid; type is the target kind the callers pass (1 question, 2 comment, 3 news, -1 bookmark).
 * The email and token of the signed-in user are set just before sending.
 */
public class LikeRequest {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    /**
     * PostCommentAdapter's action code (LIKE_REQUEST, BOOJMARK_REQUEST, DELETE_REQUEST,
     * SPAM_REQUEST); the news screens pass their like toggle here (1 like, 0 unlike).
     */
    @SerializedName("request_type")
    private int requestType;

    /**
     * 1 to like, 0 to take the like back.
     */
    @SerializedName("like")
    private int like;

    @SerializedName("email")
    private String email;

    @SerializedName("token")
    private String token;

    public LikeRequest(String id, int type, int requestType) {
        this.id = id;
        this.type = type;
        this.requestType = requestType;
    }

    public LikeRequest(String id, int type, int requestType, int like) {
        this.id = id;
        this.type = type;
        this.requestType = requestType;
        this.like = like;
    }

    public LikeRequest(String id, int type, String email, String token) {
        this.id = id;
        this.type = type;
        this.email = email;
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
