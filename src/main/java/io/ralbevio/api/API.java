/*
 * Declares the Retrofit endpoints of the app's backend, each a POST relative to the base URL that
 * ServiceGenerator sets. Most return an RxJava Single of the shared Response model, and callers
 * choose the schedulers when they subscribe. JSON bodies go through Gson, form fields through
 * @FormUrlEncoded, and image uploads through @Multipart with one raw RequestBody per part.
 */
package io.ralbevio.api;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import okhttp3.RequestBody;

import io.ralbevio.model.Challenge;
import io.ralbevio.model.Message;
import io.ralbevio.model.Response;
import io.ralbevio.model.custom.LoginModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface API
{
    /**
     * No body or fields are sent; the caller is identified only by the headers that
     * ServiceGenerator adds to every request, such as id and typeUser.
     */
    @POST("NewInstall")
    Single<Response> install();
    
    @POST("CheckVersion")
    Single<Response> checkVersion();
    
    @POST("registerParent")
    Single<Response> registerParent(@Body LoginModel model);
    
    @POST("loginParent")
    Single<Response> loginParent(@Body LoginModel model);
    
    @POST("PasswordRecovery")
    @FormUrlEncoded
    Single<Response> passwordRecovery(@Field("email") String email);
    
    @POST("LoginChild")
    Single<Response> loginChild(@Body LoginModel model);
    
    /**
     * The escaped quotes in the part name put a filename into Content-Disposition as name="image";
     * filename="child.jpeg", so the server receives the image as a file upload. data and imageLink
     * go as separate parts.
     */
    @POST("updateChildProfile")
    @Multipart
    Single<Response> updateChildProfile(@Part("image\"; filename=\"child.jpeg\" ") RequestBody image, @Part("data") RequestBody data,
    @Part("imageLink") RequestBody imageLink);
    
    /**
     * Same multipart layout as updateChildProfile, including the child.jpeg filename.
     */
    @POST("UpdateParentProfile")
    @Multipart
    Single<Response> updateParentProfile(@Part("image\"; filename=\"child.jpeg\" ") RequestBody image, @Part("data") RequestBody data,
    @Part("imageLink") RequestBody imageLink);
    
    @POST("checkUniqueUserName")
    @FormUrlEncoded
    Single<Response> checkUniqueUserName(@Field("userName") String userName, @Field("type") String type);
    
    @POST("CheckValidUpdateByParent")
    @FormUrlEncoded
    Single<Response> checkValidUpdateByParent(@Field("id") int id);
    
    /**
     * Same three-part layout as the profile updates: the image file part, then the data and
     * imageLink parts.
     */
    @POST("AddChild")
    @Multipart
    Single<Response> addChild(@Part("image\"; filename=\"child.jpeg\" ") RequestBody image, @Part("data") RequestBody data,
    @Part("imageLink") RequestBody imageLink);
    
    @POST("RemoveChild")
    @FormUrlEncoded
    Single<Response> removeChild(@Field("id") int id);
    
    @POST("NewChallenge")
    Single<Response> addChallenge(@Body Challenge model);
    
    @POST("UpdateChallenge")
    Single<Response> updateChallenge(@Body Challenge model);
    
    @POST("AddFriend")
    @FormUrlEncoded
    Single<Response> addFriend(@Field("userName") String userName);
    
    @POST("RemoveFriend")
    @FormUrlEncoded
    Single<Response> removeFriend(@Field("userName") String userName);
    
    @POST("GetNotes")
    Single<Response> getNotes();
    
    @POST("SetChallengeStatus")
    @FormUrlEncoded
    Single<Response> setChallengeStatus(@Field("id") int id, @Field("status") int status);
    
    @POST("getChildChallenge")
    @FormUrlEncoded
    Single<Response> getChildChallenge(@Field("id") int id);
    
    /**
     * Unlike the others, returns a plain Retrofit Call of raw JsonObject, so the caller must
     * execute or enqueue it and read the fields itself. The id parameter is sent under the form
     * field name challenge.
     */
    @POST("CheckChallengeStart")
    @FormUrlEncoded
    Call<JsonObject> checkChallengeStart(@Field("challenge") int id, @Field("country") String country);
    
    /**
     * Uploads the image under the filename challenge.jpeg, with the data part next to it.
     */
    @POST("CompleteChallenge")
    @Multipart
    Single<Response> completeChallenge(@Part("image\"; filename=\"challenge.jpeg\" ") RequestBody file,
    @Part("data") RequestBody data);
    
    @POST("GetAdminMessages")
    Single<Response> getAdminMessages();
    
    @POST("ToAdminSendMessage")
    Single<Response> toAdminSendMessage(@Body Message message);
    
    /**
     * The image file part plus a separate name part, which is a RequestBody rather than a form
     * field.
     */
    @POST("AddPet")
    @Multipart
    Single<Response> addPet(@Part("image\"; filename=\"pet.jpeg\" ") RequestBody file,
    @Part("name") RequestBody name);
    
    @POST("AddGift")
    @Multipart
    Single<Response> addGift(@Part("image\"; filename=\"gift.jpeg\" ") RequestBody file,
    @Part("name") RequestBody name);
    
    @POST("RemoveGift")
    @FormUrlEncoded
    Single<Response> removeGift(@Field("id") int id);
    
    /**
     * Posts to the same RemoveGift endpoint with the same id field as removeGift, so both send
     * identical requests.
     */
    @POST("RemoveGift")
    @FormUrlEncoded
    Single<Response> removeGiftById(@Field("id") int id);
    
    @POST("RemovePet")
    @FormUrlEncoded
    Single<Response> removePetById(@Field("id") int id);
    
    /**
     * Retrofit sends the two doubles as form text in their string form.
     */
    @POST("AddFavorite")
    @FormUrlEncoded
    Single<Response> addFavorite(@Field("title") String title, @Field("latitude") double
    latitude, @Field("longitude") double longitude);
    
    @POST("RemoveFavorite")
    @FormUrlEncoded
    Single<Response> removeFavorite(@Field("id") int id);
    
    @POST("getChallengeInfo")
    @FormUrlEncoded
    Single<Response> getChallengeInfo(@Field("ids") String ids);
    
    @POST("GetRanking")
    @FormUrlEncoded
    Single<Response> getRanks(@Field("id") int id);
    
    /**
     * Returns a raw JsonObject rather than the shared Response model.
     */
    @POST("test")
    Single<JsonObject> test(@Body LoginModel loginModel);
}
