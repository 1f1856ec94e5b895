/*
 * Declares the forum server calls for Retrofit. Every method except readJson posts to a path under
 * periodtracker_new_api and returns a Call, which the caller then runs. The request object is sent
 * as the body, and the response body is converted into the Call's type. SignIn builds an instance
 * from RetrofitClientInstance and uses createUser.
 */
package com.ixlevex.period.calendar.forum.utill;

import com.ixlevex.period.calendar.appBase.utils.adModel;
import com.ixlevex.period.calendar.forum.UserPostsList;
import com.ixlevex.period.calendar.forum.UserProfile;
import com.ixlevex.period.calendar.forum.model.GetAll;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.Removeaccount;
import com.ixlevex.period.calendar.forum.model.ResultModel;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.addPost.AddPostRequest;
import com.ixlevex.period.calendar.forum.model.addPost.AddPostResponse;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.model.comments.CommentRequest;
import com.ixlevex.period.calendar.forum.model.comments.CommentResponse;
import com.ixlevex.period.calendar.forum.model.comments.GetCommentData;
import com.ixlevex.period.calendar.forum.model.getFeed.GetFeedData;
import com.ixlevex.period.calendar.forum.model.news.GetAllNews;
import com.ixlevex.period.calendar.forum.model.news.NewsLikeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

   /**
    * SignIn.getSignIn uses this for both registration and login; the returned status, message and
    * user model decide what SignIn does next.
    */
   @POST("periodtracker_new_api/register_login")
   Call<ResultModel> createUser(@Body UserModel request);

   @POST("periodtracker_new_api/updateUserProfile")
   Call<ResultModel> updateUserProfile(@Body UserModel request);

   @POST("periodtracker_new_api/getUserProfile")
   Call<ResultModel> getUserProfile(@Body UserProfile.UserKey data);

   /**
    * Takes the same GetAll body and returns the same GetFeedData as getPostFeedDataNoReply; the
    * two differ only in the server path they call.
    */
   @POST("periodtracker_new_api/getAllQuestions")
   Call<GetFeedData> getPostFeedData(@Body GetAll key);

   @POST("periodtracker_new_api/getAllQuestionsNoReply")
   Call<GetFeedData> getPostFeedDataNoReply(@Body GetAll key);

   @POST("periodtracker_new_api/insert_questions")
   Call<AddPostResponse> addPostReq(@Body AddPostRequest addPostReq);

   /**
    * Uses the same server path as likeForCommentRequest; the two differ only in the type the
    * response is parsed into.
    */
   @POST("periodtracker_new_api/insert_likes")
   Call<AddPostResponse> likeForQueRequest(@Body LikeRequest likeRequest);

   /**
    * Shares the LikeRequest body type with the like, delete and abuse-log calls.
    */
   @POST("periodtracker_new_api/insert_bookmark")
   Call<AddPostResponse> bookMarkRequest(@Body LikeRequest likeRequest);

   @POST("periodtracker_new_api/insert_likes")
   Call<CommentResponse> likeForCommentRequest(@Body LikeRequest likeRequest);

   @POST("periodtracker_new_api/deleteQuestion")
   Call<ResultModel> deleteQueAndComment(@Body LikeRequest likeRequest);

   @POST("periodtracker_new_api/getAllComments")
   Call<GetCommentData> getAllComment( @Body GetAll key);

   @POST("periodtracker_new_api/getQuestionsById")
   Call<PostFeed> getQuestionsById( @Body CommentRequest commentRequest);

   @POST("periodtracker_new_api/insert_comments")
   Call<CommentResponse> addPostComment(@Body CommentRequest commentRequest);

   @POST("periodtracker_new_api/delete_user_account")
   Call<ResultModel> deleteUserAccount(@Body Removeaccount removeaccount);



   @POST("")
   Call<adModel> readJson();

   @POST("periodtracker_new_api/insert_abuselog")
   Call<ResultModel> insertAbuseLog(@Body LikeRequest likeRequest);

   /**
    * The result is parsed into GetAllNews, whose data list holds the NewsItem entries.
    */
   @POST("periodtracker_new_api/getAllNewsfeed")
   Call<GetAllNews> getAllNews( @Body GetAll key);

   /**
    * Likes a news entry with the same LikeRequest body as the question likes, but it uses its own
    * path and returns NewsLikeResponse.
    */
   @POST("periodtracker_new_api/insert_newfeed_likes")
   Call<NewsLikeResponse> likeForNews(@Body LikeRequest likeRequest);



   /**
    * The three user-history calls share the UserPostsList.GetAllPostComment body; questions and
    * bookmarks come back as GetFeedData and comments as GetCommentData.
    */
   @POST("periodtracker_new_api/getUserQuestions")
   Call<GetFeedData> getUserQuestions(@Body UserPostsList.GetAllPostComment getAllPostComment);

   @POST("periodtracker_new_api/getUserComments")
   Call<GetCommentData> getUserComments(@Body UserPostsList.GetAllPostComment getAllPostComment);

   @POST("periodtracker_new_api/getUserBookmark")
   Call<GetFeedData> getUserBookmark(@Body UserPostsList.GetAllPostComment getAllPostComment);

}
