package io.ralbevio.api;

import e.i.c.s;

import f.b.i_2;

import h.e0;

import io.ralbevio.model.Challenge;
import io.ralbevio.model.Message;
import io.ralbevio.model.Response;
import io.ralbevio.model.custom.LoginModel;

import k.b_2;
import k.t.a_2;
import k.t.c_2;
import k.t.e_2;
import k.t.k_2;
import k.t.n;
import k.t.p;

public interface API
{
    @n("NewInstall")
    i_2<Response> install();
    
    @n("CheckVersion")
    i_2<Response> checkVersion();
    
    @n("registerParent")
    i_2<Response> registerParent(@a_2 LoginModel model);
    
    @n("loginParent")
    i_2<Response> loginParent(@a_2 LoginModel model);
    
    @n("PasswordRecovery")
    @e_2
    i_2<Response> passwordRecovery(@c_2("email") String email);
    
    @n("LoginChild")
    i_2<Response> loginChild(@a_2 LoginModel model);
    
    @n("updateChildProfile")
    @k_2
    i_2<Response> updateChildProfile(@p("image\"; filename=\"child.jpeg\" ") e0 image, @p("data") e0 data,
    @p("imageLink") e0 imageLink);
    
    @n("UpdateParentProfile")
    @k_2
    i_2<Response> updateParentProfile(@p("image\"; filename=\"child.jpeg\" ") e0 image, @p("data") e0 data,
    @p("imageLink") e0 imageLink);
    
    @n("checkUniqueUserName")
    @e_2
    i_2<Response> checkUniqueUserName(@c_2("userName") String userName, @c_2("type") String type);
    
    @n("CheckValidUpdateByParent")
    @e_2
    i_2<Response> checkValidUpdateByParent(@c_2("id") int id);
    
    @n("AddChild")
    @k_2
    i_2<Response> addChild(@p("image\"; filename=\"child.jpeg\" ") e0 image, @p("data") e0 data,
    @p("imageLink") e0 imageLink);
    
    @n("RemoveChild")
    @e_2
    i_2<Response> removeChild(@c_2("id") int id);
    
    @n("NewChallenge")
    i_2<Response> addChallenge(@a_2 Challenge model);
    
    @n("UpdateChallenge")
    i_2<Response> updateChallenge(@a_2 Challenge model);
    
    @n("AddFriend")
    @e_2
    i_2<Response> addFriend(@c_2("userName") String userName);
    
    @n("RemoveFriend")
    @e_2
    i_2<Response> removeFriend(@c_2("userName") String userName);
    
    @n("GetNotes")
    i_2<Response> getNotes();
    
    @n("SetChallengeStatus")
    @e_2
    i_2<Response> setChallengeStatus(@c_2("id") int id, @c_2("status") int status);
    
    @n("getChildChallenge")
    @e_2
    i_2<Response> getChildChallenge(@c_2("id") int id);
    
    @n("CheckChallengeStart")
    @e_2
    b_2<s> checkChallengeStart(@c_2("challenge") int id, @c_2("country") String country);
    
    @n("CompleteChallenge")
    @k_2
    i_2<Response> completeChallenge(@p("image\"; filename=\"challenge.jpeg\" ") e0 file,
    @p("data") e0 data);
    
    @n("GetAdminMessages")
    i_2<Response> getAdminMessages();
    
    @n("ToAdminSendMessage")
    i_2<Response> toAdminSendMessage(@a_2 Message message);
    
    @n("AddPet")
    @k_2
    i_2<Response> addPet(@p("image\"; filename=\"pet.jpeg\" ") e0 file,
    @p("name") e0 name);
    
    @n("AddGift")
    @k_2
    i_2<Response> addGift(@p("image\"; filename=\"gift.jpeg\" ") e0 file,
    @p("name") e0 name);
    
    @n("RemoveGift")
    @e_2
    i_2<Response> removeGift(@c_2("id") int id);
    
    @n("RemoveGift")
    @e_2
    i_2<Response> removeGiftById(@c_2("id") int id);
    
    @n("RemovePet")
    @e_2
    i_2<Response> removePetById(@c_2("id") int id);
    
    @n("AddFavorite")
    @e_2
    i_2<Response> addFavorite(@c_2("title") String title, @c_2("latitude") double
    latitude, @c_2("longitude") double longitude);
    
    @n("RemoveFavorite")
    @e_2
    i_2<Response> removeFavorite(@c_2("id") int id);
    
    @n("getChallengeInfo")
    @e_2
    i_2<Response> getChallengeInfo(@c_2("ids") String ids);
    
    @n("GetRanking")
    @e_2
    i_2<Response> getRanks(@c_2("id") int id);
    
    @n("test")
    i_2<s> test(@a_2 LoginModel loginModel);
}
